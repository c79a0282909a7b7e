/*
 * Robolectric tests that drive the main menu through the inherited hote helper, which launches the
 * activity, touches on-screen labels, presses back, waits and reports the top screen. Six of the
 * seven tests start through menu(), which presets preferences so the first-launch screens are
 * skipped and the diamond count starts at 180. The field pref then lets a test read the count
 * after an action. The bonus tests look up the shown statement's answer in the question bank, so
 * they can pick the right or the wrong button on purpose.
 */
package com.zenlanix.culturegenerale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The menu and the screens it opens: help, about, the diamond bonus screen, sound, share and quit.
 */
public class MenuTest extends Essai {

	/**
	 * Set only by menu(); a test that reads counts through it must have called menu() first.
	 */
	private SharedPreferences pref;

	private MainActivity menu() {
		pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// commit() writes synchronously, so the values are in place before the activity starts;
		// 180 is the base that the diamond assertions subtract from.
		pref.edit().putBoolean("isFirstPower", false).putBoolean("isFirstStart", false).putInt("nbreP", 180)
				.commit();
		return hote.lancer();
	}

	@Test
	public void premierLancementMontreLeMenuPuisCommentJouer() {
		// As on a recent system, where an app may not read the phone's identity.
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
				.setReadPhoneStatePermission(false);
		// Launched without menu(), so the first-start flags keep their defaults and the
		// how-to-play screen opens over the menu.
		MainActivity menu = hote.lancer();

		assertEquals("1", texte(menu, R.id.niveau));
		assertEquals("180", texte(menu, R.id.diamant));
		assertTrue(hote.haut() instanceof CommentJouer);
		assertTrue(hote.ecran().contains("Les jokers"));

		hote.toucher("Menu principal");
		assertEquals(menu, hote.haut());
		hote.toucher("Comment jouer");
		assertTrue(hote.haut() instanceof CommentJouer);
		hote.retour();
		assertEquals(menu, hote.haut());
	}

	@Test
	public void aProposMontreSesTextesEtRevientAuMenu() {
		MainActivity menu = menu();
		// Runs twice: it leaves by the "Menu principal" button first, then by the back key.
		for (boolean parRetour : new boolean[] { false, true }) {
			hote.toucher("À propos");
			assertTrue(hote.haut() instanceof Inc);
			assertTrue(texte(hote.haut(), R.id.inc1).startsWith("Culture Générale"));
			if (parRetour) {
				hote.retour();
			} else {
				hote.toucher("Menu principal");
			}
			assertEquals(menu, hote.haut());
		}
	}

	/**
	 * Opens the bonus screen and waits for its statement; returns whether it is true.
	 */
	private boolean ouvrirLeBonus() {
		hote.toucher("Obtenir diamant");
		assertTrue(hote.haut() instanceof ObtDiamant);
		// Gives the bonus screen time to show its statement before the text is read.
		hote.attendre(1500);
		SQLiteDatabase base = ouvrirLaBanque();
		// The displayed statement is the lookup key in table vf, and a vof of 1 marks it as true.
		Cursor vf = base.rawQuery("SELECT vof FROM vf WHERE question = ?",
				new String[] { texte(hote.haut(), R.id.question) });
		// Fails if the shown statement is not in the bank.
		assertTrue(vf.moveToFirst());
		boolean vrai = vf.getInt(0) == 1;
		base.close();
		return vrai;
	}

	@Test
	public void bonneReponseDuBonusRapporteUnOuDeuxDiamants() {
		MainActivity menu = menu();
		boolean vrai = ouvrirLeBonus();
		ObtDiamant bonus = (ObtDiamant) hote.haut();
		// The statement's container must have a bitmap background.
		assertTrue(((View) bonus.findViewById(R.id.question).getParent()).getBackground() instanceof BitmapDrawable);

		hote.toucher(vrai ? "Vrai" : "Faux");
		// Diamonds gained are the new count minus the preset 180, so a stored 182 gives 2.
		int gagnes = pref.getInt("nbreP", 0) - 180;
		assertTrue(gagnes == 1 || gagnes == 2);
		assertEquals("Excellent !", bonus.msg1.getText().toString());
		assertTrue(bonus.msg2.getText().toString().startsWith("Vous avez obtenu " + gagnes + " diamant"));
		hote.toucher("Menu principal");
		assertEquals(menu, hote.haut());
		assertEquals(String.valueOf(180 + gagnes), texte(menu, R.id.diamant));
	}

	@Test
	public void mauvaiseReponseCinquiemeOuvertureEtSansReseau() {
		MainActivity menu = menu();
		boolean vrai = ouvrirLeBonus();
		ObtDiamant bonus = (ObtDiamant) hote.haut();
		hote.toucher(vrai ? "Faux" : "Vrai");
		assertEquals("Désolé !", bonus.msg1.getText().toString());
		assertEquals("Vous n'avez obtenu aucun diamant.", bonus.msg2.getText().toString());
		assertEquals(180, pref.getInt("nbreP", 0));
		hote.toucher("Menu principal");

		// Opens the bonus a second, third and fourth time and leaves by back, so the tap below is
		// the fifth opening.
		for (int i = 2; i <= 4; i++) {
			ouvrirLeBonus();
			hote.retour();
			assertEquals(menu, hote.haut());
		}
		hote.toucher("Obtenir diamant");
		hote.attendre(1500);
		bonus = (ObtDiamant) hote.haut();
		assertEquals("Oups !", bonus.msg1.getText().toString());
		assertFalse(bonus.findViewById(R.id.question).isShown());
		// The buttons are clicked directly; neither click may change the count from 180.
		bonus.vraie.performClick();
		bonus.faux.performClick();
		assertEquals(180, pref.getInt("nbreP", 0));
		hote.toucher("Menu principal");

		ConnectivityManager reseau = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the tap must leave the menu on top and show only a toast.
		shadowOf(reseau).setActiveNetworkInfo(null);
		hote.toucher("Obtenir diamant");
		assertEquals(menu, hote.haut());
		assertTrue(ShadowToast.showedToast("Vérifiez votre connexion internet"));
	}

	@Test
	public void sonSeCoupeEtLeJeuNeJoueAlorsPasDeMusique() {
		MainActivity menu = menu();
		View son = menu.findViewById(R.id.preference);
		hote.toucher("Son");
		assertFalse(pref.getBoolean("isSonAct", true));
		assertTrue(ShadowToast.showedToast("Le son est désactivé"));
		// The resource id the background was created from tells which sound icon is displayed.
		assertEquals(R.drawable.son_inactif, shadowOf(son.getBackground()).getCreatedFromResId());

		hote.toucher("Jouer");
		hote.attendre(1000);
		assertTrue(hote.haut() instanceof MancheActivity);
		// Read by reflection: with sound off the game screen must leave media3 null.
		assertNull(ReflectionHelpers.getField(hote.haut(), "media3"));
		hote.retour();

		hote.toucher("Son");
		assertTrue(pref.getBoolean("isSonAct", false));
		assertTrue(ShadowToast.showedToast("Le son est activé"));
		assertEquals(R.drawable.son_actif, shadowOf(son.getBackground()).getCreatedFromResId());
	}

	@Test
	public void partagerOuvreLeChoixDUnEnvoiDeTexte() {
		MainActivity menu = menu();
		menu.findViewById(R.id.share).performClick();
		Intent choix = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, choix.getAction());
		Intent envoi = choix.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, envoi.getAction());
		assertEquals("text/plain", envoi.getType());
		assertEquals(menu.getString(R.string.msg), envoi.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void quitterDemandeConfirmation() {
		MainActivity menu = menu();
		hote.toucher("Quitter");
		assertTrue(hote.ecran().contains("Quitter Culture Générale ?"));
		hote.toucher("Annuler");
		assertTrue(hote.dialogues().isEmpty());
		assertFalse(menu.isFinishing());

		// The back key must raise the same confirmation as the button.
		hote.retour();
		assertTrue(hote.ecran().contains("Quitter Culture Générale ?"));
		hote.toucher("Confirmer");
		assertTrue(menu.isFinishing());
		// After confirming, no screen is left on top.
		assertNull(hote.haut());
	}
}
