package com.zenlanix.culturegenerale;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's part: Android calls onPrepareDialog before each show of a managed dialog, and
 * Robolectric's ShadowActivity only before the first. This shadow prepares the later shows too,
 * as Android does (the game restarts its dialogs' animations there), and hands each shown dialog to
 * the host's screen. Named in robolectric.properties.
 */
@Implements(Activity.class)
public class ShadowActiviteHote extends ShadowActivity {

	@Implementation
	@Override
	protected boolean showDialog(int id, Bundle args) {
		Dialog dialog = getDialogById(id);
		if (dialog != null) {
			ReflectionHelpers.callInstanceMethod(realActivity, "onPrepareDialog", ClassParameter.from(int.class, id),
					ClassParameter.from(Dialog.class, dialog), ClassParameter.from(Bundle.class, args));
		}
		boolean montre = super.showDialog(id, args);
		if (montre) {
			Hote.montre(getDialogById(id));
		}
		return montre;
	}
}
