package com.zenlanix.culturegenerale;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Help screen made of styled text and a button back to the menu. Each user action is reported to
 * the analytics tracker before the screen closes.
 */
public class CommentJouer extends Activity {

	Tracker mTracker;

	String screen_name = "Ecran Comment Jouer";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comjouer);

		//publicité Admob.com
		AdView mAdView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// This fires only after the user opens the banner. By then mTracker has been assigned
		// further down.
		mAdView.setAdListener(new AdListener(){
			public void onAdOpened(){
				super.onAdOpened();
				tracker("Click", "Pub", "Banniere", 1);

			}
		});

		App application = (App) getApplication();
		mTracker = application.getDefaultTracker();


		/* Optenir un objet d'une classe statique Typeface  pour utiliser une police spécifique.
              ceci permet de crée une nouvelle police à partir d'un fichier Ttf, Ttc, et otf contenu
              dans le répertoire assets/fonts .
		  
		 */
		Typeface type = Typeface.createFromAsset(getAssets(),"fonts/SITKA.TTC");

		/*
		 * On associe les élements graphiques de l'activité    avec         les objets d'où la référence findByViewById
		 */

		TextView titre = (TextView)findViewById(R.id.titre);
		titre.setTypeface(type);
		TextView part1 = (TextView)findViewById(R.id.part1);
		part1.setTypeface(type);
		TextView premManche = (TextView)findViewById(R.id.premManche);
		premManche.setTypeface(type);
		TextView part2 = (TextView)findViewById(R.id.part2);
		part2.setTypeface(type);
		TextView deuxManche = (TextView)findViewById(R.id.deuxManche);
		deuxManche.setTypeface(type);
		TextView part3 = (TextView)findViewById(R.id.part3);
		part3.setTypeface(type);
		TextView lesjock = (TextView)findViewById(R.id.lesjock);
		lesjock.setTypeface(type);
		TextView jttext = (TextView)findViewById(R.id.jttext);
		jttext.setTypeface(type);
		TextView j50text = (TextView)findViewById(R.id.j50text);
		j50text.setTypeface(type);
		Button menPrin = (Button)findViewById(R.id.menPrin);
		menPrin.setTypeface(type);
		// The main-menu button only finishes this activity, which returns to the one below it in
		// the back stack.
		menPrin.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				tracker("Click", "Menu Princ", "Bouton", 1);
				finish();
			}
		});
    }


    @Override
    protected void onResume() {
        super.onResume();
		// This runs on every return to the foreground, so screen views are counted per resume, not
		// per creation.
		mTracker.setScreenName(screen_name);
      	mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    }
    
    /*
     * Intercepter la touche retour lorsque Appuyer et supprimer l'activité de la pile {@link Activity} affiché
     * en appelant finish().
     */

    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed (true) after finish so the system does not handle it again. Other keys
		// keep their default handling.
		boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK){
			tracker("Click", "Quitter", "Touche Retour", 1);
			finish();
			handled = true;
		}else {
			handled =super.onKeyDown(keyCode, event);
		}

		return handled;
	}


	/**
	 * Sends one event hit. Every caller in this class passes a value of 1.
	 */
	private void tracker(String cat, String act, String lab, long val) {
		mTracker.send(new HitBuilders.EventBuilder()
				.setCategory(cat)
				.setAction(act)
				.setLabel(lab)
				.setValue(val)
				.build());
	}
	
}
