package com.zenlanix.culturegenerale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quizserver.QuizServer;

/**
 * The start: runs the app as Android would, under Robolectric (its host here), with the stand-in
 * of the game's server as its HTTP proxy. It launches the launcher activity, lets the opening
 * animation end and prints the screen. Then it plays the gestures of the setting "gestes", split
 * on '|': a label to tap, "retour" for back, or "attendre N" to let N ms pass; it prints the
 * screen after each. Surefire runs it, by name only: mvn -q test -Dtest=Demarrer [-Dgestes=...]
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrer {

	private static QuizServer serveur;

	@BeforeClass
	public static void serveur() throws Exception {
		serveur = QuizServer.startAsProxy(Integer.getInteger("quiz.port", 0), QuizServer.dataFileSetting());
	}

	@AfterClass
	public static void arreter() {
		serveur.stop();
	}

	@Test
	public void demarrer() {
		Hote hote = new Hote();
		hote.lancer();
		hote.attendre(2000);
		System.out.print(hote.ecran());
		String gestes = System.getProperty("gestes", "").trim();
		for (String geste : gestes.isEmpty() ? new String[0] : gestes.split("\\|")) {
			geste = geste.trim();
			System.out.println("\n>> " + geste);
			if (geste.equals("retour")) {
				hote.retour();
			} else if (geste.startsWith("attendre ")) {
				hote.attendre(Long.parseLong(geste.substring(9).trim()));
			} else {
				hote.toucher(geste);
			}
			hote.attendre(500);
			System.out.print(hote.ecran());
		}
		hote.fermer();
	}
}
