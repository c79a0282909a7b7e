package com.zenlanix.culturegenerale;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class MainActivity extends Activity implements MyDialogFragment.MyDialogFragmentListener
{
	public SharedPreferences pref = null;

	private RelativeLayout layout = null;

	private Button boutNiv = null;
	private TextView textDiam = null;
	private ImageView img = null;
	private Dialog dialog = null;
	AlertDialog.Builder alertDialog = null;

	Animation anim = null;
	private int dialogDismissed;
	AdView mAdView = null;
	public static Tracker mTracker;
	String screen_name = "Ecran Principal", click = "Click";

	public static final int dialogQuitter = 0;
	public static final int dialogProgress = 1;
	public static final int dialogTelech = 2;
	public static final int dialogMiseAjour = 3;
	public static final int dialogNiveau15 = 4;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		//on definit la vue a afficher
		layout = (RelativeLayout) RelativeLayout.inflate(this, R.layout.main, null);

		//on initialise la pub admob
		mAdView = (AdView) layout.findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		//tracker ouverture de la pub
		mAdView.setAdListener(new AdListener()
		{
			public void onAdOpened()
			{
				super.onAdOpened();
				tracker(click, "Pub", "Banniere", 1);
			}
		});
		//pour utiliser les differentes preferences de l'application
		pref = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
		//on definit la typefaces du jeu
		Typeface ft = Typeface.createFromAsset(getAssets(), "fonts/TIMES.TTF");
		Typeface sitka = Typeface.createFromAsset(getAssets(), "fonts/SITKA.TTC");
		//on recupere les differents elements constituant l'ecran
		Button boutJouer = (Button) layout.findViewById(R.id.jouer),
				boutSon = (Button) layout.findViewById(R.id.preference),
				boutInc = (Button) layout.findViewById(R.id.boutInc),
				obtDiam = (Button) layout.findViewById(R.id.obtDiam),
				plDeth = (Button) layout.findViewById(R.id.plDeth), boutQuit = (Button) layout.findViewById(R.id.boutQuit),
				boutComJouer = (Button) layout.findViewById(R.id.boutCJ), share = (Button) layout.findViewById(R.id.share);
		boutNiv = (Button) layout.findViewById(R.id.niveau);

		textDiam = (TextView) layout.findViewById(R.id.diamant);

		anim = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_accueil);
		Animation scale_inf = AnimationUtils.loadAnimation(MainActivity.this, R.anim.scale_inf);
		accueil();

		//on definit la typefaces du jeu
		boutNiv.setText(String.valueOf(pref.getInt("niveau", 1)));
		boutNiv.setTypeface(ft);
		boutComJouer.setTypeface(ft);
		obtDiam.setTypeface(sitka);
		obtDiam.startAnimation(scale_inf);
		plDeth.setTypeface(sitka);
		plDeth.startAnimation(scale_inf);
		textDiam.setTypeface(ft);

		//on verifie si l'utilisateur a coche l'option prise en compte du son
		if (pref.getBoolean("isSonAct", true))
			boutSon.setBackgroundResource(R.drawable.son_actif);
		else
			boutSon.setBackgroundResource(R.drawable.son_inactif);

		//on regarde si c'est le premier lancement de l'application
		if (pref.getBoolean("isFirstPower", true) == true)
		{
			//alors on definit que ce ne sera plus le cas      avec ceci => SharedPreferences.Editor
			SharedPreferences.Editor editor1 = pref.edit();
			editor1.putBoolean("isFirstPower", false);
			editor1.apply();
			//on attribue a l'utilisateur 180 pouvoirs      avec ceci => SharedPreferences.Editor
			SharedPreferences.Editor editor3 = pref.edit();
			editor3.putInt("nbreP", 180);
			editor3.apply();
			//comme c'est la premiere fois quil utilise l'appli on le laisse decouvrir ds comment jouer
			Intent i2 = new Intent(MainActivity.this, CommentJouer.class);
			startActivityForResult(i2, 0);
		}

		//affectation du nombre de pouvoirs
		textDiam.setText(String.valueOf(pref.getInt("nbreP", 1)));

		// Obtain the shared Tracker instance.
		App application = (App) getApplication();
		mTracker = application.getDefaultTracker();

		//initialisation des boutons
		//bouton jouer
		boutJouer.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				tracker(click, "Jouer", "Jouer", 1);
				//au premier lancement on propose de telecharger les questions
				if(pref.getBoolean("isFirstStart", true)){
					showDialFrag(dialogTelech);
				}
				else{
					//on lance l'activite        > Mancheactivity
					Intent i = new Intent(MainActivity.this, MancheActivity.class);
					startActivityForResult(i, 0);
				}
			}
		});


		//bouton SON
		boutSon.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				//on active le son s'il etait desactive et vice vers
				if (pref.getBoolean("isSonAct", true))
				{
					//desactivation du son      avec ceci => SharedPreferences.Editor
					SharedPreferences.Editor editor = pref.edit();
					editor.putBoolean("isSonAct", false);
					editor.apply();
					v.setBackgroundResource(R.drawable.son_inactif);
					//affichage d'un toast pour le texte son desactive
					Toast.makeText(MainActivity.this, "Le son est désactivé", Toast.LENGTH_SHORT).show();
					//tracker
					tracker(click, "Son", "Son désactivé", 1);
				}
				else
				{
					//activation du son      avec ceci => SharedPreferences.Editor
					SharedPreferences.Editor editor = pref.edit();
					editor.putBoolean("isSonAct", true);
					editor.apply();
					v.setBackgroundResource(R.drawable.son_actif);
					//affichage d'un toast pour le texte son active
					Toast.makeText(MainActivity.this, "Le son est activé", Toast.LENGTH_SHORT).show();
					//tracker
					tracker(click, "Son", "Son activé", 1);
				}

			}
		});


		//bouton partager
		share.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				//tracker
				tracker(click, "Share", "Share", 1);
				//declaration de l'intent pour partager
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.msg));
				shareIntent.setType("text/plain");
				startActivity(Intent.createChooser(shareIntent, "Partager Culture Generale"));

			}
		});

		//bouton INCITATION
		boutInc.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				//tracker
				tracker(click, "Inc", "Inc", 1);
				//on demarre       Inc
				Intent i3 = new Intent(MainActivity.this, Inc.class);
				startActivityForResult(i3, 0);

			}
		});

		//bouton COMMENT JOUER
		boutComJouer.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				//tracker
				tracker(click, "Comment Jouer", "Comment Jouer", 1);
				//on demarre l'activity       CommentJouer
				Intent i2 = new Intent(MainActivity.this, CommentJouer.class);
				startActivityForResult(i2, 0);

			}
		});

		//bouton QUITTER
		boutQuit.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				{
					MyDialogFragment dialogFragment = new MyDialogFragment();
					Bundle bundle = new Bundle();
					bundle.putInt("id", dialogQuitter);
					dialogFragment.setArguments(bundle);
					dialogFragment.show(getFragmentManager(), null);
				}
				else
				{
					showDialog(dialogQuitter);    //on affiche la boite de dialogue pour verrifier si l'utilisateur veut bel et bien quitter le jeu
				}
				//tracker
				tracker(click, "Quitter", "Bouton Quitter", 1);
			}
		});


		//bouton OBTENIR DIAMANT
		obtDiam.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				//var de verrification de connexion
				ConnectivityManager connection = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo networkInfo = connection.getActiveNetworkInfo(); //on cherche a verrifier l'etat de la connexion

				//on verrifie si y'avais une connexion dispo a INTERNET
				if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected())
				{
					//tracker
					tracker(click, "Obtenir Diamant", "Obtenir Diamant", 1);
					//on demarre       ObtDiamant
					Intent i3 = new Intent(MainActivity.this, ObtDiamant.class);
					startActivityForResult(i3, 0);
				}
				else
					Toast.makeText(MainActivity.this, R.string.verconn, Toast.LENGTH_LONG).show();
			}
		});

		//bouton Plus de questions
		plDeth.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				//var de verrification de connexion
				ConnectivityManager connection = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
				NetworkInfo networkInfo = connection.getActiveNetworkInfo(); //on cherche a verrifier l'etat de la connexion

				//on verrifie si y'avais une connexion dispo a INTERNET
				if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected())
				{
					if (pref.getInt("niveau", 1) < 16)
					{
						showDialFrag(dialogNiveau15);
						//tracker
						tracker(click, "Mettre A Jour Les Question", "Avant niveau 15", 1);
					}
					else
					{
						//on envoi une mise a jour
						showDialFrag(dialogMiseAjour);
						//tracker
						tracker(click, "Mettre A Jour Les Question", "Apres niveau 15", 1);
					}

				}
				else
					Toast.makeText(MainActivity.this, R.string.verconn, Toast.LENGTH_LONG).show();
			}
		});

		//une fois l'animation d'accueil terminee on affiche la vue principale
		anim.setAnimationListener(new Animation.AnimationListener()
		{

			@Override
			public void onAnimationStart(Animation animation)
			{
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{
			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				// show the main view
				setContentView(layout);

				if (pref.getBoolean("isUptoDate", false) == false)
				{
					if (pref.getInt("niveau", 1) > 15)
						Toast.makeText(MainActivity.this, "Pensez à mettre à jour les questions", Toast.LENGTH_LONG).show();
				}

			}
		});

	}

	private void demanderLaMiseAJour()
	{
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest("http://quiz-server.example/_dev/cg/",
				null,
				new Response.Listener<JSONObject>()
				{

					@Override
					public void onResponse(JSONObject jsonRep)
					{
						enregistrerLaMiseAJour(jsonRep);

						showDialog(dialogProgress);
					}
				},
				new Response.ErrorListener()
				{

					@Override
					public void onErrorResponse(VolleyError error)
					{
						Toast.makeText(MainActivity.this,
								"Une erreur s'est produite. Veuillez réessayer",
								Toast.LENGTH_LONG).show();
					}
				});

		App.getInstance().addToRequestQueue(jsonObjectRequest);
	}

	public void demanderLeTelechargement()
	{
		String sendStringToServer = "http://quiz-server.example/_dev/cg/";
		JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(sendStringToServer,
				null,
				new Response.Listener<JSONObject>()
				{
					@Override
					public void onResponse(JSONObject jsonRep)
					{
						enregistrerLeTelechargement(jsonRep);

						showDialog(dialogProgress);

					}
				},
				new Response.ErrorListener()
				{

					@Override
					public void onErrorResponse(VolleyError error)
					{
						Toast.makeText(MainActivity.this,
								"Une erreur s'est produite. Veuillez réessayer",
								Toast.LENGTH_LONG).show();
					}
				}
		);
		App.getInstance().addToRequestQueue(jsonObjectRequest);

	}

	public Dialog onCreateDialog(int identifiant)
	{

		switch (identifiant)
		{
			case dialogQuitter:
				dialogDismissed = dialogQuitter;
				//on cree la dialog box de confirmation pour la sortie de l'application
				alertDialog = new AlertDialog.Builder(MainActivity.this);
				alertDialog.setTitle("Quitter Culture Generale?");
				alertDialog.setPositiveButton("Confirmer", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface arg0, int arg1)
					{
						// on finit l'appli
						finish();
					}
				});
				//bouton d'annulation
				alertDialog.setNeutralButton("Annuler", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface arg0, int arg1)
					{
						MainActivity.this.dismissDialog(dialogQuitter);    //masquage du dialogbox de confirmation
					}
				});
				//on indique l'icone qui se trouvera a gauche du titre du dialog box
				alertDialog.setIcon(R.drawable.power_icon);
				//on empeche le menu de fermer au click de touche retour
				alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener()
				{
					@Override
					public boolean onKey(DialogInterface arg0, int keyCode,
					                     KeyEvent event)
					{
						if (keyCode == KeyEvent.KEYCODE_BACK)
							return true;
						return false;
					}
				});
				alertDialog.setCancelable(false);

				//creation du dialog
				dialog = alertDialog.create();
				break;
			case dialogProgress:
				dialogDismissed = dialogProgress;
				//on definit un dialog de progression non annulable
				ProgressDialog dialog0 = new ProgressDialog(this, R.style.MyTheme);
				dialog0.setCancelable(false);
				dialog0.setMessage("Téléchargement en cours..");
				dialog0.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				dialog = dialog0;
				break;

			case dialogTelech:
				dialogDismissed = dialogTelech;
				//creation de la boite de dialogue pour le telechargement des questions
				AlertDialog.Builder alertDial = new AlertDialog.Builder(MainActivity.this);
				alertDial.setCancelable(false);
				alertDial.setMessage(getResources().getString(R.string.telech));
				alertDial.setCancelable(false);

				// on definit le message et le bouton de confirmation
				alertDial.setNegativeButton(getResources().getString(R.string.conf),
				                            new DialogInterface.OnClickListener()
				                            {
					                            public void onClick(DialogInterface dialog2,
					                                                int id2)
					                            {
						                            //on rend la boite de dialogue invisible
						                            MainActivity.this.dismissDialog(dialogTelech);
						                            //var de verrification de connexion
						                            ConnectivityManager connection = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
						                            NetworkInfo networkInfo = connection.getActiveNetworkInfo();//on cherche a verrifier l'etat de la connexion

						                            //on verrifie si y'avais une connexion dispo a INTERNET
						                            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()){
							                            Toast.makeText(MainActivity.this, getResources().getString(R.string.telechargement), Toast.LENGTH_LONG).show();
							                            demanderLeTelechargement();
						                            }
						                            else
							                            Toast.makeText(MainActivity.this, R.string.verconn, Toast.LENGTH_LONG).show();
					                            }

				                            });

				// on definit le bouton d'annulation
				alertDial.setPositiveButton(getResources().getString(R.string.anul),
				                            new DialogInterface.OnClickListener()
				                            {
					                            public void onClick(DialogInterface dialog3,
					                                                int id3)
					                            {
						                            MainActivity.this.dismissDialog(dialogTelech);
					                            }
				                            });

				//creation du dialog
				dialog = alertDial.create();
				break;

			case dialogMiseAjour:
				dialogDismissed = dialogMiseAjour;
				//creation de la boite de dialogue pour la mise a jour des questions
				AlertDialog.Builder alertD = new AlertDialog.Builder(MainActivity.this);
				alertD.setCancelable(false);
				alertD.setMessage("Mettre à jour les questions?");
				alertD.setCancelable(false);

				// on definit le message et le bouton de confirmation
				alertD.setPositiveButton(getResources().getString(R.string.conf),
				                         new DialogInterface.OnClickListener()
				                         {
					                         public void onClick(DialogInterface dialog2,
					                                             int id2)
					                         {
						                         //on rend la boite de dialogue invisible
						                         MainActivity.this.dismissDialog(dialogMiseAjour);
						                         //var de verrification de connexion
						                         ConnectivityManager connection = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
						                         NetworkInfo networkInfo = connection.getActiveNetworkInfo();//on cherche a verrifier l'etat de la connexion

						                         //on verrifie si y'avais une connexion dispo a INTERNET
						                         if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected())
						                         {
							                         Toast.makeText(MainActivity.this, getResources().getString(R.string.telechargement), Toast.LENGTH_LONG).show();
							                         demanderLaMiseAJour();
						                         }
						                         else
							                         Toast.makeText(MainActivity.this, R.string.verconn, Toast.LENGTH_LONG).show();
					                         }

				                         });

				// on definit le bouton d'annulation
				alertD.setNegativeButton(getResources().getString(R.string.anul),
				                         new DialogInterface.OnClickListener()
				                         {
					                         public void onClick(DialogInterface dialog3,
					                                             int id3)
					                         {
						                         MainActivity.this.dismissDialog(dialogMiseAjour);
					                         }
				                         });

				//creation du dialog
				dialog = alertD.create();
				break;

			case dialogNiveau15:
				dialogDismissed = dialogNiveau15;

				alertDialog = new AlertDialog.Builder(MainActivity.this);
				alertDialog.setCancelable(false);
				alertDialog.setMessage("Il faut réussir le niveau 15 pour pouvoir mettre à jour les questions");
				alertDialog.setCancelable(false);
				alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface arg0, int arg1)
					{
						MainActivity.this.dismissDialog(dialogNiveau15);
					}
				});
				//creation du dialog
				dialog = alertDialog.create();
				break;
		}

		//on definit un ecouteur sur le dismiss
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface dialogNoms)
			{
				if (dialogDismissed == dialogTelech){
				}
			}
		});
		return dialog;
	}

	@Override
	public void onPrepareDialog(int id, Dialog box)
	{
		switch (id)
		{
			case dialogTelech:
				dialogDismissed = dialogTelech;
			case dialogQuitter:
				dialogDismissed = dialogQuitter;
				break;

			case dialogProgress:
				dialogDismissed = dialogProgress;
				break;

			case dialogMiseAjour:
				dialogDismissed = dialogMiseAjour;
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			{
				MyDialogFragment dialogFragment = new MyDialogFragment();
				Bundle bundle = new Bundle();
				bundle.putInt("id", dialogQuitter);
				dialogFragment.setArguments(bundle);
				dialogFragment.show(getFragmentManager(), null);
			}
			else
			{
				showDialog(dialogQuitter);    //on affiche la boite de dialogue pour verrifier si l'utilisateur veut bel et bien quitter le jeu
			}
			//tracker
			tracker(click, "Quitter", "Touche Retour", 1);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		boutNiv.setText(String.valueOf(pref.getInt("niveau", 1)));
		textDiam.setText(String.valueOf(pref.getInt("nbreP", 0)));

		if (mAdView != null)
			mAdView.resume();

		mTracker.setScreenName(screen_name);

		mTracker.send(new HitBuilders.ScreenViewBuilder().build());

		// The player is told apart by an id drawn once for this install, not by the device's own.
		if (!pref.contains("id"))
			pref.edit().putString("id", UUID.randomUUID().toString()).apply();
		String id = pref.getString("id", "");

		tracker("SCORE", id, String.valueOf(pref.getInt("niveau", 1) - 1), pref.getInt("niveau", 1));

	}

	@Override
	protected void onDestroy()
	{
		if (mAdView != null)
			mAdView.destroy();

		//on definit le nbeDefois a 0 a la fermeture
		SharedPreferences.Editor editor1 = pref.edit();
		editor1.putInt("nbreDefois", 0);
		editor1.apply();


		super.onDestroy();
	}


	/* init de la vue
	 * 
	 */
	public void accueil()
	{
		//on definit la vue a afficher      avec l'aide de RelativeLayout        on recupere la vue
		RelativeLayout r = (RelativeLayout) RelativeLayout.inflate(this, R.layout.accueil, null);
		setContentView(r);

		//les lettres constituant culture et generale
		TextView[] lettre = {(TextView) r.findViewById(R.id.l1), (TextView) r.findViewById(R.id.l2), (TextView) r.findViewById(R.id.l3), (TextView) r.findViewById(R.id.l4),
				(TextView) r.findViewById(R.id.l5), (TextView) r.findViewById(R.id.l6), (TextView) r.findViewById(R.id.l7),
				(TextView) r.findViewById(R.id.l_1), (TextView) r.findViewById(R.id.l_2), (TextView) r.findViewById(R.id.l_3), (TextView) r.findViewById(R.id.l_4),
				(TextView) r.findViewById(R.id.l_5), (TextView) r.findViewById(R.id.l_6), (TextView) r.findViewById(R.id.l_7), (TextView) r.findViewById(R.id.l_8)};

		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/DuvallOutline.ttf");
		for (int i = 0; i <= 14; i++)
		{
			lettre[i].setTypeface(font);
		}

		//recuperation de l'imageview
		img = (ImageView) r.findViewById(R.id.img);

		//on recupere les deux linearlayout
		LinearLayout culture = (LinearLayout) r.findViewById(R.id.culture), generale = (LinearLayout) r.findViewById(R.id.generale);

		// on charge l'animation des elements de culture generale
		Animation animation1 = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_theme);
		animation1.setDuration(200);

		Animation animation2 = AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_echel);
		animation2.setDuration(200);

		// on applique l'animation au layout
		final LayoutAnimationController animLayoutC = new LayoutAnimationController(animation1), animLayoutG = new LayoutAnimationController(animation2);

		img.startAnimation(anim);
		//animation de travail      apparition de haut vers le bas
		culture.setLayoutAnimation(animLayoutC);
		//animation -- apparition du bas vers le haut
		generale.setLayoutAnimation(animLayoutG);
	}

	public void enregistrerLaMiseAJour(final JSONObject rep)
	{
		//var contenant le nom de la database (base de donnees)
		final String NOM = "database.db";

		//var database
		final BaseDeDonnees baseDeDonnees = new BaseDeDonnees(MainActivity.this, NOM, null, 1);

		//on lance un nouveau thread
		Thread thread = new Thread(new Runnable()
		{
			public void run()
			{
				SQLiteDatabase myDb;
				try
				{
					myDb = baseDeDonnees.getWritableDatabase(); //on definit la base en mode ecriture

					//la var contenant le nombre de questions ajoutees ds la  nbdd
					int nbreDeQstAjour = 0;
					//on entame la boucle sur les theme culture
					try
					{

						//cul 1
						for (int b = 1; b <= 25; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("QGEN1").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("QGEN1").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("QGEN1").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("QGEN1").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("QGEN1").getJSONObject(b - 1).getString("repFausse3"));

							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(b)});
							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 1, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal

						}

						//cul2
						for (int b = 26; b <= 55; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("QGEN2").getJSONObject(b - 26).getString("question"));
							value2.put("repVraie", rep.getJSONArray("QGEN2").getJSONObject(b - 26).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("QGEN2").getJSONObject(b - 26).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("QGEN2").getJSONObject(b - 26).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("QGEN2").getJSONObject(b - 26).getString("repFausse3"));

							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(b)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 1, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}


						//cul3
						for (int b = 56; b <= 80; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("QGEN3").getJSONObject(b - 56).getString("question"));
							value2.put("repVraie", rep.getJSONArray("QGEN3").getJSONObject(b - 56).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("QGEN3").getJSONObject(b - 56).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("QGEN3").getJSONObject(b - 56).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("QGEN3").getJSONObject(b - 56).getString("repFausse3"));

							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(b)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 1, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}


						//cul4
						for (int b = 81; b <= 125; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("QGEN4").getJSONObject(b - 81).getString("question"));
							value2.put("repVraie", rep.getJSONArray("QGEN4").getJSONObject(b - 81).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("QGEN4").getJSONObject(b - 81).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("QGEN4").getJSONObject(b - 81).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("QGEN4").getJSONObject(b - 81).getString("repFausse3"));

							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(b)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 1, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}

						//sport
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 125;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("SPORT").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("SPORT").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("SPORT").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("SPORT").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("SPORT").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}

						//geo
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 155;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("GEO").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("GEO").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("GEO").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("GEO").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("GEO").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal


						}

						//hist
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 185;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("HIST").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("HIST").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("HIST").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("HIST").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("HIST").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}


						//maths
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 215;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("MATHS").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("MATHS").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("MATHS").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("MATHS").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("MATHS").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}


						//PC
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 245;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("PC").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("PC").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("PC").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("PC").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("PC").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}

						//sante
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 275;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("SANTE").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("SANTE").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("SANTE").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("SANTE").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("SANTE").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}

						//planete
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 305;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("PLANETE").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("PLANETE").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("PLANETE").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("PLANETE").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("PLANETE").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}

						//litterature
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 335;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("LITTERAF").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("LITTERAF").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("LITTERAF").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("LITTERAF").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("LITTERAF").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}

						//capitale
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 365;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("CAPIT").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("CAPIT").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("CAPIT").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("CAPIT").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("CAPIT").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}

						//religion
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 395;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("RELIG").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("RELIG").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("RELIG").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("RELIG").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("RELIG").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}

						//vrai ou faux
						for (int b = 1; b <= 40; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//remplissage de la table vf
							value2.put("question", rep.getJSONArray("VOF").getJSONObject(b - 1).getString("question"));
							value2.put("vof", rep.getJSONArray("VOF").getJSONObject(b - 1).getInt("niveau"));

							//on entre les donnees ds le dataBase
							myDb.update("vf", value2, "id = ?", new String[]{String.valueOf(b)});
							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 0, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal

						}
					}
					catch (SQLiteException e)
					{
						e.printStackTrace();
					}
					catch (JSONException e)
					{
						e.printStackTrace();
						runOnUiThread(echecDeLaReponse);
					}
					baseDeDonnees.close();
				}
				catch (SQLiteException e)
				{
					e.printStackTrace();
				}
			}
		});
		thread.start();

	}

	public void enregistrerLeTelechargement(final JSONObject rep)
	{
		//var contenant le nom de la database (base de donnees)
		final String NOM = "database.db";

		//var database
		final BaseDeDonnees baseDeDonnees = new BaseDeDonnees(MainActivity.this, NOM, null, 1);

		//on lance un nouveau thread
		Thread thread = new Thread(new Runnable()
		{
			public void run()
			{
				SQLiteDatabase myDb;
				try
				{
					myDb = baseDeDonnees.getWritableDatabase(); //on definit la base en mode ecriture

					//la var contenant le nombre de questions ajoutees ds la  nbdd
					int nbreDeQstAjour = 0;
					//on entame la boucle sur les theme culture
					try
					{

						//cul 1
						for (int b = 1; b <= 25; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("QG1").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("QG1").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("QG1").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("QG1").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("QG1").getJSONObject(b - 1).getString("repFausse3"));

							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(b)});
							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 1, 1, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal

						}

						//cul2
						for (int b = 26; b <= 55; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("QG2").getJSONObject(b - 26).getString("question"));
							value2.put("repVraie", rep.getJSONArray("QG2").getJSONObject(b - 26).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("QG2").getJSONObject(b - 26).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("QG2").getJSONObject(b - 26).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("QG2").getJSONObject(b - 26).getString("repFausse3"));

							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(b)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 1, 1, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}


						//cul3
						for (int b = 56; b <= 80; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("QG3").getJSONObject(b - 56).getString("question"));
							value2.put("repVraie", rep.getJSONArray("QG3").getJSONObject(b - 56).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("QG3").getJSONObject(b - 56).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("QG3").getJSONObject(b - 56).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("QG3").getJSONObject(b - 56).getString("repFausse3"));

							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(b)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 1, 1, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}


						//cul4
						for (int b = 81; b <= 125; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("QG4").getJSONObject(b - 81).getString("question"));
							value2.put("repVraie", rep.getJSONArray("QG4").getJSONObject(b - 81).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("QG4").getJSONObject(b - 81).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("QG4").getJSONObject(b - 81).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("QG4").getJSONObject(b - 81).getString("repFausse3"));

							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(b)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 1, 1, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}

						//sport
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 125;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("SP").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("SP").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("SP").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("SP").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("SP").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 1, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}

						//geo
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 155;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("Ge").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("Ge").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("Ge").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("Ge").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("Ge").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 1, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal


						}

						//hist
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 185;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("Hi").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("Hi").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("Hi").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("Hi").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("Hi").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 1, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}


						//maths
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 215;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("Ma").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("Ma").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("Ma").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("Ma").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("Ma").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 1, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}


						//PC
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 245;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("PhCh").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("PhCh").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("PhCh").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("PhCh").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("PhCh").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 1, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}

						//sante
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 275;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("Sant").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("Sant").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("Sant").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("Sant").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("Sant").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 1, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}

						//planete
						for (int b = 1; b <= 30; b++)
						{
							nbreDeQstAjour++;

							//declaration d'un objet de la classe ContentValues
							ContentValues value2 = new ContentValues();

							//cadrage du numero de la question avec numero de la question dans la BDD
							int dbInd = b + 305;
							//remplissage des champs de la question
							value2.put("question", rep.getJSONArray("PLAN").getJSONObject(b - 1).getString("question"));
							value2.put("repVraie", rep.getJSONArray("PLAN").getJSONObject(b - 1).getString("repVraie"));
							value2.put("repFausse1", rep.getJSONArray("PLAN").getJSONObject(b - 1).getString("repFausse1"));
							value2.put("repFausse2", rep.getJSONArray("PLAN").getJSONObject(b - 1).getString("repFausse2"));
							value2.put("repFausse3", rep.getJSONArray("PLAN").getJSONObject(b - 1).getString("repFausse3"));
							//on entre les donnees ds le dataBase
							myDb.update("tableQuestion", value2, "id = ?", new String[]{String.valueOf(dbInd)});

							//on envoi un handler au thread principal          num message A -- Obj
							Message msg = mHandleLoader.obtainMessage(b, 1, 0, nbreDeQstAjour);
							mHandleLoader.sendMessage(msg); //envoi au thread principal
						}
					}
					catch (SQLiteException e)
					{
						e.printStackTrace();
					}
					catch (JSONException e)
					{
						e.printStackTrace();
						runOnUiThread(echecDeLaReponse);
					}
					baseDeDonnees.close();
				}
				catch (SQLiteException e)
				{
					e.printStackTrace();
				}
			}
		});
		thread.start();
	}

	/**
	 * Ends a download or update that the server's reply could not fill: the progress dialog closes
	 * and the player is told to try again; nothing is recorded as done.
	 */
	private final Runnable echecDeLaReponse = new Runnable()
	{
		public void run()
		{
			dismissDialog(dialogProgress);
			Toast.makeText(MainActivity.this, "Une erreur s'est produite. Veuillez réessayer", Toast.LENGTH_LONG).show();
		}
	};

	/**
	 * Notre handler : signale la fin de la mise a jour (465 questions) ou du telechargement (335 questions)
	 */
	public final Handler mHandleLoader = new Handler()
	{
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);


			if (msg.obj.toString().equals("465"))
			{
				if(msg.arg1 == 0){
					Toast.makeText(MainActivity.this, "Mise à jour réussie", Toast.LENGTH_LONG).show();
					MainActivity.this.dismissDialog(dialogProgress);

					SharedPreferences.Editor editor1 = pref.edit();
					editor1.putBoolean("isUptoDate", true);
					editor1.apply();

					//tracker
					tracker("Update", "2nde", "Updated", 1);
				}
			}

			if (msg.obj.toString().equals("335"))
			{
				if(msg.arg1 == 1){
					Toast.makeText(MainActivity.this, "Téléchargement terminé", Toast.LENGTH_LONG).show();
					MainActivity.this.dismissDialog(dialogProgress);

					SharedPreferences.Editor editor1 = pref.edit();
					editor1.putBoolean("isFirstStart", false);
					editor1.apply();

					//tracker
					tracker("Update", "1st", "Updated", 1);
				}
			}
		}
	};

	static void tracker(String cat, String act, String lab, long val)
	{
		mTracker.send(new HitBuilders.EventBuilder()
				              .setCategory(cat)
				              .setAction(act)
				              .setLabel(lab)
				              .setValue(val)
				              .build());
	}

	public void showDialFrag(int dialogId){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			MyDialogFragment dialogFragment = new MyDialogFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("id", dialogId);
			dialogFragment.setArguments(bundle);
			dialogFragment.show(getFragmentManager(), null);
		}
		else
		{
			showDialog(dialogId);    //on affiche la boite de dialogue demandee
		}
	}

	@Override
	public void onPosBoutDialTelClick(DialogFragment dialogFragment)
	{
		//var de verrification de connexion
		ConnectivityManager connection = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connection.getActiveNetworkInfo();//on cherche a verrifier l'etat de la connexion

		//on verrifie si y'avais une connexion dispo a INTERNET
		if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()){
			Toast.makeText(MainActivity.this, getResources().getString(R.string.telechargement), Toast.LENGTH_LONG).show();
			demanderLeTelechargement();
		}
		else
			Toast.makeText(MainActivity.this, R.string.verconn, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onPosBoutDialMajClick(DialogFragment dialogFragment)
	{
		//var de verrification de connexion
		ConnectivityManager connection = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connection.getActiveNetworkInfo();//on cherche a verrifier l'etat de la connexion

		//on verrifie si y'avais une connexion dispo a INTERNET
		if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected())
		{
			Toast.makeText(MainActivity.this, getResources().getString(R.string.telechargement), Toast.LENGTH_LONG).show();
			demanderLaMiseAJour();
		}
		else
			Toast.makeText(MainActivity.this, R.string.verconn, Toast.LENGTH_LONG).show();
	}
}
