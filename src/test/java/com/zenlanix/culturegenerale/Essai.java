package com.zenlanix.culturegenerale;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quizserver.QuizServer;

/**
 * What the tests share: the host that plays the app, and the stand-in of the game's server as the
 * app's HTTP proxy, serving its data file (a subclass hides servir() to serve its own).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Essai {

	protected static QuizServer serveur;
	protected final Hote hote = new Hote();

	@BeforeClass
	public static void servir() throws Exception {
		serveur = QuizServer.startAsProxy(0, QuizServer.dataFileSetting());
	}

	@AfterClass
	public static void arreter() {
		serveur.stop();
	}

	@After
	public void fermer() {
		hote.fermer();
	}

	/**
	 * The app's question bank, opened for reading as the app opens it.
	 */
	protected static SQLiteDatabase ouvrirLaBanque() {
		return new BaseDeDonnees(RuntimeEnvironment.getApplication(), "database.db", null, 1)
				.getReadableDatabase();
	}

	protected static String texte(Activity activite, int id) {
		return ((TextView) activite.findViewById(id)).getText().toString();
	}
}
