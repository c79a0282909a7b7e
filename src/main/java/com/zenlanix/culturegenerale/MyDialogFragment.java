package com.zenlanix.culturegenerale;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

/****************************
* Cette classe étend la classe {@link DialogFragment}. Elle est utilisé pour
* crée les différentes boites de dialogue selon l'argument "id".
* Etant donné que celle ci nécessite une version SDK supérieur ou égale a 11 nous devons utiliser l'annotation @TargetApi(11).
* L'activité hôte doit implémenter {@link MyDialogFragmentListener}, vérifié dans {@link #onAttach}.
*
**/
@TargetApi(11)
public class MyDialogFragment extends DialogFragment {
	
	/**
	 * Set to the host activity in onAttach. The confirm buttons of cases 2 and 3 call into it.
	 */
	MyDialogFragmentListener mListener;
	SharedPreferences pref = null;

	//interface listener devant être implementé par le context
	public interface MyDialogFragmentListener{
		public void onPosBoutDialMajClick(DialogFragment dialog);
		public void onPosBoutDialTelClick(DialogFragment dialog);
	}
	
	//initialisation de la variable mListener
	public void onAttach(Activity activity){
		super.onAttach(activity);
		try {
			mListener = (MyDialogFragmentListener) activity;
		} catch (ClassCastException e) {
			// Fails at attach time, not on the first button click, when the host does not
			// implement the interface.
			throw new ClassCastException(activity.toString()+" must implement MyDialogFragmentListener");
		}
	}


	public Dialog onCreateDialog(Bundle savedInstanceState){

		pref = PreferenceManager.getDefaultSharedPreferences(getActivity());

		Dialog dialog = null;

		// Cases 0, 2, 3 and 4 share this builder and its panel theme. Case 1 builds a
		// ProgressDialog instead.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Holo_Panel);
		
		// Loaded for every id, but only the case 0 title uses it.
		Typeface ft=Typeface.createFromAsset(getActivity().getAssets(), "fonts/TIMES.TTF");

		// The arguments Bundle must be set; without one getArguments() returns null and this
		// throws. A missing "id" key selects case 0. An id outside 0 to 4 leaves dialog null, and
		// null is returned.
		switch(getArguments().getInt("id", 0)){

		/**
		 * Case 0 définie une boite de dialogue pour quitter l'activité.
		 **/


		case 0:
			/**
			 * Création d'un cusrom titre via un nouveau TextView et l'appliquant via .setCustom...
			 **/
			TextView title = new TextView(getActivity());
			title.setTextSize(25.0F);
			title.setPadding(7, 13, 7, 13);
			title.setTypeface(ft);
			
			title.setText(getResources().getString(R.string.qcg));
			builder.setCustomTitle(title)
			.setPositiveButton(getResources().getString(R.string.conf), new DialogInterface.OnClickListener(){

				@Override
				public void onClick(DialogInterface dialog, int id) {

					// Confirming closes the host activity itself, not only this dialog.
					getActivity().finish();
				}
			})
			.setNegativeButton(getResources().getString(R.string.anul), new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int id) {
					MyDialogFragment.this.dismiss();
				}
			});
			dialog = builder.create();


			break;


			/**
			 * Case 1 définie une ProgressDialog pour le téléchargement.
			 **/



		case 1:
			ProgressDialog progressDialog = new ProgressDialog(getActivity(), R.style.MyTheme);
			// Back and outside touches cannot close it, so the code that shows it must dismiss it
			// when the download ends.
			progressDialog.setCancelable(false);
			progressDialog.setMessage("Téléchargement en cours..");
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog = progressDialog;
			break;


			/**
			 * Case 2 définie une boite de dialogue qui demande la confirmation
			 * du téléchargement.
			 **/

		case 2:

			TextView titre = new TextView(getActivity());
			titre.setTextSize(20.0F);
			titre.setPadding(7, 13, 7, 13);
			titre.setText(getString(R.string.telech));
			builder.setCustomTitle(titre)
			.setPositiveButton(getResources().getString(R.string.conf), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// The dialog is dismissed before the host is notified, so the host callback
					// runs with this dialog already closing.
					dismiss();
					mListener.onPosBoutDialTelClick(MyDialogFragment.this);


				}
			})
			.setNegativeButton(getResources().getString(R.string.anul), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialogInterface, int i) {
					dismiss();

				}
			});
			dialog = builder.create();
			break;


			/**
			 * Case 3 est une boite de dialogue qui demande la confirmation
			 * de la mise a jour 
			 **/

		case 3:

			builder.setMessage(getString(R.string.misaj)).setPositiveButton(getString(R.string.conf), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dismiss();
					// Same order as case 2: dismiss first, then hand the choice to the host.
					mListener.onPosBoutDialMajClick(MyDialogFragment.this);

				}
			}).setNegativeButton(getString(R.string.anul),new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					dismiss();
				}
			});

			dialog=builder.create();
			break;


	/**
		 * Case 4 définie une boite de dialogue d'information avec un seul bouton OK.
		 **/

		case 4:
			builder.setMessage(getString(R.string.niveau15title))
			.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dismiss();
				
				}
			});

			dialog = builder.create();
			break;


	}

	return dialog;
	}

}
