package com.zenlanix.culturegenerale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private final Hote hote = new Hote();

	@After
	public void fermer() {
		hote.fermer();
	}

	@Test
	public void premierLancementMontreLeMenuPuisCommentJouer() {
		MainActivity menu = hote.lancer();
		hote.attendre(2000);

		assertEquals("1", ((TextView) menu.findViewById(R.id.niveau)).getText().toString());
		assertEquals("180", ((TextView) menu.findViewById(R.id.diamant)).getText().toString());
		assertTrue(hote.haut() instanceof CommentJouer);
		assertTrue(hote.ecran().contains("Les jokers"));

		hote.toucher("Menu principal");
		assertEquals(menu, hote.haut());
		hote.toucher("Comment jouer");
		assertTrue(hote.haut() instanceof CommentJouer);
	}
}
