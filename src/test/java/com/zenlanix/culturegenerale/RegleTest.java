/*
 * Tests the level-based rules of Regle and the clock step of MancheActivity. Before each test,
 * MancheActivity.pref is pointed at the default preferences. Each case writes a level there, then
 * asks one shared Regle for required points, question values, draws or response times. Tables pair
 * a level with its expected results, so a case fails with a message naming its level and question.
 */
package com.zenlanix.culturegenerale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/**
 * The rules the game rests on: points required, question values and draws by level, and the
 * clock's ticks.
 */
@RunWith(RobolectricTestRunner.class)
public class RegleTest {

	/**
	 * One instance serves every case; only the level stored in the preferences changes between
	 * calls.
	 */
	private final Regle regle = new Regle();

	@Before
	public void preferences() {
		// The field is static, so it must be set before any Regle call that depends on the level.
		MancheActivity.pref = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private void niveau(int niveau) {
		MancheActivity.pref.edit().putInt("niveau", niveau).commit();
	}

	private int valeur(int rang) {
		// The rank is 0-based: rank 0 is the first of the seven questions.
		regle.setNbreDeQstRepondu(rang);
		return regle.getValeurDeQst();
	}

	@Test
	public void pointsRequisMontentDeDeuxParNiveauJusquA27() {
		// Pairs of level and points: each level adds 2 (1 gives 7, 2 gives 9, 10 gives 25), capped
		// at 27 from level 11, so level 40 still needs 27.
		int[][] attendus = { { 1, 7 }, { 2, 9 }, { 10, 25 }, { 11, 27 }, { 40, 27 } };
		for (int[] cas : attendus) {
			niveau(cas[0]);
			assertEquals("niveau " + cas[0], cas[1], regle.getNbreDePtsRequis());
		}
	}

	@Test
	public void valeursDesSeptQuestionsSuiventLeNiveau() {
		// Each row holds a level, then the values of questions 0 to 6; level 1 totals
		// 1+1+1+1+1+2+2 = 9.
		int[][] attendus = { { 1, 1, 1, 1, 1, 1, 2, 2 }, { 3, 1, 1, 2, 2, 2, 3, 3 }, { 5, 2, 2, 2, 2, 3, 3, 4 },
				{ 8, 2, 3, 3, 3, 3, 4, 4 }, { 10, 3, 3, 3, 4, 4, 4, 4 }, { 12, 2, 3, 5, 5, 5, 5, 5 } };
		for (int[] cas : attendus) {
			niveau(cas[0]);
			int total = 0;
			for (int rang = 0; rang < 7; rang++) {
				assertEquals("niveau " + cas[0] + " question " + rang, cas[rang + 1], valeur(rang));
				total += valeur(rang);
			}
			// The seven values must reach the required points; at level 1, 9 is at least 7.
			assertTrue("niveau " + cas[0], total >= regle.getNbreDePtsRequis());
		}
	}

	@Test
	public void tiragesDonnentSeptQuestionsDistinctesDansLesBandesDuNiveau() {
		// bands: 1 = ids 1-25, 2 = 26-55, 3 = 56-80, 4 = 81-125; the band of each of the 7 draws
		int[][] bandes = { { 1, 1, 1, 1, 1, 1, 2, 2 }, { 4, 2, 2, 2, 2, 2, 2, 3 }, { 8, 2, 3, 3, 3, 3, 4, 4 },
				{ 11, 3, 3, 4, 4, 4, 4, 4 }, { 18, 1, 1, 2, 2, 2, 3, 3 }, { 35, 3, 3, 4, 4, 4, 4, 4 } };
		// Band b covers ids from debuts[b] up to, but not including, debuts[b + 1]; band 4 is 81
		// to 125, and index 0 is unused.
		int[] debuts = { 0, 1, 26, 56, 81, 126 };
		for (int[] cas : bandes) {
			niveau(cas[0]);
			// Draws are random, so each level is checked over 50 draws.
			for (int essai = 0; essai < 50; essai++) {
				int[] tirage = regle.getAleasM1();
				Set<Integer> distincts = new HashSet<>();
				for (int rang = 0; rang < 7; rang++) {
					int bande = cas[rang + 1];
					assertTrue("niveau " + cas[0] + " question " + rang + ": " + tirage[rang],
							tirage[rang] >= debuts[bande] && tirage[rang] < debuts[bande + 1]);
					distincts.add(tirage[rang]);
				}
				// Seven distinct ids in the set show that no question is drawn twice.
				assertEquals(7, distincts.size());
			}
		}
	}

	@Test
	public void chronoCompte171TicsAuRythmeDuNiveau() {
		MancheActivity jeu = new MancheActivity();
		// The static counter is set directly: aug() moves 0 to 1 and returns p1, moves 170 to 171
		// and returns p171, but leaves 172 as it is and returns 200.
		MancheActivity.compteur = 0;
		assertEquals(R.drawable.p1, jeu.aug());
		assertEquals(1, MancheActivity.compteur);
		MancheActivity.compteur = 170;
		assertEquals(R.drawable.p171, jeu.aug());
		assertEquals(171, MancheActivity.compteur);
		MancheActivity.compteur = 172;
		assertEquals(200, jeu.aug());
		assertEquals(172, MancheActivity.compteur);

		// At both level 1 and level 40, the second response time exceeds the first by 200 (100 and
		// 300, then 22 and 222).
		niveau(1);
		assertEquals(100, regle.getTpsDeReponseP1());
		assertEquals(300, regle.getTpsDeReponseP2());
		niveau(40);
		assertEquals(22, regle.getTpsDeReponseP1());
		assertEquals(222, regle.getTpsDeReponseP2());
	}
}
