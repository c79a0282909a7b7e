package com.zenlanix.culturegenerale;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

/**
 * The host's part, as Android would play it under Robolectric: it launches the manifest's launcher
 * activity, starts the activities that the top one starts and returns to the one below when it
 * finishes, lets time pass for the app's threads and animations, and reads and taps the screen.
 * Used by the start (Demarrer) and by the tests.
 */
public class Hote {

	private final Deque<ActivityController<? extends Activity>> pile = new ArrayDeque<>();
	private int toastsLus = 0;
	/**
	 * A managed dialog shown since the last reading, with its texts as it was shown.
	 */
	private record Montre(Dialog dialog, String mots) {
	}

	private static final List<Montre> montres = new ArrayList<>();

	/**
	 * Keeps a managed dialog that the app shows, so that the screen names it even if it closed
	 * before the next reading. Called by ShadowActiviteHote.
	 */
	static void montre(Dialog dialog) {
		StringBuilder mots = new StringBuilder();
		lire(dialog.getWindow().getDecorView(), mots, false);
		montres.add(new Montre(dialog, mots.toString().trim().replace('\n', ' ')));
	}

	/**
	 * Tells Robolectric's MediaPlayer about the app's raw sounds, as a device would play them.
	 */
	public static void enregistrerSons() {
		String pkg = RuntimeEnvironment.getApplication().getPackageName();
		for (int son : new int[] { R.raw.applaud, R.raw.classic, R.raw.view_clicked }) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + pkg + "/" + son),
					new ShadowMediaPlayer.MediaInfo(600000, 0));
		}
	}

	/**
	 * Launches the manifest's launcher activity, as the launcher does, and lets its opening
	 * animation end; returns that activity, which may have opened another over it by then.
	 */
	public MainActivity lancer() {
		enregistrerSons();
		Context app = RuntimeEnvironment.getApplication();
		Intent lanceur = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		pile.push(Robolectric.buildActivity(activite(lanceur), lanceur).setup());
		MainActivity lancee = (MainActivity) haut();
		attendre(2000);
		return lancee;
	}

	private static Class<? extends Activity> activite(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public Activity haut() {
		return pile.isEmpty() ? null : pile.peek().get();
	}

	/**
	 * Lets ms of time pass, in steps, for the app's threads (real time) and its looper and
	 * animations (Robolectric's clock), following the activities started or finished.
	 */
	public void attendre(long ms) {
		for (long t = 0; t < ms; t += 50) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			suivre();
		}
	}

	/**
	 * Starts what the top activity started, and closes the finished ones.
	 */
	private void suivre() {
		Activity haut = haut();
		while (haut != null && haut.isFinishing()) {
			pile.pop().pause().stop().destroy();
			haut = haut();
			if (haut != null) {
				pile.peek().restart().resume();
			}
		}
		if (haut == null) {
			return;
		}
		Intent intent = shadowOf(haut).getNextStartedActivity();
		if (intent == null) {
			return;
		}
		if (intent.getComponent() == null) {
			System.out.println("(le système ouvre " + intent.getAction() + " : "
					+ intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) + ")");
			return;
		}
		pile.peek().pause().stop();
		pile.push(Robolectric.buildActivity(activite(intent), intent).setup());
	}

	/**
	 * The dialogs showing now, the top one last.
	 */
	public List<Dialog> dialogues() {
		List<Dialog> ouverts = new ArrayList<>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && !ouverts.contains(dialog)) {
				ouverts.add(dialog);
			}
		}
		return ouverts;
	}

	/**
	 * Taps the shown view whose text is label: in the top dialog first, else in the top activity.
	 */
	public void toucher(String label) {
		View vue = null;
		List<Dialog> ouverts = dialogues();
		for (int i = ouverts.size() - 1; i >= 0 && vue == null; i--) {
			vue = chercher(ouverts.get(i).getWindow().getDecorView(), label);
		}
		if (vue == null && haut() != null) {
			vue = chercher(haut().getWindow().getDecorView(), label);
		}
		if (vue == null) {
			throw new IllegalArgumentException("Rien à toucher nommé « " + label + " »\n" + ecran());
		}
		vue.performClick();
		attendre(100);
	}

	private static View chercher(View vue, String label) {
		if (!vue.isShown()) {
			return null;
		}
		if (vue instanceof TextView && vue.isEnabled() && vue.hasOnClickListeners()
				&& label.equals(((TextView) vue).getText().toString().trim())) {
			return vue;
		}
		if (vue instanceof ViewGroup) {
			ViewGroup groupe = (ViewGroup) vue;
			for (int i = 0; i < groupe.getChildCount(); i++) {
				View trouvee = chercher(groupe.getChildAt(i), label);
				if (trouvee != null) {
					return trouvee;
				}
			}
		}
		return null;
	}

	/**
	 * Presses back on the top dialog, else on the top activity.
	 */
	public void retour() {
		List<Dialog> ouverts = dialogues();
		for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
			KeyEvent touche = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
			if (!ouverts.isEmpty()) {
				ouverts.get(ouverts.size() - 1).dispatchKeyEvent(touche);
			} else {
				haut().dispatchKeyEvent(touche);
			}
		}
		attendre(100);
	}

	/**
	 * What the screen shows: the open activities, the top one last, the dialogs over it, and the
	 * dialogs and toasts shown since the last reading and closed by now. Buttons are written
	 * [like this], after the app's name of the view if it has one.
	 */
	public String ecran() {
		StringBuilder texte = new StringBuilder();
		if (haut() == null) {
			return "(l'application est fermée)\n";
		}
		Iterator<ActivityController<? extends Activity>> activites = pile.descendingIterator();
		while (activites.hasNext()) {
			Activity activite = activites.next().get();
			texte.append("== ").append(activite.getClass().getSimpleName())
					.append(activite == haut() ? "\n" : " (dessous)\n");
			lire(activite.getWindow().getDecorView(), texte, true);
		}
		for (Dialog dialog : dialogues()) {
			texte.append("== dialogue\n");
			lire(dialog.getWindow().getDecorView(), texte, true);
		}
		for (Montre montre : montres) {
			if (!montre.dialog().isShowing()) {
				texte.append("(dialogue) ").append(montre.mots()).append('\n');
			}
		}
		montres.clear();
		List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toastsLus < toasts.size(); toastsLus++) {
			String mot = ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsLus)), "text");
			texte.append("(toast) ").append(mot).append('\n');
		}
		return texte.toString();
	}

	private static void lire(View vue, StringBuilder texte, boolean noms) {
		if (!vue.isShown()) {
			return;
		}
		if (vue instanceof TextView) {
			String mot = ((TextView) vue).getText().toString().trim();
			if (!mot.isEmpty()) {
				if (noms && vue.getId() > 0 && (vue.getId() >>> 24) == 0x7f) {
					texte.append(vue.getResources().getResourceEntryName(vue.getId())).append(": ");
				}
				texte.append(vue.hasOnClickListeners() ? "[" + mot + "]" : mot).append('\n');
			}
		}
		if (vue instanceof ViewGroup) {
			ViewGroup groupe = (ViewGroup) vue;
			for (int i = 0; i < groupe.getChildCount(); i++) {
				lire(groupe.getChildAt(i), texte, noms);
			}
		}
	}

	/**
	 * Closes every activity still open, which stops the game's clock threads.
	 */
	public void fermer() {
		while (!pile.isEmpty()) {
			pile.pop().pause().stop().destroy();
		}
		ShadowToast.reset();
		toastsLus = 0;
		montres.clear();
	}
}
