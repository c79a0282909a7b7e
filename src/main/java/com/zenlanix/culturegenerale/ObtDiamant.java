package com.zenlanix.culturegenerale;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * Bonus screen that asks one true/false question from the local database and awards 1 or 2
 * diamants. "nbreDefois" counts openings of this screen and "nbreP" holds the diamant total, both
 * in the default preferences.
 */
public class ObtDiamant extends Activity {

    /**
     * Id passed to showDialog and dismissDialog. It matches its case in onCreateDialog.
     */
    private static final int dialog = 0;
    Tracker mTracker;
    SharedPreferences pref = null;
    // -1 until the question arrives, so neither answer is right before it is shown.
    int vof = -1;
    int nbreDetent;
    int nbreDeP;
    String qst;
    Dialog dialogue = null;
    InterstitialAd interstitialAd = null;
    TextView questTv = null;
    TextView msg1 = null;
    TextView msg2 = null;
    Button vraie = null;
    Button faux = null;
    RelativeLayout layout = null;
    String screen_name = "Ecran Obtenir Diamant";

    @SuppressLint("HandlerLeak")
    /**
     * Un objet Handler reçoit un message de l'autre thread et le traite dans son thread.
     **/
    private final Handler mHandleLoader = new Handler() {
        // Runs on the main thread with the question read by the query thread. msg.what carries the
        // expected answer, 1 for true and 0 for false.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            /* Si 5 écrans se sont affiché sur cette page on se débarasse des widgets et on
            * Fait apparaitre le message.
            */
            if (nbreDetent >= 5) {
                questTv.setVisibility(View.INVISIBLE);
                vraie.setVisibility(View.INVISIBLE);
                faux.setVisibility(View.INVISIBLE);
                // showDialog must come before setText, because msg1 and msg2 are only assigned
                // inside onCreateDialog.
                ObtDiamant.this.showDialog(dialog);
                msg1.setText(ObtDiamant.this.getResources().getString(R.string.oops));
                msg2.setText(ObtDiamant.this.getResources().getString(R.string.pdc));
            } else {
                qst = (String) msg.obj;
                vof = msg.what;

                /* Mettre la question reçue dans msg.obj dans le TextView associé.
                */
                questTv.setText(qst);
            }
        }


    };

    @SuppressLint("HandlerLeak")
    /**
     * Un objet Handler reçoit un message de l'autre thread et le traite dans son thread.
     **/
    private final Handler mHandlerImage = new Handler() {
        // msg.obj is null when no image was decoded, and that clears the background.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Drawable d = (Drawable) msg.obj;
            layout.setBackgroundDrawable(d);
        }

    };
    InputStream inputStream = null;
    Drawable d = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*
         * setContentView() permet d'obtenir un document XML de mise en page comme
         * interface utilisateur pour l'activité
         */

        layout = (RelativeLayout) RelativeLayout.inflate(this, R.layout.obt_diamant, null);

        setContentView(layout);

        pref = PreferenceManager.getDefaultSharedPreferences(this);

        /**
         * Récupérer la valeur du compteur si on le trouve pas on lui attribue 0 comme valeur par défaut.
         *
         **/

        nbreDetent = pref.getInt("nbreDefois", 0);
        nbreDeP = pref.getInt("nbreP", 0);

        /**
         * Générer un nombre entre 1 et 72 avec exclusion de 37, pour récupérer
         * l'image correspondante depuis le serveur.
         */
        int n = new Random().nextInt(72) + 1;
        while (n == 37)
            n = new Random().nextInt(72) + 1;

        /**
         * Obtenir une référence sur un objet ConnectivityManager
         *  pour vérifier la disponibilité du réseau.
         */
        ConnectivityManager connection = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connection.getActiveNetworkInfo();


        // Without an active connection no download starts and the layout keeps its default
        // background.
        if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
            downloadFile("http://quiz-images.example/culgen/isv/" + n + ".jpg");
        }


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id_main));
        interstitialAd.setAdListener(new AdListener() {
            // Closing the ad ends the screen, the same outcome as leaving when no ad is loaded.
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }

            public void onAdOpened() {
                super.onAdOpened();
                tracker("Click", "Pub", "Interstitial", 1);
            }

        });

        // Loaded up front so it may be ready when the user leaves through menup or back.
        requestNewInterstitial();



        /**
         * Incrémenter le compteur pour le prochain affichage de cet écran.
         */

        nbreDetent = nbreDetent + 1;
        SharedPreferences.Editor editor1 = pref.edit();

        editor1.putInt("nbreDefois", nbreDetent);
        editor1.commit();

        /**
         * Récupère l'objet de type Typeface en utilisant la police indiqué, pour utiliser cette
         * police dans les widgets graphiques.
         */

        Typeface sitka = Typeface.createFromAsset(getAssets(), "fonts/SITKA.TTC");
        vraie = (Button) layout.findViewById(R.id.vraie);
        vraie.setTypeface(sitka);
        faux = (Button) layout.findViewById(R.id.faux);
        faux.setTypeface(sitka);
        questTv = (TextView) layout.findViewById(R.id.question);
        questTv.setTypeface(sitka);

        App application = (App) getApplication();
        mTracker = application.getDefaultTracker();



        /**
         * Nom du fichier de la base de donnée locale qu'on interroge.
         **/
        String NOM = "database.db";
        /**
         * On implemente notre objet BaseDeDonnees afin de pouvoir la créer
         **/

        final BaseDeDonnees baseDeDonnees = new BaseDeDonnees(this, NOM, null, 1);
        /**
         * On interroge la base de données dans un thread séparé.
         **/
        new Thread(new Runnable(){

            public void run(){

                try {
                    /**
                     * Ouvrir la base de données en utilisant la méthode getReadableDatabase.
                     **/
                    SQLiteDatabase myDb = baseDeDonnees.getReadableDatabase();
                    /**
                     * Générer un nombre au hasard correspondant a une question dans notre
                     * base de données.
                     **/
                    int id = new Random().nextInt(40) + 1;

                    try {

                        Cursor cursor = myDb.rawQuery("SELECT * FROM vf WHERE id = ?", new String[]
                                {String.valueOf(id)});
                        cursor.moveToFirst();
                        /**
                         * Recuperer les colonnes 1 & 2 correspondant respectivement au question,
                         * condition verifie (vraie ou faux).
                         **/
                        qst = cursor.getString(1);
                        // Column 2 holds 1 for true and 0 for false. The vraie and faux handlers
                        // compare vof against these values.
                        int vof = cursor.getInt(2);
                      
                        cursor.close();


                        /**
                         * Recupérer la variable correspondant a la question qui sera
                         * ensuite affiché sur l'ecran par le {@link #mHandleLoader}
                         **/

                        Message msg = mHandleLoader.obtainMessage(vof, 0, 0, qst);
                        mHandleLoader.sendMessage(msg);
                    } catch (SQLiteException e) {
                        e.printStackTrace();
                    }

                    /**
                     * Fermer la base de donnée.
                     **/

                    myDb.close();

                } catch (SQLiteException e) {
                    e.printStackTrace();
                }


            }
        }).start();
        /**
         * Configurer un OnClickListener pour bouton afin de detecter quand il est appuyé.
         * Si l'utilisateur choisi la bonne réponse affiché le nombre exactes de diamants et
         * del les ajouter aux autres qu'il a éventuellement déjà.
         **/

        vraie.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                if (vof == 1) {

                    // nextInt(2) + 1 gives 1 or 2 diamants. The plural "s" is added only for 2.
                    int nbd = new Random().nextInt(2) + 1;
                    String s = "";
                    if (nbd != 1)
                        s = "s";
                    String ms2 = "Vous avez obtenu " + nbd + " diamant" + s +
                            ". Vous pouvez utiliser les diamants pour acheter des jokers";
                    ObtDiamant.this.showDialog(dialog);
                    msg1.setText(ObtDiamant.this.getResources().getString(R.string.exc));
                    msg2.setText(ms2);
                    // Added to the total read from "nbreP" and committed right away.
                    nbreDeP = nbreDeP + nbd;

                    SharedPreferences.Editor edit = pref.edit();
                    edit.putInt("nbreP", nbreDeP);
                    edit.commit();
                } else {
                    ObtDiamant.this.showDialog(dialog);
                    msg1.setText(ObtDiamant.this.getResources().getString(R.string.dsl));
                    msg2.setText(ObtDiamant.this.getResources().getString(R.string.vobt));
                }

            }
        });
        /**
         * Configurer un OnClickListener pour bouton afin de detecter quand il est appuyé.
         * Si l'utilisateur choisi la bonne réponse affiché le nombre exactes de diamants et
         * del les ajouter aux autres qu'il a éventuellement déjà.
         **/

        faux.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // Mirror of the vraie handler: a correct answer here means vof == 0.
                if (vof == 0) {

                    int nbd = new Random().nextInt(2) + 1;
                    String s = "";
                    if (nbd != 1)
                        s = "s";
                    String ms2 = "Vous avez obtenu " + nbd + " diamant" + s + ". Vous pouvez utiliser les diamants pour acheter des jokers";
                    ObtDiamant.this.showDialog(dialog);
                    msg1.setText(ObtDiamant.this.getResources().getString(R.string.exc));
                    msg2.setText(ms2);
                    nbreDeP = nbreDeP + nbd;
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putInt("nbreP", nbreDeP);
                    edit.commit();
                } else {
                    ObtDiamant.this.showDialog(dialog);
                    msg1.setText(ObtDiamant.this.getResources().getString(R.string.dsl));
                    msg2.setText(ObtDiamant.this.getResources().getString(R.string.vobt));
                }

            }
        });
    }

    /*
	 * Utiliser OnCreateDialog pour créer une boite de dialogue spécifique par la classe Dialog
	 * qui ajoutera un dessin prédéfini d'interface et cette fonction ser
	 * appeler a chaque appel de la méthode ShowDialog(id) avec comme id la
	 * valeur correspondnte a la boite de dialogue.
	 */
    @Override
    public Dialog onCreateDialog(int id) {
        // Builds a full-screen translucent Dialog. Activity.showDialog calls this only the first
        // time id 0 is shown and reuses the result afterwards, so msg1 and msg2 stay bound to that
        // one dialog.
        dialogue = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        Typeface ft = Typeface.createFromAsset(getAssets(), "fonts/TIMES.TTF");
        switch (id) {
            case dialog:
                /**
                 * Crée la rèlation entre la boite de dialogue et son tag correspondant afin de pouvoir
                 * accéder au fonts correspondnt ainsi que ses boutons.
                 **/
                RelativeLayout rl = (RelativeLayout) RelativeLayout.inflate(this, R.layout.dialog_obt, null);
                dialogue.setContentView(rl);

                msg1 = (TextView) rl.findViewById(R.id.msg1);
                msg1.setTypeface(ft);
                msg2 = (TextView) rl.findViewById(R.id.msg2);
                msg2.setTypeface(ft);
                final Button menup = (Button) rl.findViewById(R.id.menup);
                menup.setTypeface(ft);
                /**
                 * Configurer un OnClickListener pour bouton afin de detecter quand il est appuyé.
                 * Affiche la publicité si elle est chargée, sinon ferme la boite de dialogue.
                 */
                menup.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {

                        // Showing the ad leaves the exit to onAdClosed. Otherwise dismissing the
                        // dialog finishes the screen through the dismiss listener.
                        if (interstitialAd.isLoaded()){
                            interstitialAd.show();
                        }else {
                            dismissDialog(dialog);
                        }

                    }
                });
                break;
        }
        dialogue.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Back is swallowed while the dialog is up, so the user can only leave through
                // menup.
                return (i == KeyEvent.KEYCODE_BACK);
            }
        });

        // Any dismissal, including dismissDialog from menup, finishes the activity.
        dialogue.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                finish();


            }
        });
        return dialogue;

    }

    @Override
    protected void onResume() {
        super.onResume();
        mTracker.setScreenName(screen_name);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Cette méthode est appelée juste avant que l'activité soit définitivement détruite.
     **/
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*
     * Intercepter la touche retour lorsque Appuyer et supprimer l'activité de la pile {@link Activity} affiché
     * en appelant finish().
     */

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        tracker("Click", "Quitter", "Touche Retour", 1);
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Same exit path as menup: the ad first if it is loaded, else finish. Returning true
            // keeps the system from also acting on back.
            if (interstitialAd.isLoaded()){
                interstitialAd.show();
            }else {
                finish();
            }
            
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    /*
     * Cette méthode télécharge des images via un "thread"
	 */
    public void downloadFile(final String fileUrl) {


        new Thread(new Runnable() {

            public void run() {
                try {

                    URL url = new URL(fileUrl);

                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    httpURLConnection.setDoOutput(false);
                    // Only a 200 response whose body is an image assigns d. Otherwise d keeps its
                    // previous value and is still posted.
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                        inputStream = httpURLConnection.getInputStream();
                        Bitmap bm = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        if (bm != null) {
                            // Keeps the bitmap from being scaled for the screen density when it
                            // is drawn.
                            bm.setDensity(Bitmap.DENSITY_NONE);

                            d = new BitmapDrawable(bm);
                        }
                          }
                    httpURLConnection.disconnect();


                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The message is sent even after an IOException, so the image handler receives a
                // null drawable in that case.
                Message msg = mHandlerImage.obtainMessage(0, d);
                mHandlerImage.sendMessage(msg);

            }
        }).start();
    }
    /**
     * Request une nouvelle publicité de type interstitial
     */

    private void requestNewInterstitial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    private void tracker(String cat, String act, String lab, long val) {
        mTracker.send(new HitBuilders.EventBuilder()
        .setCategory(cat)
        .setAction(act)
        .setLabel(lab)
        .setValue(val)
        .build());
    }

}
