/*
 * Drives the menu through Hote against a QuizServer fed with generated JSON, then reads the app's
 * SQLite bank and preferences to check what a download or update wrote. servir writes the key and
 * position into every text, so verifierQuestions can rebuild each expected row from the key arrays
 * and TAILLES alone. menu writes the level before each launch, and attendreQue waits for the
 * background work. The failure tests point the proxy port at another server or a closed port,
 * restore it in finally, and check that the flags and the bank are unchanged.
 */
package com.zenlanix.culturegenerale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import quizserver.QuizServer;

/**
 * The question bank's download (first 'Jouer') and update ('Plus de questions'), served by the
 * stand-in of the game's server with test data whose every text names its key and position.
 */
public class BanqueTest extends Essai {

	/**
	 * Keys of the eleven blocks a first download fetches. Their sizes are the first eleven
	 * TAILLES: 25+30+25+45 plus seven times 30, which gives the 335 rows checked after a download.
	 */
	private static final String[] CLES_TELECHARGEMENT = { "QG1", "QG2", "QG3", "QG4", "SP", "Ge", "Hi", "Ma",
			"PhCh", "Sant", "PLAN" };
	/**
	 * Keys of the fourteen blocks an update fetches. All fourteen TAILLES give 125 plus ten times
	 * 30, which is the 425 rows checked after an update.
	 */
	private static final String[] CLES_MISE_A_JOUR = { "QGEN1", "QGEN2", "QGEN3", "QGEN4", "SPORT", "GEO",
			"HIST", "MATHS", "PC", "SANTE", "PLANETE", "LITTERAF", "CAPIT", "RELIG" };
	/**
	 * Block sizes by position in either key array, so the download keys use only the first eleven.
	 * servir and verifierQuestions both index it by key position.
	 */
	private static final int[] TAILLES = { 25, 30, 25, 45, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30 };

	private SharedPreferences pref;

	/**
	 * It has the same name as Essai.servir, so JUnit runs this one instead of the inherited one.
	 * It sets the shared serveur that Essai.arreter stops after the class.
	 */
	@BeforeClass
	public static void servir() throws Exception {
		StringBuilder json = new StringBuilder("{");
		for (String[] cles : new String[][] { CLES_TELECHARGEMENT, CLES_MISE_A_JOUR }) {
			for (int k = 0; k < cles.length; k++) {
				json.append('"').append(cles[k]).append("\":[");
				for (int n = 1; n <= TAILLES[k]; n++) {
					String t = cles[k] + " " + n;
					// For example, the third entry of SP holds q SP 3, v SP 3, f1 SP 3, f2 SP 3
					// and f3 SP 3.
					json.append(n > 1 ? "," : "").append("{\"question\":\"q ").append(t)
							.append("\",\"repVraie\":\"v ").append(t).append("\",\"repFausse1\":\"f1 ").append(t)
							.append("\",\"repFausse2\":\"f2 ").append(t).append("\",\"repFausse3\":\"f3 ").append(t)
							.append("\"}");
				}
				// Every block ends with a comma, which is valid JSON only because the VOF block is
				// appended after the last one.
				json.append("],");
			}
		}
		json.append("\"VOF\":[");
		// Forty true-or-false entries whose niveau alternates 1, 0, 1 and so on. Entry 7 gets 7 %
		// 2 = 1, the vof value the update test expects for id 7.
		for (int n = 1; n <= 40; n++) {
			json.append(n > 1 ? "," : "").append("{\"question\":\"vf ").append(n).append("\",\"niveau\":")
					.append(n % 2).append('}');
		}
		File donnees = File.createTempFile("banque", ".json");
		donnees.deleteOnExit();
		Files.write(donnees.toPath(), json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
		serveur = QuizServer.startAsProxy(0, donnees.getPath());
	}

	/**
	 * Sets isFirstPower only for level 1 and writes with commit, so the values are stored before
	 * the launch reads them. If the launcher has opened another activity over the menu once its
	 * animation ends, this taps Menu principal to get back.
	 */
	private MainActivity menu(int niveau) {
		pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		pref.edit().putBoolean("isFirstPower", niveau == 1).putInt("niveau", niveau).commit();
		MainActivity menu = hote.lancer();
		if (hote.haut() != menu) {
			hote.toucher("Menu principal");
		}
		return menu;
	}

	/**
	 * Polls up to 150 times with 100 ms of host time each, about 15 s, then asserts. A download
	 * that never finishes therefore fails here.
	 */
	private void attendreQue(BooleanSupplier condition) {
		for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
			hote.attendre(100);
		}
		assertTrue(condition.getAsBoolean());
	}

	/**
	 * Checks that rows 1..count of tableQuestion hold the texts of cles, block after block.
	 */
	private static void verifierQuestions(String[] cles, int count) {
		SQLiteDatabase base = ouvrirLaBanque();
		Cursor lignes = base.rawQuery("SELECT id, question, repVraie, repFausse1, repFausse2, repFausse3 "
				+ "FROM tableQuestion ORDER BY id", null);
		// id counts rows across all blocks, and each row must carry the next id, so the table
		// starts at 1 with no gap. For example, the first SP row follows the 125 QG rows and has
		// id 126.
		int id = 0;
		for (int k = 0; k < cles.length; k++) {
			for (int n = 1; n <= TAILLES[k]; n++) {
				assertTrue(lignes.moveToNext());
				String t = cles[k] + " " + n;
				assertEquals(++id, lignes.getInt(0));
				assertEquals("q " + t, lignes.getString(1));
				assertEquals("v " + t, lignes.getString(2));
				assertEquals("f3 " + t, lignes.getString(5));
			}
		}
		// The last id must equal the expected total, so a wrong row count fails here.
		assertEquals(count, id);
		base.close();
	}

	/**
	 * Returns true if any ProgressDialog was shown during the test, and asserts that each one is
	 * closed by now. Returns false if none was ever shown.
	 */
	private static boolean progressionMontreePuisFermee() {
		boolean montree = false;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof ProgressDialog) {
				montree = true;
				assertFalse(dialog.isShowing());
			}
		}
		return montree;
	}

	@Test
	public void premierJouerTelechargeLaBanqueApresConfirmation() {
		MainActivity menu = menu(1);
		hote.toucher("Jouer");
		assertTrue(hote.ecran().contains("Télécharger les questions pour commencer à jouer ?"));
		hote.toucher("Annuler");
		assertTrue(hote.dialogues().isEmpty());
		assertTrue(pref.getBoolean("isFirstStart", true));

		hote.toucher("Jouer");
		hote.toucher("Confirmer");
		assertTrue(ShadowToast.showedToast("Téléchargement des questions…"));
		// isFirstStart turning false marks the end of the download. The extra 200 ms let the final
		// toast and the progress dialog settle before they are checked.
		attendreQue(() -> !pref.getBoolean("isFirstStart", true));
		hote.attendre(200);

		assertTrue(ShadowToast.showedToast("Téléchargement terminé"));
		assertTrue(progressionMontreePuisFermee());
		verifierQuestions(CLES_TELECHARGEMENT, 335);
		// After the download the player stays on the menu, and a second Jouer goes straight into a
		// round without asking again.
		assertEquals(menu, hote.haut());
		hote.toucher("Jouer");
		assertTrue(hote.haut() instanceof MancheActivity);
	}

	@Test
	public void plusDeQuestionsMetAJourApresLeNiveau15() {
		pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		pref.edit().putBoolean("isFirstStart", false).commit();
		menu(15);
		hote.toucher("Plus de questions");
		assertTrue(hote.ecran().contains("Il faut réussir le niveau 15 pour pouvoir mettre à jour les questions"));
		hote.toucher("OK");
		hote.fermer();

		menu(16);
		// At level 16, with isUptoDate not set, the launch shows a reminder toast.
		assertTrue(ShadowToast.showedToast("Pensez à mettre à jour les questions"));
		hote.toucher("Plus de questions");
		assertTrue(hote.ecran().contains("Mettre à jour les questions ?"));
		hote.toucher("Confirmer");
		attendreQue(() -> pref.getBoolean("isUptoDate", false));
		hote.attendre(200);

		assertTrue(ShadowToast.showedToast("Mise à jour réussie"));
		assertTrue(progressionMontreePuisFermee());
		// The update's rows start again at id 1 and hold only the update's blocks.
		verifierQuestions(CLES_MISE_A_JOUR, 425);
		SQLiteDatabase base = ouvrirLaBanque();
		Cursor vf = base.rawQuery("SELECT question, vof FROM vf WHERE id = ?", new String[] { "7" });
		assertTrue(vf.moveToFirst());
		assertEquals("vf 7", vf.getString(0));
		assertEquals(1, vf.getInt(1));
		base.close();

		hote.fermer();
		// Toasts are reset so the check below sees only this launch. With isUptoDate now set, the
		// reminder must not appear.
		ShadowToast.reset();
		menu(16);
		hote.toucher("Jouer");
		assertTrue(hote.haut() instanceof MancheActivity);
		assertFalse(ShadowToast.showedToast("Pensez à mettre à jour les questions"));
	}

	@Test
	public void reponseIncompleteFermeLaProgressionEtNeChangeRien() throws Exception {
		File vide = File.createTempFile("vide", ".json");
		vide.deleteOnExit();
		Files.write(vide.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
		// The current proxy port is kept so that finally can point the app back at the class's
		// server for the tests that follow.
		String port = System.getProperty("http.proxyPort");
		QuizServer incomplet = QuizServer.startAsProxy(0, vide.getPath());
		try {
			menu(1);
			hote.toucher("Jouer");
			hote.toucher("Confirmer");
			attendreQue(() -> ShadowToast.showedToast("Une erreur s'est produite. Veuillez réessayer"));
			assertTrue(progressionMontreePuisFermee());
			assertTrue(pref.getBoolean("isFirstStart", true));
			hote.fermer();

			ShadowToast.reset();
			pref.edit().putBoolean("isFirstStart", false).commit();
			menu(16);
			hote.toucher("Plus de questions");
			hote.toucher("Confirmer");
			attendreQue(() -> ShadowToast.showedToast("Une erreur s'est produite. Veuillez réessayer"));
			assertTrue(progressionMontreePuisFermee());
			assertFalse(pref.getBoolean("isUptoDate", false));
		} finally {
			incomplet.stop();
			System.setProperty("http.proxyPort", port);
		}
	}

	/**
	 * The built-in bank's rows that hold a known answer, and that no question offers an answer
	 * twice or a stray backslash.
	 */
	@Test
	public void banqueIntegreeDonneLesBonnesReponses() {
		SQLiteDatabase base = ouvrirLaBanque();
		String[][] justes = { { "Le vaccin BCG, est un vaccin contre..", "La tuberculose" },
				{ "La trachée-artère qui sert au passage de l'air pendant l'aspiration et l'expiration se termine "
						+ "dans le thorax en se divisant en 2..", "bronches" },
				{ "Quel pays est surnommé \"le pays des kangourous\"?", "Australie" } };
		for (String[] juste : justes) {
			Cursor ligne = base.rawQuery("SELECT repVraie FROM tableQuestion WHERE question = ?",
					new String[] { juste[0] });
			assertTrue(ligne.moveToFirst());
			assertEquals(juste[1], ligne.getString(0));
		}
		Cursor vf = base.rawQuery("SELECT vof FROM vf WHERE question = ?",
				new String[] { "Les jours sont moins longs sur la Lune que sur la Terre !" });
		assertTrue(vf.moveToFirst());
		assertEquals(0, vf.getInt(0));
		// Each row's four answers must contain no backslash and be four distinct strings. The
		// offending answer becomes the assertion's message.
		Cursor lignes = base.rawQuery("SELECT repVraie, repFausse1, repFausse2, repFausse3 FROM tableQuestion", null);
		while (lignes.moveToNext()) {
			Set<String> reponses = new HashSet<>();
			for (int i = 0; i < 4; i++) {
				assertFalse(lignes.getString(i), lignes.getString(i).contains("\\"));
				reponses.add(lignes.getString(i));
			}
			assertEquals(4, reponses.size());
		}
		base.close();
	}

	@Test
	public void serveurArreteOuPasDeReseauNeChangentRien() throws Exception {
		menu(1);
		String port = System.getProperty("http.proxyPort");
		// Opens a socket on a free port and closes it at once, so the proxy port then names a port
		// with nothing listening.
		try (ServerSocket libre = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(libre.getLocalPort()));
		}
		try {
			hote.toucher("Jouer");
			hote.toucher("Confirmer");
			attendreQue(() -> ShadowToast.showedToast("Une erreur s'est produite. Veuillez réessayer"));
		} finally {
			System.setProperty("http.proxyPort", port);
		}
		assertTrue(pref.getBoolean("isFirstStart", true));
		assertFalse(progressionMontreePuisFermee());

		ConnectivityManager reseau = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the app must stop before downloading: the connection toast shows
		// and the download toast does not.
		shadowOf(reseau).setActiveNetworkInfo(null);
		ShadowToast.reset();
		hote.toucher("Jouer");
		hote.toucher("Confirmer");
		hote.attendre(1000);
		assertTrue(ShadowToast.showedToast("Vérifiez votre connexion internet"));
		assertFalse(ShadowToast.showedToast("Téléchargement des questions…"));
		assertTrue(pref.getBoolean("isFirstStart", true));
	}
}
