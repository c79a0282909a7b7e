/*
 * Shows a static information screen with a banner ad and Google Analytics tracking. onCreate
 * inflates the layout into rl, starts loading the banner, applies the Sitka font to the home
 * button and eight text views, and gets the shared tracker from App. onResume sends a screen view
 * each time the screen comes to the front. The home button and the back key both log an event
 * through tracker() and then close the activity with finish().
 */
package com.zenlanix.culturegenerale;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Inc extends Activity {

	Tracker mTracker;
	/**
	 * Root of the inflated layout; every view lookup below goes through it rather than through the
	 * activity.
	 */
	RelativeLayout rl = null;

	String screen_name = "Ecran Inc";
	/**
	 * Shared event category, so every hit this screen sends is filed under the same name.
	 */
	String click = "Click";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated with no parent and then set as content, so rl is the whole view tree of the
		// screen.
		rl = (RelativeLayout)RelativeLayout.inflate(this, R.layout.inc_layout, null);
		setContentView(rl);

		//publicité Admob.com
		AdView mAdView = (AdView) rl.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView.setAdListener(new AdListener() {
			public void onAdOpened(){
				super.onAdOpened();
				tracker(click, "Pub", "Banniere", 1);
			}
		});

		Typeface type = Typeface.createFromAsset(getAssets(), "fonts/SITKA.TTC");

		final Button boutonHome = (Button) rl.findViewById(R.id.menPrin);
		boutonHome.setTypeface(type);
		TextView apropo = (TextView)rl.findViewById(R.id.apropo);
		apropo.setTypeface(type);
		TextView inc1 = (TextView)rl.findViewById(R.id.inc1);
		inc1.setTypeface(type);
		TextView inc2 = (TextView)rl.findViewById(R.id.inc2);
		inc2.setTypeface(type);
		TextView inc3 = (TextView)rl.findViewById(R.id.inc3);
		inc3.setTypeface(type);
		TextView inc4 = (TextView)rl.findViewById(R.id.inc4);
		inc4.setTypeface(type);
		TextView inc5 = (TextView)rl.findViewById(R.id.inc5);
		inc5.setTypeface(type);
		TextView inc6 = (TextView)rl.findViewById(R.id.inc6);
		inc6.setTypeface(type);
		TextView inc7 = (TextView)rl.findViewById(R.id.inc7);
		inc7.setTypeface(type);
		TextView inc8 = (TextView)rl.findViewById(R.id.inc8);
		inc8.setTypeface(type);

		App application = (App) getApplication();
		// mTracker is assigned here, and onResume runs only after onCreate, so it is set before
		// the screen view is sent.
		mTracker = application.getDefaultTracker();

        /*
         * Configurer un OnClickListener pour bouton afin de detecter quand il est appuyé.
         * Si le  bouton est appuyé, fermer l'activité Inc.
         */

		boutonHome.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				tracker(click, "Menu Princ", "Bouton", 1);
				finish();
			}
		});

	}

	@Override
    protected void onResume() {
        super.onResume();
		mTracker.setScreenName(screen_name);
      	mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    }
    
    /**
     * Sends one event hit with the given category, action, label and value; every call here passes
     * 1 as the value.
     */
    private void tracker(String cat, String action, String label, long value) {
		mTracker.send(new HitBuilders.EventBuilder()
				.setCategory(cat)
				.setAction(action)
				.setLabel(label)
				.setValue(value)
				.build());
		
	}


	/*
     * Intercepter la touche retour lorsque Appuyer et supprimer l'activité de la pile {@link Activity} affiché
     * en appelant finish().
     */

    public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
        // Returning true for the back key stops the default handling, so only finish() closes the
        // screen; other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK){
			tracker(click, "Quitter", "Touche Retour", 1);
			finish();

			handled = true;
		}else {
			handled =super.onKeyDown(keyCode, event);
		}

		return handled;
	}

}
