/*
 * Plays whole rounds through Hote at set levels and diamond counts, then checks the game screen,
 * its dialogs, the preferences and the static counter. bonne finds the right answer by matching
 * the shown question and answers against rows of the built-in bank. repondre taps a right or a
 * wrong answer and lets 1.5 s pass. The other helpers read the points column, the ladder image and
 * the top dialog. Private fields such as ech, questionRepondu and the ad listeners are reached by
 * reflection. MancheActivity.compteur is static, so it is set directly to bring the clock near its
 * end.
 */
package com.zenlanix.culturegenerale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The game as a player plays it from the menu, with the built-in question bank: a player who
 * knows the answers looks each one up in the bank.
 */
public class JeuTest extends Essai {

	/**
	 * The four answer views in screen order; repondre taps the first one that fits.
	 */
	private static final int[] REPONSES = { R.id.reponse1, R.id.reponse2, R.id.reponse3, R.id.reponse4 };

	private SharedPreferences pref;
	private MancheActivity jeu;
	/**
	 * Opened on first use by chercher and closed after each test by fermerLaBanque, which JUnit
	 * runs before the inherited Essai.fermer.
	 */
	private SQLiteDatabase banque;

	@After
	public void fermerLaBanque() {
		if (banque != null) {
			banque.close();
		}
	}

	/**
	 * A question text may match more than one row, so callers loop over the whole cursor.
	 */
	private Cursor chercher(String colonnes, String question) {
		if (banque == null) {
			banque = ouvrirLaBanque();
		}
		return banque.rawQuery("SELECT " + colonnes + " FROM tableQuestion WHERE question = ?",
				new String[] { question });
	}

	/**
	 * Writes flags that skip the first-launch and download prompts, plus the level, the diamond
	 * count (nbreP) and sound on, then launches the menu.
	 */
	private MainActivity menu(int niveau, int diamants) {
		pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		pref.edit().putBoolean("isFirstPower", false).putBoolean("isFirstStart", false).putInt("niveau", niveau)
				.putInt("nbreP", diamants).putBoolean("isSonAct", true).commit();
		return hote.lancer();
	}

	private MainActivity jouer(int niveau, int diamants) {
		MainActivity menu = menu(niveau, diamants);
		hote.toucher("Jouer");
		jeu = (MancheActivity) hote.haut();
		hote.attendre(1500);
		return menu;
	}

	private static String texte(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/**
	 * An answer removed by POUBELLE reads as an empty text, so it is dropped. Equal texts count
	 * once in the set.
	 */
	private Set<String> reponses() {
		Set<String> textes = new HashSet<>();
		for (int id : REPONSES) {
			textes.add(texte(jeu, id));
		}
		textes.remove("");
		return textes;
	}

	/**
	 * The right answer of the question shown: the row of the bank with its text and its answers.
	 */
	private String bonne() {
		Cursor lignes = chercher("repVraie, repFausse1, repFausse2, repFausse3", texte(jeu, R.id.quest));
		try {
			while (lignes.moveToNext()) {
				Set<String> rangee = new HashSet<>(Arrays.asList(lignes.getString(0), lignes.getString(1),
						lignes.getString(2), lignes.getString(3)));
				// The row must hold every answer shown. This picks the right row when a question
				// text repeats, and still works when POUBELLE leaves only three answers.
				if (rangee.containsAll(reponses())) {
					return lignes.getString(0);
				}
			}
		} finally {
			lignes.close();
		}
		throw new AssertionError("question absente de la banque: " + texte(jeu, R.id.quest));
	}

	private void repondre(boolean juste) {
		String bonne = bonne();
		for (int id : REPONSES) {
			String reponse = texte(jeu, id);
			// With juste true it taps the right answer, otherwise the first non-empty wrong one.
			// If no answer fits, nothing is tapped.
			if (juste == reponse.equals(bonne) && !reponse.isEmpty()) {
				hote.toucher(reponse);
				hote.attendre(1500);
				return;
			}
		}
	}

	/**
	 * Whether the question shown has a row in the given niveau; a few texts stand in two blocks.
	 */
	private boolean questionDuNiveau(int niveau) {
		Cursor lignes = chercher("niveau", texte(jeu, R.id.quest));
		try {
			while (lignes.moveToNext()) {
				if (lignes.getInt(0) == niveau) {
					return true;
				}
			}
			return false;
		} finally {
			lignes.close();
		}
	}

	/**
	 * Colour of the points column's markers, bottom first.
	 */
	private int couleurDuPoint(int rang) {
		LinearLayout colonne = (LinearLayout) jeu.findViewById(R.id.pm);
		// rang 0 is the last child. With the seven markers of level 1, rang 0 reads child 6 and
		// rang 1 reads child 5. The background must be a ColorDrawable.
		View point = colonne.getChildAt(colonne.getChildCount() - 1 - rang);
		return ((ColorDrawable) point.getBackground()).getColor();
	}

	private Dialog dialogue() {
		// The top dialog is last in Hote.dialogues. This throws when no dialog is showing.
		List<Dialog> ouverts = hote.dialogues();
		return ouverts.get(ouverts.size() - 1);
	}

	/**
	 * Seven right answers, then the second theme offered: round 2 starts.
	 */
	private void allerALaSecondeManche() {
		for (int i = 0; i < 7; i++) {
			repondre(true);
		}
		hote.toucher(texte(dialogue(), R.id.t2));
		hote.attendre(1500);
	}

	private int echelle() {
		// The shadow gives the resource id the drawable was made from, for example
		// R.drawable.echelle1 after one right answer in round 2.
		ImageView echelle = ReflectionHelpers.getField(jeu, "ech");
		return shadowOf(echelle.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void premiereMancheReussieOuvreLaSecondeSurLeThemeChoisi() {
		jouer(1, 180);
		assertEquals("(1point)", texte(jeu, R.id.valeurDeQuestion));
		assertEquals("Il reste 6 questions", texte(jeu, R.id.qstRest));
		assertEquals(7, ((LinearLayout) jeu.findViewById(R.id.pm)).getChildCount());

		repondre(true);
		assertEquals("Il reste 5 questions", texte(jeu, R.id.qstRest));
		int orange = jeu.getResources().getColor(R.color.orange);
		assertEquals(orange, couleurDuPoint(0));
		assertNotEquals(orange, couleurDuPoint(1));
		for (int i = 1; i < 5; i++) {
			repondre(true);
		}
		// After five right answers a question is worth 2 points. Two more answers make seven and
		// end the first round.
		assertEquals("(2points)", texte(jeu, R.id.valeurDeQuestion));
		assertEquals("Il reste 1 question", texte(jeu, R.id.qstRest));
		repondre(true);
		repondre(true);

		Dialog manche = dialogue();
		assertEquals("Vous avez réussi la première manche", texte(manche, R.id.dialM1TV1));
		List<String> themes = new ArrayList<>();
		for (int id : new int[] { R.id.t1, R.id.t2, R.id.t3 }) {
			themes.add(texte(manche, id));
		}
		assertEquals(3, new HashSet<>(themes).size());
		hote.toucher(themes.get(1));
		hote.attendre(1500);

		assertTrue(hote.dialogues().isEmpty());
		// The chosen theme's number plus 4 is its niveau in the bank, so theme 1 maps to 5 and
		// theme 10 to 14. Round 2 has no points column and shows a bitmap behind the question.
		assertTrue(questionDuNiveau(theme(themes.get(1)) + 4));
		assertNull(jeu.findViewById(R.id.pm));
		View fond = (View) jeu.findViewById(R.id.quest).getParent();
		assertTrue(fond.getBackground() instanceof BitmapDrawable);
	}

	/**
	 * Number 1 to 10 of a theme from its name.
	 */
	private int theme(String nom) {
		int[] noms = { R.string.th1, R.string.th2, R.string.th3, R.string.th4, R.string.th5, R.string.th6,
				R.string.th7, R.string.th8, R.string.th9, R.string.th10 };
		// Returns the name's position among th1 to th10, counted from 1. A name not in that list
		// fails the test.
		for (int i = 0; i < noms.length; i++) {
			if (jeu.getString(noms[i]).equals(nom)) {
				return i + 1;
			}
		}
		throw new AssertionError(nom);
	}

	@Test
	public void premiereMancheRateeSeTermineEtRejoueOuRevientAuMenu() {
		jouer(1, 180);
		for (int i = 0; i < 7; i++) {
			repondre(false);
		}
		assertTrue(texte(dialogue(), R.id.cause).endsWith("Points manquants: 7"));
		hote.toucher("Rejouer");
		hote.attendre(1500);
		assertTrue(hote.dialogues().isEmpty());
		assertEquals("Il reste 6 questions", texte(jeu, R.id.qstRest));
		assertEquals(jeu.getResources().getColor(R.color.blanc), couleurDuPoint(0));

		repondre(true);
		for (int i = 0; i < 6; i++) {
			repondre(false);
		}
		// One right and six wrong answers leave 7 - 1 = 6 points missing.
		assertTrue(texte(dialogue(), R.id.cause).endsWith("Points manquants: 6"));
		MancheActivity.compteur = 137;
		assertEquals(R.drawable.p138, jeu.aug());
		// The end dialog, shown again after the answer's dialog was built, closes with the ad over it.
		((AdListener) ReflectionHelpers.getField(ReflectionHelpers.getField(jeu, "interstitialAd"), "adListener"))
				.onAdClosed();
		// With the ad closed, no dialog is left. Seven more wrong answers end the round again, and
		// this time the test leaves by Menu principal.
		hote.attendre(1500);
		assertTrue(hote.dialogues().isEmpty());
		for (int i = 0; i < 7; i++) {
			repondre(false);
		}
		hote.toucher("Menu principal");
		assertTrue(hote.haut() instanceof MainActivity);
	}

	@Test
	public void cinqBonnesReponsesDeSuiteReussissentLeNiveau() {
		// 360 diamonds pay for three jokers at 60 each, which leaves 180 before the level's bonus.
		MainActivity menu = jouer(1, 360);
		allerALaSecondeManche();
		assertEquals(R.drawable.echelle0, echelle());

		repondre(true);
		assertEquals(R.drawable.echelle1, echelle());
		hote.toucher("POUBELLE");
		repondre(false);
		// A wrong answer drops the ladder back to echelle0, so the count of right answers in a row
		// starts again.
		assertEquals(R.drawable.echelle0, echelle());
		hote.toucher("POUBELLE");
		assertEquals(3, reponses().size());
		// POUBELLE on a new question shows no already-used toast, because the limit is once per
		// question.
		assertFalse(ShadowToast.showedToast("Ce joker a déjà été utilisé"));
		int avant = MancheActivity.compteur;
		hote.toucher("RAZ CHRONO");
		assertTrue(MancheActivity.compteur <= avant - 27);
		assertEquals(180, pref.getInt("nbreP", 0));
		for (int i = 0; i < 4; i++) {
			repondre(true);
		}
		// The fifth right answer in a row is tapped with only toucher's 100 ms wait, so the level
		// dialog is read as soon as it appears.
		String bonne = bonne();
		hote.toucher(bonne);

		assertEquals("Vous avez reussi le niveau 1", texte(dialogue(), R.id.dialogNivTxt));
		assertEquals("Bonus: 2", texte(dialogue(), R.id.bonus));
		assertEquals(2, pref.getInt("niveau", 1));
		// 180 plus the bonus of 2 gives 182, the value the menu then shows.
		assertEquals(182, pref.getInt("nbreP", 0));
		hote.toucher("Continuer");
		hote.attendre(1500);
		assertTrue(hote.dialogues().isEmpty());
		assertEquals("2", texte(jeu, R.id.boutNivJ));
		// Level 2 opens with nine markers instead of seven.
		assertEquals(9, ((LinearLayout) jeu.findViewById(R.id.pm)).getChildCount());
		assertEquals("Il reste 6 questions", texte(jeu, R.id.qstRest));

		hote.toucher("Menu");
		assertEquals(menu, hote.haut());
		assertEquals("2", texte(menu, R.id.niveau));
		assertEquals("182", texte(menu, R.id.diamant));
	}

	@Test
	public void secondeMancheFinitQuandLeTempsOuLesQuestionsManquent() {
		jouer(1, 0);
		allerALaSecondeManche();
		// With questionRepondu set to 24, one more answer, even a wrong one, uses up round 2's
		// questions and ends it with cause3.
		ReflectionHelpers.setField(jeu, "questionRepondu", 24);
		repondre(false);
		assertEquals(jeu.getString(R.string.cause3), texte(dialogue(), R.id.cause));
		hote.toucher("Rejouer");
		hote.attendre(1500);
		assertEquals(7, ((LinearLayout) jeu.findViewById(R.id.pm)).getChildCount());

		// Each pass reaches round 2 again. The second pass also opens and closes the banner ad
		// before the clock runs out, then leaves by the menu.
		for (boolean banniere : new boolean[] { false, true }) {
			allerALaSecondeManche();
			if (banniere) {
				AdListener pub = ReflectionHelpers.getField(jeu.findViewById(R.id.adView), "adListener");
				pub.onAdOpened();
				hote.attendre(500);
				pub.onAdClosed();
			}
			// With the counter set to 168, two seconds of host time run round 2's clock out, which
			// shows cause2.
			MancheActivity.compteur = 168;
			hote.attendre(2000);
			assertEquals(jeu.getString(R.string.cause2), texte(dialogue(), R.id.cause));
			hote.toucher(banniere ? "Menu principal" : "Rejouer");
			hote.attendre(1500);
		}
		assertTrue(hote.haut() instanceof MainActivity);
	}

	@Test
	public void jokersCoutent60DiamantsEtServentUneFoisParQuestion() {
		// With 130 diamonds, one POUBELLE leaves 70 and one RAZ CHRONO leaves 10, too few for a
		// third joker.
		jouer(1, 130);
		hote.toucher("POUBELLE");
		assertEquals(2, reponses().size() - 1);
		assertTrue(reponses().contains(bonne()));
		assertEquals(70, pref.getInt("nbreP", 0));
		assertEquals("70", texte(jeu, R.id.pieceObt));
		hote.toucher("POUBELLE");
		assertTrue(ShadowToast.showedToast("Ce joker a déjà été utilisé"));

		hote.attendre(1000);
		// After a second the counter is above 5. RAZ CHRONO brings it below 5 and costs 60.
		assertTrue(MancheActivity.compteur > 5);
		hote.toucher("RAZ CHRONO");
		assertTrue(MancheActivity.compteur < 5);
		assertEquals(10, pref.getInt("nbreP", 0));
		hote.toucher("RAZ CHRONO");
		assertTrue(ShadowToast.showedToast("Il faut 60 cristals de diamant pour le joker \"RAZ CHRONO\""));
		repondre(true);
		hote.toucher("POUBELLE");
		assertTrue(ShadowToast.showedToast("Il faut 60 cristals de diamant pour le joker \"POUBELLE\" "));
		// POUBELLE is refused on the next question, so all four answers stay.
		assertEquals(4, reponses().size());
	}

	@Test
	public void menuEtRetourQuittentLeJeuEtArretentChronoEtMusique() {
		// Leaves once by the Menu button and once by back. fermer between passes makes the next
		// jouer launch a fresh menu.
		for (boolean parRetour : new boolean[] { false, true }) {
			jouer(1, 180);
			MediaPlayer musique = ReflectionHelpers.getField(jeu, "media3");
			assertTrue(musique.isPlaying());
			if (parRetour) {
				hote.retour();
			} else {
				hote.toucher("Menu");
			}
			assertTrue(hote.haut() instanceof MainActivity);
			// After leaving, the counter must read 172 and the media3 player must no longer be
			// started.
			assertEquals(172, MancheActivity.compteur);
			assertFalse(shadowOf(musique).getState() == ShadowMediaPlayer.State.STARTED);
			hote.fermer();
		}
	}
}
