package com.zenlanix.culturegenerale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import quizserver.QuizServer;

/**
 * The start: runs the app as Android would, under Robolectric (its host here), with the stand-in
 * of the game's server as its HTTP proxy. It launches the launcher activity, lets the opening
 * animation end and prints the screen. Then it plays gestures, one a line from standard input, or
 * from the setting "gestes" split on '|': a label to tap, "retour" for back, or "attendre N" to let
 * N ms pass; it prints the screen after each, and stops at the end of the input. Surefire runs it,
 * by name only and in Maven's own JVM so that it reads the terminal:
 * mvn -q test -Dtest=Demarrer -DforkCount=0 [-Dgestes=...]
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
	public void demarrer() throws IOException {
		Hote hote = new Hote();
		hote.lancer();
		System.out.print(hote.ecran());
		String gestes = System.getProperty("gestes");
		BufferedReader lecteur = new BufferedReader(gestes == null
				? new InputStreamReader(System.in, StandardCharsets.UTF_8)
				: new StringReader(gestes.replace('|', '\n')));
		System.out.println("\n(gestes : un libellé à toucher, retour, attendre N ; fin de l'entrée pour finir)");
		for (String geste = lecteur.readLine(); geste != null; geste = lecteur.readLine()) {
			geste = geste.trim();
			if (geste.isEmpty()) {
				continue;
			}
			System.out.println("\n>> " + geste);
			if (geste.equals("retour")) {
				hote.retour();
			} else if (geste.startsWith("attendre ")) {
				hote.attendre(Long.parseLong(geste.substring(9).trim()));
			} else {
				try {
					hote.toucher(geste);
				} catch (IllegalArgumentException e) {
					System.out.println("(rien à toucher nommé « " + geste + " »)");
				}
			}
			hote.attendre(500);
			System.out.print(hote.ecran());
		}
		hote.fermer();
	}
}
