/*
 * Runs the game screen of a two-round quiz. Round 1 asks seven questions read from the local
 * SQLite database, each against its own countdown, and leads to round 2 when the points reach the
 * total required by regle. Round 2 asks up to 25 questions of a theme the player picks, all under
 * one countdown, and raises the level after five correct answers in a row. Worker threads advance
 * the shared static tick count compteur and load questions, handing results to the main thread
 * through Handlers. Every answer or timeout opens a managed dialog, and its dismissal, steered by
 * the id in dialogCanceled, shows the next question, restarts the clock, starts round 2 or starts
 * round 1 again.
 */
package com.zenlanix.culturegenerale;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * All game state lives in fields because the timer threads, loader threads, handlers, listeners
 * and dialog callbacks below read and write it directly. Only compteur and pref are static, so
 * they would be shared by every instance of this screen.
 */
public class MancheActivity extends Activity {

	/**
	 * Default shared preferences, set in onCreate. The keys used here are niveau (level, default
	 * 1), nbreP (coin balance, default 0), isSonAct (sound on, default true) and isUptoDate.
	 */
	public static SharedPreferences pref = null;
	/**
	 * Tick count of the question clock, shared by every timer thread and the main thread. A timer
	 * loop runs while the count is below 171 and treats exactly 171 as a timeout. Writing 172 ends
	 * the loop without a timeout, because aug() no longer counts past 171 and the timeout test
	 * fails. Writing 0 gives the running loop a full new period.
	 */
	public static int compteur = 0;

	LinearLayout p = null;
	/**
	 * Holds the four answer buttons. Its layout animation is replayed each time a new question is
	 * put on the buttons, so the change is visible.
	 */
	LinearLayout lesReps = null;
	/**
	 * Row of score points shown during round 1. Round 2 removes it and puts the ladder image ech
	 * in its place with the same layout params, and a level-up or restart swaps them back.
	 */
	LinearLayout pm = null;

	/**
	 * Root view set as content in onCreate. Theme images downloaded for round 2 become its
	 * background, and the buttons of the end and level dialogs put back the plain R.color.font
	 * colour.
	 */
	RelativeLayout layout = null;
	/**
	 * Inflated but never shown. It only provides the template buttons vue and the view p, whose
	 * layout params are reused on real views.
	 */
	RelativeLayout sample = null;

	/**
	 * Source of the round-1 rules read here: the question ids for round 1, the value of a
	 * question, the required points, the number of questions posed and the tick delays of both
	 * rounds. This class passes it the answered count through setNbreDeQstRepondu.
	 */
	private Regle regle = new Regle();

	Animation anim_quest = null;
	Animation anim_mauvrep1 = null;
	Animation anim_mauvrep2 = null;
	Animation scale_inf = null;

	/**
	 * Local copy of the coin balance stored under nbreP. Each spend or bonus changes this copy,
	 * writes it back, and then refreshes the label from the stored value.
	 */
	private int compteurPiece = 0;
	/**
	 * Position 1 to 4 of the button that shows the correct answer, set each time correctButton is
	 * set. The POUBELLE joker draws positions until it gets one that differs from it.
	 */
	private int boutVraiWhat = 0;
	/**
	 * Limits the POUBELLE joker to one use per question. Every path that puts a new question on
	 * the buttons sets it back to true.
	 */
	private boolean jockerOterIsUsable = true;

	/**
	 * Checked before the time-up overlay opens after a round-1 timeout. It is cleared when round 2
	 * ends and set again by either button of the end dialog.
	 */
	private boolean isGameOverShowable = true;
	/**
	 * Set by the end dialog's buttons. When the end dialog is dismissed, true finishes the
	 * activity and false starts round 1 again.
	 */
	private boolean isPrincipale = false;
	/**
	 * Stops overlays from stacking. An answer or timeout opens its overlay only while this is
	 * false. It is cleared when anim_mauvrep1 ends, which closes the overlay, and when the end
	 * dialog is dismissed.
	 */
	private boolean isShowingOne = false;

	// Media
	private MediaPlayer media1 = null;
	/**
	 * Click sound. It is released and recreated on every answer tap while sound is on.
	 */
	private MediaPlayer media2 = null;
	/**
	 * Looping background music. It is created only when isSonAct is on, so every use of it below
	 * first checks that preference.
	 */
	private MediaPlayer media3 = null;

	// Animation Layout pour afficher les questions/reponses
	LayoutAnimationController animLayout = null;

	/**
	 * Pub
	 */

	AdView mAdView = null;

	/**
	 * Interstitial addvertisement
	 */
	InterstitialAd interstitialAd = null;

	// TextView des question
	private TextView laQuestion = null;
	/**
	 * Shows the value of the current question, such as (2points), during round 1 only. It is
	 * hidden while round 2 runs.
	 */
	private TextView ValPoints = null;
	/**
	 * Shows how many round-1 questions remain after the current one. It is hidden during round 2.
	 */
	private TextView qstRest = null;
	/**
	 * Level-dialog text, created with that dialog and refreshed by manche2 at each level-up.
	 */
	private TextView dialogNivTxt = null;
	/**
	 * Level-dialog line that shows pointsBonus, refreshed at each level-up before the level is
	 * raised.
	 */
	private TextView bonusTv = null;
	/**
	 * Coin label next to the jokers. Every change reads the balance back from nbreP.
	 */
	private TextView nbrePieceBout = null;

	/**
	 * Reason text of the end dialog. It exists only once that dialog has been created, so every
	 * caller runs showDialog(dialogFin), which creates the dialog synchronously the first time,
	 * before setting this text.
	 */
	private TextView cause = null;

	// Dialog_fausser
	private TextView mauvpart = null;
	/**
	 * The two texts of the wrong-answer overlay, found in onCreateDialog and animated again in
	 * onPrepareDialog at each later show.
	 */
	private TextView reppart = null;

	// Dialog_Gamover
	private TextView tps = null;
	/**
	 * The two texts of the time-up overlay, handled like the wrong-answer texts.
	 */
	private TextView ecoule = null;

	// Dialog_bonneRep
	private TextView bonneImg = null;
	/**
	 * The two texts of the right-answer overlay, handled the same way.
	 */
	private TextView reponseImg = null;

	// Les bouttons
	private Button home = null;
	/**
	 * POUBELLE joker: for 60 coins it blanks one wrong answer of the current question.
	 */
	private Button oterFaussQBout = null;
	/**
	 * Shows the stored level. manche2 refreshes it after a level-up.
	 */
	private Button boutonNiv = null;
	/**
	 * RAZ CHRONO joker: for 60 coins it gives the clock more time.
	 */
	private Button reloadBout = null;
	/**
	 * Answer buttons numbered 1 to 4. These numbers match correctButton, clickedButton,
	 * boutVraiWhat and the argument of manche1 and manche2.
	 */
	private Button boutonRep1 = null;
	private Button boutonRep2 = null;
	private Button boutonRep3 = null;
	private Button boutonRep4 = null;

	/**
	 * Buttons of the round-1 success dialog. They are created in onCreateDialog, labelled by
	 * choixTheme from th, and animated in when the dialog opens.
	 */
	private Button theme1 = null;
	private Button theme2 = null;
	private Button theme3 = null;
	// Vue points

	private Button[] vue = { null, null, null, null, null, null, null, null,
			null, null, null };

	// Progress de manche 1
	private ImageView pB = null;
	/**
	 * Round-2 ladder image, built in code rather than in the layout. Its picture echelle0 to
	 * echelle5 follows questionTrouver when anim_ech ends.
	 */
	private ImageView ech = null;

	// Les dialog
	private Dialog dialogue = null;
	/**
	 * Rebuilt on each onCreateDialog call. It is only turned into a dialog for the quit prompt.
	 */
	AlertDialog.Builder myDialog = null;

	/**
	 * Id of the dialog most recently created or prepared. The shared dismiss listener reads it
	 * when a dialog closes to choose what happens next, and the interstitial close handler and
	 * finirFauteDeTemps dismiss the dialog it names.
	 */
	public int dialogCanceled = 0;

	/**
	 * Theme picked for round 2, from 1 to 10 once a theme button is pressed. The round-2 query
	 * looks for rows whose niveau column equals this value plus 4, so theme 3 reads rows with
	 * niveau 7.
	 */
	public int themeChoisi = 4;

	/**
	 * Round-1 points above the required total. changerNiveauQuest recomputes it on each correct
	 * round-1 answer, and manche2 adds it to the coins at a level-up.
	 */
	public int pointsBonus = 0;

	// Compteur pour montrer le nbre de question trouver
	private int questionTrouver = 0;
	/**
	 * Questions answered or timed out so far in the current round. Every handler increments it
	 * before the next question is shown, so it is also the questionTab index of the next question.
	 */
	private int questionRepondu = 0;
	/**
	 * Points earned in round 1, compared with regle.getNbreDePtsRequis() when the round is
	 * decided.
	 */
	private int nbreDePoints = 0;
	/**
	 * Upper bound of the round-2 ids drawn by lesAleas, which gives 1 to 30. It is also the base
	 * of the round-2 end checks, 30 - 5 and 30 - 6.
	 */
	private int nbreDeQuestionM2 = 30;

	/**
	 * Text of the correct answer. Answers are judged by comparing the tapped button's text with
	 * it, not by button position.
	 */
	private String BonneRepons = "Vrai";

	// String pour page Google Analytics
	String screen_name = "Ecran Jouer";

	/**
	 * Button 1 to 4 that holds the correct answer, used to highlight it after an answer.
	 */
	private int correctButton;
	/**
	 * Button 1 to 4 last tapped. It is marked differently from the correct one after a wrong
	 * answer.
	 */
	private int clickedButton;

	/**
	 * Scratch plural suffix, either empty or s, rebuilt before each label that uses it.
	 */
	private String s = "";
	/**
	 * Text of the round-1 success dialog.
	 */
	private String partext = "Vous avez réussi la première manche";

	/**
	 * Start of the round-1 failure reason. The missing point count is appended: with 5 points
	 * required and 3 earned, the text ends with 2.
	 */
	private String cause1 = "Vous n'avez pas atteint le nombre de points requis pour réussir la première manche. Points manquants: ";
	/**
	 * Event category passed to tracker for every button event.
	 */
	private String click = "Click";

	// Nombre de reprises (mauvaises réponses ou temps écoulé)
	public int reprise = 0;

	/**
	 * Current round, 1 or 2. It picks the answer handler, the tick delay and the branch taken in
	 * the dismiss listener.
	 */
	public int noDeManche = 1;

	// Les Animations
	Animation anim = null;
	Animation anim_ech = null;
	Animation anim_minut = null;
	Animation anim_theme1 = null;
	Animation anim_theme2 = null;
	Animation anim_theme3 = null;
	Animation anim_themeretour1 = null;
	Animation anim_themeretour2 = null;
	/**
	 * Id of the overlay (wrong, time-up or right answer) that the end of anim_mauvrep1 dismisses.
	 * That animation runs on each overlay's first text, so the overlay closes by itself.
	 */
	public int dialogAnim;

	// Image de fond du thème
	InputStream inputStream = null;
	/**
	 * Last decoded theme image, written by downloadFile on its worker thread.
	 */
	Drawable d = null;

	// Vue pour points d'échelle
	private Button[] lesPoints = { null, null, null, null, null, null, null,
			null, null, null, null, null, null, null, null, null, null, null,
			null, null, null, null, null, null, null, null, null, null, null,
			null };

	// Compteur B
	private int Progression = 0;
	/**
	 * Drawable id of the latest clock image. aug() starts from it and stores its result back, and
	 * onCreate starts it at p1.
	 */
	private int mProgression = 0;

	/**
	 * Question currently on screen, set from a questionTab slot each time a new question is shown.
	 */
	private Question question = new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true);

	// Identifiants des dialogues
	public static final int dialogFausser = 1;
	/**
	 * Ids passed to showDialog. onCreateDialog, onPrepareDialog and the dismiss listener switch on
	 * them.
	 */
	public static final int dialogGameOver = 2;
	public static final int dialogManche1 = 3;
	public static final int dialogFin = 4;
	public static final int dialogNiveau = 5;
	public static final int dialogBonneRep = 6;
	public static final int dialogQuitter = 7;
	public static final int dialogPrincipale = 8;
	public static final int dialogAccueil = 9;

	// Déclaration d'un tableau de question
	Question questionTab[] = { new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true), new Question("Neant", "Neant", "Neant", "Neant",
			"Neant", true) };

	/**
	 * Round-2 question ids. lesAleas overwrites the first 25 with distinct values before round 2
	 * loads them, and the round-2 loader reads only those 25.
	 */
	private int n[] = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16,
			17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30 };

	/**
	 * The three distinct theme numbers offered after round 1, filled by choixTheme and read by the
	 * theme buttons.
	 */
	private int th[] = { 1, 2, 3 };

	/**
	 * Level read from niveau in onCreate. manche2 increments and saves it at each level-up.
	 */
	private int niveau;

	/**
	 * Random source shared by the answer shuffles and lesAleas. Some methods create their own
	 * Random instead.
	 */
	private Random r = new Random();

	// Handler pour afficher l'image du theme en fond
	private final Handler mHandlerImage = new Handler() {
		// Created while the activity is constructed on the main thread, so it runs there.
		// downloadFile posts its drawable here because views may only be changed on that thread. A
		// null drawable removes the layout's background.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			layout.setBackgroundDrawable((Drawable) msg.obj);
		}
	};

	/**
	 * Receives one message per clock tick, with the drawable id in arg1. The image is swapped only
	 * while pB is on screen.
	 */
	private final Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (pB.isShown()) {
				pB.setImageResource(msg.arg1);
			}
		}
	};

	/**
	 * Receives round-2 questions from the loader thread, one per message whose what is the slot
	 * index. Slot 0 is shown as soon as it arrives; the other slots are only stored and are shown
	 * later from the dismiss listener. Unlike the round-1 loader, it leaves the point-value and
	 * remaining-question labels alone, since they are hidden in round 2.
	 */
	private final Handler mHandlerManche2 = new Handler() {

		@SuppressWarnings("deprecation")
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 0) {
				// The loader sends the very object it filled, so storing it back keeps the same
				// slot.
				questionTab[0] = ((Question) msg.obj);
				questionTab[0].setUsability(true);
				question = questionTab[0];
				// Re-blanchir le couleur de fond des bouttons pour réponse
				renewBoutReps();
				laQuestion.setText(question.getQuestion());

				BonneRepons = question.getRepv();
				jockerOterIsUsable = true;
				// Puts the correct answer at a random position n from 1 to 4 and the three wrong
				// ones in order on the other buttons. For example, n = 3 gives wrong 1, wrong 2,
				// correct, wrong 3.
				Random r = new Random();
				int n = r.nextInt(4) + 1;
				correctButton = n;
				switch (n) {
				case 1:
					boutonRep1.setText(question.getRepv());
					boutonRep2.setText(question.getRepf1());
					boutonRep3.setText(question.getRepf2());
					boutonRep4.setText(question.getRepf3());
					boutVraiWhat = 1;
					break;

				case 2:
					boutonRep1.setText(question.getRepf1());
					boutonRep2.setText(question.getRepv());
					boutonRep3.setText(question.getRepf2());
					boutonRep4.setText(question.getRepf3());
					boutVraiWhat = 2;
					break;

				case 3:
					boutonRep1.setText(question.getRepf1());
					boutonRep2.setText(question.getRepf2());
					boutonRep3.setText(question.getRepv());
					boutonRep4.setText(question.getRepf3());
					boutVraiWhat = 3;
					break;

				case 4:
					boutonRep1.setText(question.getRepf1());
					boutonRep2.setText(question.getRepf2());
					boutonRep3.setText(question.getRepf3());
					boutonRep4.setText(question.getRepv());
					boutVraiWhat = 4;
					break;
				}
				// Replays both animations so the new question visibly replaces the previous one.
				lesReps.startLayoutAnimation();
				laQuestion.startAnimation(anim_quest);
			}
			// Later slots are only stored. Each following question is shown from
			// questionTab[questionRepondu] when an overlay closes.
			if (msg.what == 1) {
				questionTab[1] = ((Question) msg.obj);
				questionTab[1].setUsability(true);
			}

			if (msg.what == 2) {
				questionTab[2] = ((Question) msg.obj);
				questionTab[2].setUsability(true);
			}
			if (msg.what == 3) {
				questionTab[3] = ((Question) msg.obj);
				questionTab[3].setUsability(true);
			}
			if (msg.what == 4) {
				questionTab[4] = ((Question) msg.obj);
				questionTab[4].setUsability(true);
			}
			if (msg.what == 5) {
				questionTab[5] = ((Question) msg.obj);
				questionTab[5].setUsability(true);
			}
			if (msg.what == 6) {
				questionTab[6] = ((Question) msg.obj);
				questionTab[6].setUsability(true);
			}
			if (msg.what == 7) {
				questionTab[7] = ((Question) msg.obj);
				questionTab[7].setUsability(true);
			}
			if (msg.what == 8) {
				questionTab[8] = ((Question) msg.obj);
				questionTab[8].setUsability(true);
			}
			if (msg.what == 8) {
				questionTab[8] = ((Question) msg.obj);
				questionTab[8].setUsability(true);
			}
			if (msg.what == 9) {
				questionTab[9] = ((Question) msg.obj);
				questionTab[9].setUsability(true);
			}
			if (msg.what == 10) {
				questionTab[10] = ((Question) msg.obj);
				questionTab[10].setUsability(true);
			}
			if (msg.what == 11) {
				questionTab[11] = ((Question) msg.obj);
				questionTab[11].setUsability(true);
			}
			if (msg.what == 12) {
				questionTab[12] = ((Question) msg.obj);
				questionTab[12].setUsability(true);
			}
			if (msg.what == 13) {
				questionTab[13] = ((Question) msg.obj);
				questionTab[13].setUsability(true);
			}
			if (msg.what == 14) {
				questionTab[14] = ((Question) msg.obj);
				questionTab[14].setUsability(true);
			}
			if (msg.what == 15) {
				questionTab[15] = ((Question) msg.obj);
				questionTab[15].setUsability(true);
			}
			if (msg.what == 16) {
				questionTab[16] = ((Question) msg.obj);
				questionTab[16].setUsability(true);
			}
			if (msg.what == 17) {
				questionTab[17] = ((Question) msg.obj);
				questionTab[17].setUsability(true);
			}
			if (msg.what == 18) {
				questionTab[18] = ((Question) msg.obj);
				questionTab[18].setUsability(true);
			}
			if (msg.what == 19) {
				questionTab[19] = ((Question) msg.obj);
				questionTab[19].setUsability(true);
			}

			if (msg.what == 20) {
				questionTab[20] = ((Question) msg.obj);
				questionTab[20].setUsability(true);
			}
			if (msg.what == 21) {
				questionTab[21] = ((Question) msg.obj);
				questionTab[21].setUsability(true);
			}
			if (msg.what == 22) {
				questionTab[22] = ((Question) msg.obj);
				questionTab[22].setUsability(true);
			}
			if (msg.what == 23) {
				questionTab[23] = ((Question) msg.obj);
				questionTab[23].setUsability(true);
			}
			if (msg.what == 24) {
				questionTab[24] = ((Question) msg.obj);
				questionTab[24].setUsability(true);
			}
			if (msg.what == 25) {
				questionTab[25] = ((Question) msg.obj);
				questionTab[25].setUsability(true);
			}
			if (msg.what == 26) {
				questionTab[26] = ((Question) msg.obj);
				questionTab[26].setUsability(true);
			}
			if (msg.what == 27) {
				questionTab[27] = ((Question) msg.obj);
				questionTab[27].setUsability(true);
			}
			if (msg.what == 28) {
				questionTab[28] = ((Question) msg.obj);
				questionTab[28].setUsability(true);
			}
			if (msg.what == 29) {
				questionTab[29] = ((Question) msg.obj);
				questionTab[29].setUsability(true);
			}
		}

	};

	/**
	 * Receives round-1 questions from the loader thread, with the slot index in what. Slot 0
	 * appears at once together with its point-value and remaining-count labels, because nothing
	 * else shows the first question of a run. Slots from 1 up are only stored.
	 */
	@SuppressWarnings("deprecation")
	private final Handler mHandleLoader = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			if (msg.what == 0) {
				questionTab[0] = ((Question) msg.obj);
				questionTab[0].setUsability(true);
				question = questionTab[0];
				// Re-blanchir le couleur de fond des bouttons pour réponse
				renewBoutReps();
				laQuestion.setText(question.getQuestion());
				BonneRepons = question.getRepv();
				jockerOterIsUsable = true;

				// Picks the plural suffix for the value label: a value of 1 gives (1point) and a
				// value of 3 gives (3points).
				if (regle.getValeurDeQst() == 1) {
					s = "";
				} else {
					s = "s";
				}
				ValPoints.setText("(" + String.valueOf(regle.getValeurDeQst())
						+ "point" + s + ")");
				// Counts the questions left after this one as 6 minus the answered count, so 0
				// answered shows 6 and 6 answered shows 0. Both 0 and 1 use the singular.
				int i = (6 - questionRepondu);
				if (i == 0 | i == 1) {
					s = "";
				} else {
					s = "s";
				}
				qstRest.setText("Il reste " + i + " question" + s);
				// Choisi une réponse aléatoire entre un et quatre
				int n = r.nextInt(4) + 1;
				// dernier reponse clické sera correct ou faussé après
				correctButton = n;
				// Met les réponses de la question en place
				switch (n) {
				case 1:
					boutonRep1.setText(question.getRepv());
					boutonRep2.setText(question.getRepf1());
					boutonRep3.setText(question.getRepf2());
					boutonRep4.setText(question.getRepf3());
					boutVraiWhat = 1;
					break;

				case 2:
					boutonRep1.setText(question.getRepf1());
					boutonRep2.setText(question.getRepv());
					boutonRep3.setText(question.getRepf2());
					boutonRep4.setText(question.getRepf3());
					boutVraiWhat = 2;
					break;

				case 3:
					boutonRep1.setText(question.getRepf1());
					boutonRep2.setText(question.getRepf2());
					boutonRep3.setText(question.getRepv());
					boutonRep4.setText(question.getRepf3());
					boutVraiWhat = 3;
					break;

				case 4:
					boutonRep1.setText(question.getRepf1());
					boutonRep2.setText(question.getRepf2());
					boutonRep3.setText(question.getRepf3());
					boutonRep4.setText(question.getRepv());
					boutVraiWhat = 4;
					break;
				}
				lesReps.startLayoutAnimation();
				laQuestion.startAnimation(anim_quest);
			}
			if (msg.what == 1) {
				questionTab[1] = ((Question) msg.obj);
				questionTab[1].setUsability(true);
			}

			if (msg.what == 2) {
				questionTab[2] = ((Question) msg.obj);
				questionTab[2].setUsability(true);
			}
			if (msg.what == 3) {
				questionTab[3] = ((Question) msg.obj);
				questionTab[3].setUsability(true);
			}
			if (msg.what == 4) {
				questionTab[4] = ((Question) msg.obj);
				questionTab[4].setUsability(true);
			}
			if (msg.what == 5) {
				questionTab[5] = ((Question) msg.obj);
				questionTab[5].setUsability(true);
			}
			if (msg.what == 6) {
				questionTab[6] = ((Question) msg.obj);
				questionTab[6].setUsability(true);
			}
			if (msg.what == 7) {
				questionTab[7] = ((Question) msg.obj);
				questionTab[7].setUsability(true);
			}
			if (msg.what == 8) {
				questionTab[8] = ((Question) msg.obj);
				questionTab[8].setUsability(true);
			}
			if (msg.what == 8) {
				questionTab[8] = ((Question) msg.obj);
				questionTab[8].setUsability(true);
			}
			if (msg.what == 9) {
				questionTab[9] = ((Question) msg.obj);
				questionTab[9].setUsability(true);
			}
			if (msg.what == 10) {
				questionTab[10] = ((Question) msg.obj);
				questionTab[10].setUsability(true);
			}
			if (msg.what == 11) {
				questionTab[11] = ((Question) msg.obj);
				questionTab[11].setUsability(true);
			}
			if (msg.what == 12) {
				questionTab[12] = ((Question) msg.obj);
				questionTab[12].setUsability(true);
			}
			if (msg.what == 13) {
				questionTab[13] = ((Question) msg.obj);
				questionTab[13].setUsability(true);
			}
			if (msg.what == 14) {
				questionTab[14] = ((Question) msg.obj);
				questionTab[14].setUsability(true);
			}

		}
	};

	/**
	 * Builds the screen and the ads, loads the shared views and animations, starts the music,
	 * resets round 1, and starts reading its questions. The clock itself starts only when
	 * anim_minut ends.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Placer le layout principal dans un RelativeLayout
		layout = (RelativeLayout) RelativeLayout
				.inflate(this, R.layout.layout_jouer, null);

		sample = (RelativeLayout) RelativeLayout.inflate(this, R.layout.sample,
				null);
		// The root is inflated into a field first because later code adds and removes views on it,
		// such as swapping pm and ech.
		setContentView(layout);

		// initialisier les SharedPreferences
		pref = PreferenceManager.getDefaultSharedPreferences(this);
		/*
		 * Google Analytics
		 */
		// Obtain the shared Tracker instance.
		App application = (App) getApplication();
		// The tracker comes from the App application class. tracker() and onResume send through
		// it.
		mTracker = application.getDefaultTracker();

		// The banner starts loading at once. The listener below freezes the question clock while
		// the banner is open and resumes it when it closes.
		mAdView = (AdView) layout.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				// Restores the tick saved when the ad opened. A fresh timer thread is needed
				// because the previous one exited when compteur was set to 172. It keeps the
				// pace and the timeout of the round under way.
				compteur = compteurAvantPub;
				new Thread(new Runnable() {
					@Override
					public void run() {
						while (compteur < 171) {
							mProgression = aug();
							// Temps entre deux augmentation de
							// Progression
							try {
								Thread.sleep(noDeManche == 2 ? regle.getTpsDeReponseP2()
										: regle.getTpsDeReponseP1());
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							Message msg = mHandler.obtainMessage(Progression,
									mProgression, 0);
							mHandler.sendMessage(msg);
						}
						if (compteur == 171) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// The count is incremented after this test, hence the minus
									// one. With 7 questions posed, a timeout while questionRepondu
									// is 0 to 5 moves on to the next question. A timeout at 6 was
									// the last question, so the round is scored instead. Round 2's
									// single clock ends the game, as its own timer does.
									if (noDeManche == 2) {
										finirFauteDeTemps();
									} else if (questionRepondu < (regle
											.getNbreDeQstPoseeP1() - 1)) {
										questionTrouver = 0;
										questionRepondu++;
										regle.setNbreDeQstRepondu(questionRepondu);
										reprise++;
										if (isGameOverShowable
												&& !isShowingOne) {
											showDialog(dialogGameOver);
											isShowingOne = true;
										}
									} else {
										if (nbreDePoints >= regle
												.getNbreDePtsRequis()) {
											noDeManche = 2;
											nbreDePoints = 0;
											ValPoints.setVisibility(View.INVISIBLE);
											qstRest.setVisibility(View.INVISIBLE);
											showDialog(dialogManche1);
											choixTheme();
											theme1.startAnimation(anim_theme1);
											theme2.startAnimation(anim_theme2);
											theme3.startAnimation(anim_theme3);
											lesAleas();
											ViewGroup.LayoutParams params = pm
													.getLayoutParams();
											layout.removeView(pm);
											layout.addView(ech, params);
										} else {
											showDialog(dialogFin);
											cause.setText(cause1
													+ (regle.getNbreDePtsRequis() - nbreDePoints));
											if (pref.getBoolean(
													"isSonAct", true)) {
												if (media3.isPlaying()) {
													media3.stop();
												}
											}
										}
									}
								}
							});
						}
					}
				}).start();
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
				// An open banner freezes the clock. compteur is saved in compteurAvantPub and set to
				// 172, which ends the running timer thread without a timeout.
				compteurAvantPub = compteur;
				compteur = 172;
				tracker(click, "Pub", "Banniere", 1);
			}
		});
		// creating new interstitial
		interstitialAd = new InterstitialAd(this);
		// set ad interstitial adunitUd
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.interstitial_ad_unit_id_main));
		// set listener
		interstitialAd.setAdListener(new AdListener() {
			// Closing the interstitial completes the end or level dialog that opened it.
			// Dismissing the dialog named by dialogCanceled runs that dialog's dismiss branch, and
			// then the next interstitial is requested so one can be ready for the next time.
			@Override
			// Listen to ad exhibition
			public void onAdClosed() {
				super.onAdClosed();
				if (dialogue.isShowing()) {
					dismissDialog(dialogCanceled);
				}
				requestNewInterstitial();
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
				tracker(click, "Pub", "Interstitial", 1);
			}
		});
		// The first interstitial is requested now so it may be loaded by the time an end dialog
		// offers it. Each caller checks isLoaded() and dismisses directly when no ad is ready.
		requestNewInterstitial();

		// Verifier pour les mises à jour pour la base de données
		if (!pref.getBoolean("isUptoDate", false)
				&& pref.getInt("niveau", 1) > 15) {
			// Shown only to players above level 15 whose isUptoDate flag is not set.
			Toast.makeText(this, "Pensez à mettre à jour les questions",
					Toast.LENGTH_LONG).show();
		}
		// The label shows the stored coin balance, and compteurPiece is read from the same key
		// below so both start equal.
		nbrePieceBout = (TextView) layout.findViewById(R.id.pieceObt);
		nbrePieceBout.setText(String.valueOf(pref.getInt("nbreP", 0)));
		oterFaussQBout = (Button) layout.findViewById(R.id.oterFaussQ);
		reloadBout = (Button) layout.findViewById(R.id.reload);
		laQuestion = (TextView) layout.findViewById(R.id.quest);
		// Two asset fonts: type for the question and answers, ft for the labels and counters.
		Typeface type = Typeface.createFromAsset(getAssets(),
				"fonts/SITKA.TTC");
		Typeface ft = Typeface.createFromAsset(getAssets(), "fonts/TIMES.TTF");

		laQuestion.setTypeface(type);
		ValPoints = (TextView) layout.findViewById(R.id.valeurDeQuestion);
		ValPoints.setTypeface(ft);
		qstRest = (TextView) layout.findViewById(R.id.qstRest);
		qstRest.setTypeface(ft);
		boutonRep1 = (Button) layout.findViewById(R.id.reponse1);
		boutonRep1.setTypeface(type);
		boutonRep2 = (Button) layout.findViewById(R.id.reponse2);
		boutonRep2.setTypeface(type);
		boutonRep3 = (Button) layout.findViewById(R.id.reponse3);
		boutonRep3.setTypeface(type);
		boutonRep4 = (Button) layout.findViewById(R.id.reponse4);
		boutonRep4.setTypeface(type);
		boutonNiv = (Button) layout.findViewById(R.id.boutNivJ);
		boutonNiv.setTypeface(ft);
		// The level button shows the stored level, not the niveau field, which is read further
		// down.
		boutonNiv.setText(String.valueOf((pref.getInt("niveau", 1))));
		nbrePieceBout.setTypeface(ft);
		home = (Button) layout.findViewById(R.id.home);
		lesReps = (LinearLayout) layout.findViewById(R.id.lesreps);
		compteurPiece = pref.getInt("nbreP", 0);

		// Instansier l'image echelle
		ech = new ImageView(this);
		// The ladder starts empty. It is added to the layout only when round 2 begins.
		ech.setBackgroundResource(R.drawable.echelle0);

		// Initialiser la progression
		mProgression = R.drawable.p1;

		// Animations
		// L'animation de B
		anim = AnimationUtils.loadAnimation(this, R.anim.animation);
		// All animations are loaded once. Several listeners below depend on specific ones ending,
		// namely anim_minut, anim_mauvrep1, anim_ech and anim_themeretour1.
		anim_ech = AnimationUtils.loadAnimation(this, R.anim.anim_echelle);
		anim_quest = AnimationUtils.loadAnimation(this, R.anim.anim_quest);
		anim_minut = AnimationUtils.loadAnimation(this, R.anim.anim_minut);
		anim_theme1 = AnimationUtils.loadAnimation(this, R.anim.anim_theme);
		anim_theme2 = AnimationUtils.loadAnimation(this, R.anim.anim_echel);
		anim_theme3 = AnimationUtils.loadAnimation(this, R.anim.anim_theme);
		anim_themeretour1 = AnimationUtils
				.loadAnimation(this, R.anim.anim_themeretour1);
		anim_themeretour2 = AnimationUtils
				.loadAnimation(this, R.anim.anim_themeretour2);

		// initialiser les anim de layout
		animLayout = AnimationUtils.loadLayoutAnimation(this,
				R.anim.anim_layout);

		// Loaded here and not started anywhere in this class.
		scale_inf = AnimationUtils.loadAnimation(this, R.anim.scale_inf);
		// Appliquer animation au layout des réponses
		lesReps.setLayoutAnimation(animLayout);
		// initialiser l'image B et M
		pB = (ImageView) findViewById(R.id.imageView);

		// pm is on screen; p and vue come from the hidden sample layout only to lend their layout
		// params.
		pm = (LinearLayout) layout.findViewById(R.id.pm);
		p = (LinearLayout) sample.findViewById(R.id.pm1);
		// The eleven template buttons pt1 to pt11. ajouterVues copies their layout params onto the
		// score points, using a different template per level.
		vue[0] = (Button) sample.findViewById(R.id.pt1);
		vue[1] = (Button) sample.findViewById(R.id.pt2);
		vue[2] = (Button) sample.findViewById(R.id.pt3);
		vue[3] = (Button) sample.findViewById(R.id.pt4);
		vue[4] = (Button) sample.findViewById(R.id.pt5);
		vue[5] = (Button) sample.findViewById(R.id.pt6);
		vue[6] = (Button) sample.findViewById(R.id.pt7);
		vue[7] = (Button) sample.findViewById(R.id.pt8);
		vue[8] = (Button) sample.findViewById(R.id.pt9);
		vue[9] = (Button) sample.findViewById(R.id.pt10);
		vue[10] = (Button) sample.findViewById(R.id.pt11);

		// Creates the 30 score-point buttons once. ajouterVues attaches the first nbreDePtsRequis
		// of them to pm each time round 1 starts.
		for (int i = 0; i < lesPoints.length; i++) {
			lesPoints[i] = new Button(this);
		}

		// Places le son
		media1 = MediaPlayer.create(this, R.raw.applaud);

		// Read once here. manche2 keeps it in step with the stored value at each level-up.
		niveau = pref.getInt("niveau", 1);

		anim_mauvrep1 = AnimationUtils.loadAnimation(this, R.anim.anim_mauvrep1);
		anim_mauvrep2 = AnimationUtils.loadAnimation(this, R.anim.anim_mauvrep2);
		// Resets the static count, which may hold a value from an earlier instance of this screen.
		compteur = 0;

		if (media1.isPlaying()) {
			media1.stop();
		}
		// The music player exists only when sound is on, which is why each later use of media3
		// checks isSonAct first.
		if (pref.getBoolean("isSonAct", true)) {
			// Place la media3
			media3 = MediaPlayer.create(this, R.raw.classic);
			media3.start();
			media3.setLooping(true);
		}

		// Called before noDeManche is set to 1, so a restart that happens while round 2 is current
		// swaps the ladder back for the point row. When the screen is first opened, noDeManche is
		// 1 and the call changes nothing.
		changerDaffich(noDeManche);
		questionTrouver = 0;
		questionRepondu = 0;
		noDeManche = 1;
		nbreDePoints = 0;
		ValPoints.setVisibility(View.VISIBLE);
		qstRest.setVisibility(View.VISIBLE);
		ech.setImageResource(R.drawable.echelle0);
		// Tells regle that no question has been answered yet for this run.
		regle.setNbreDeQstRepondu(0);

		// Puts the required number of blank score points into pm for the current level.
		ajouterVues();
		// The clock starts in anim_minut's end listener, which is registered further down. That
		// still works because the animation cannot end before onCreate returns on the main thread.
		pB.startAnimation(anim_minut);

		// Obtenir les données de manche 1
		String NOM = "database.db";
		// Opened with version 1. The reads below happen on a worker thread so the queries do not
		// block the main thread.
		final BaseDeDonnees baseDeDonnees = new BaseDeDonnees(this, NOM, null, 1);

		// Loader for round 1. It fills questionTab[0..6] in place and reports each slot to
		// mHandleLoader.
		new Thread(new Runnable() {

			@Override
			public void run() {
				SQLiteDatabase myDb;
				try {
					myDb = baseDeDonnees.getReadableDatabase();
					// Recuperer tableau de numero aleatoire dans regle
					int[] n = regle.getAleasM1();

					// Reads the seven round-1 questions by the ids from regle.getAleasM1().
					// Columns 2 to 6 of tableQuestion hold the question, the correct answer and
					// the three wrong answers, in that order.
					for (int i = 0; i < 7; i++) {
						try {
							Cursor cursor = myDb.rawQuery(
									"SELECT * FROM tableQuestion WHERE id = ?",
									new String[] { String.valueOf(n[i]) });
							cursor.moveToFirst();
							questionTab[i].setQuestion(cursor.getString(2));
							questionTab[i].setRepv(cursor.getString(3));
							questionTab[i].setRepf1(cursor.getString(4));
							questionTab[i].setRepf2(cursor.getString(5));
							questionTab[i].setRepf3(cursor.getString(6));

							cursor.close();
							// The index goes in what, so the handler knows which slot it got. Slot
							// 0 reaches the screen as soon as it is read, before the other six.
							Message msg = mHandleLoader.obtainMessage(i, 0, 0,
									questionTab[i]);
							mHandleLoader.sendMessage(msg);
						}

						catch (SQLiteException e) {
							// A row whose query fails is skipped, and its slot keeps what it held
							// before.
							e.printStackTrace();
						}
					}
					// Closed only after all seven reads, since the cursor loop shares this
					// connection.
					myDb.close();
				} catch (SQLiteException e) {
					e.printStackTrace();
				}

			}
		}).start();

		// Each theme button sends the other two out with anim_themeretour1 and anim_themeretour2.
		// The end of the first exit closes the theme dialog, and its dismissal loads round 2 for
		// themeChoisi.
		anim_themeretour1.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// cancel() runs the cancel listener, which does nothing for this dialog id, and
				// closes the dialog; the dismiss listener's dialogManche1 branch then starts round
				// 2.
				dialogue.cancel();
				dismissDialog(dialogManche1);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});

		// anim_mauvrep1 runs on the first text of every overlay (wrong answer, time-up and right
		// answer), so its end is what closes the overlay and, through the dismiss listener, moves
		// the game on.
		anim_mauvrep1.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// Dismisses whichever overlay was shown last, and then lets the next answer or
				// timeout open a new one.
				dismissDialog(dialogAnim);
				isShowingOne = false;
			}
		});

		// Starts the clock for the first question of a round-1 run: from 0, one aug() step every
		// getTpsDeReponseP1() milliseconds, until 171. If that delay were 100 ms, a question would
		// last about 17 seconds.
		anim_minut.setAnimationListener(new AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Reset here as well, in case a tap or joker changed the count while the animation
				// ran.
				compteur = 0;
				new Thread(new Runnable() {
					@Override
					public void run() {
						// Each pass advances the count, sleeps, then posts the new image. Writing
						// 172 elsewhere makes aug() stop counting, and the loop ends without a
						// timeout.
						while (compteur < 171) {
							mProgression = aug();
							// Temps entre deux augmentation de
							// Progression
							try {
								Thread.sleep(regle.getTpsDeReponseP1());
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							Message msg = mHandler.obtainMessage(Progression,
									mProgression, 0);
							mHandler.sendMessage(msg);
						}
						// Only a count of exactly 171 is a timeout. The outcome runs on the main
						// thread because it opens dialogs and changes views.
						if (compteur == 171) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// A timed-out question counts as answered with no points, and
									// the time-up overlay's dismissal shows the next one. The last
									// question instead leads to the round being scored.
									if (questionRepondu < (regle
											.getNbreDeQstPoseeP1() - 1)) {
										questionTrouver = 0;
										questionRepondu++;
										regle.setNbreDeQstRepondu(questionRepondu);
										reprise++;
										if (isGameOverShowable
												&& !isShowingOne) {
											showDialog(dialogGameOver);
											isShowingOne = true;
										}
									} else {
										// A pass sets round 2, shows the theme dialog and swaps
										// the point row for the ladder. A fail shows the end
										// dialog with the missing points.
										if (nbreDePoints >= regle
												.getNbreDePtsRequis()) {
											noDeManche = 2;
											nbreDePoints = 0;
											ValPoints.setVisibility(View.INVISIBLE);
											qstRest.setVisibility(View.INVISIBLE);
											// showDialog must come first: it creates the theme
											// buttons that choixTheme labels and that the
											// animations run on.
											showDialog(dialogManche1);
											choixTheme();
											theme1.startAnimation(anim_theme1);
											theme2.startAnimation(anim_theme2);
											theme3.startAnimation(anim_theme3);
											lesAleas();
											ViewGroup.LayoutParams params = pm
													.getLayoutParams();
											// pm's params are read before it is removed, so ech
											// takes exactly its place.
											layout.removeView(pm);
											layout.addView(ech, params);
										} else {

											// The end dialog is shown before cause is set, because
											// cause is found when that dialog is created.
											showDialog(dialogFin);
											cause.setText(cause1
													+ (regle.getNbreDePtsRequis() - nbreDePoints));
											if (pref.getBoolean(
													"isSonAct", true)) {
												if (media3.isPlaying()) {
													media3.stop();
												}
											}
										}
									}
								}
							});
						}
					}
				}).start();
			}
		});
		// Stops the clock with 172 so that no timeout fires after the screen closes, then stops
		// the music and finishes.
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				compteur = 172;
				if (pref.getBoolean("isSonAct", true)) {
					if (media3.isPlaying()) {
						media3.stop();
					}
				}
				tracker(click, "Bouton Home", "Bouton Home", 1);
				finish();
			}
		});
		// RAZ CHRONO joker, costing 60 coins. In round 1 it restarts the current question's clock
		// from 0. In round 2, whose clock covers the whole round, it winds it back 30 ticks, for
		// example from 150 to 120.
		reloadBout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				tracker(click, "Joker RAZ CHRONO", "Joker RAZ CHRONO", 1);
				// The round decides how much time is given back; without enough coins a toast
				// explains the cost and nothing changes.
				if (noDeManche == 1) {
					if (compteurPiece >= 60) {
						compteur = 0;
						compteurPiece = compteurPiece - 60;
						// The balance is written back at once. The label then reads the stored
						// value, which apply() has already updated in memory.
						SharedPreferences.Editor editor1 = pref.edit();
						editor1.putInt("nbreP", compteurPiece);
						editor1.apply();
						nbrePieceBout.setText(String.valueOf(pref
								.getInt("nbreP", 0)));
					} else {
						Toast.makeText(
								MancheActivity.this,
								"Il faut 60 cristals de diamant pour le joker \"RAZ CHRONO\"",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					if (compteurPiece >= 60) {
						// A count under 30 goes below 0. aug() keeps counting up from there but
						// shows no new image until the count reaches 1 again.
						compteur = compteur - 30;
						compteurPiece = compteurPiece - 60;
						SharedPreferences.Editor editor1 = pref.edit();
						editor1.putInt("nbreP", compteurPiece);
						editor1.apply();
						nbrePieceBout.setText(String.valueOf(pref
								.getInt("nbreP", 0)));
					} else {
						Toast.makeText(
								MancheActivity.this,
								"Il faut 60 cristals de diamant pour le joker \"RAZ CHRONO\"",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		// POUBELLE joker, costing 60 coins and usable once per question. It blanks the text of one
		// random wrong answer, and a blank button no longer matches BonneRepons, so tapping it
		// counts as wrong.
		oterFaussQBout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				tracker(click, "Joker POUBELLE", "Joker POUBELLE", 1);
				if (compteurPiece >= 60) {

					if (jockerOterIsUsable) {
						Random r = new Random();
						// Starting n at the correct position forces at least one draw. Redrawing
						// until it differs gives each of the three wrong positions a one-in-three
						// chance.
						int n = boutVraiWhat;
						// Choisir au hasard une mauvaise réponse à effacer
						while (n == boutVraiWhat) {
							n = r.nextInt(4) + 1;
						}
						switch (n) {
						case 1:
							boutonRep1.setText("");
							break;
						case 2:
							boutonRep2.setText("");
							break;
						case 3:
							boutonRep3.setText("");
							break;
						case 4:
							boutonRep4.setText("");
							break;
						}
						// The coins are taken only after a button has been blanked, and the joker
						// is then closed for this question.
						compteurPiece = compteurPiece - 60;
						SharedPreferences.Editor editor1 = pref.edit();
						editor1.putInt("nbreP", compteurPiece);
						editor1.apply();
						nbrePieceBout.setText(String.valueOf(pref
								.getInt("nbreP", 0)));
						jockerOterIsUsable = false;
					} else {
						Toast.makeText(MancheActivity.this,
								"Ce joker a déjà été utilisé", Toast.LENGTH_SHORT)
								.show();
					}
				} else {
					Toast.makeText(
							MancheActivity.this,
							"Il faut 60 cristals de diamant pour le joker \"POUBELLE\" ",
							Toast.LENGTH_SHORT).show();
				}

			}
		});

		// The ladder picture changes when its animation ends: echelle0 to echelle5 for 0 to 5
		// correct answers in a row. manche2 starts the animation after every round-2 answer except
		// the fifth right one in a row.
		anim_ech.setAnimationListener(new AnimationListener() {

			public void onAnimationStart(Animation arg0) {
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				// A streak above 5 matches no case and leaves the picture as it was; manche2
				// resets the streak to 0 when it reaches 5.
				switch (questionTrouver) {
				case 0:
					ech.setImageResource(R.drawable.echelle0);
					break;
				case 1:
					ech.setImageResource(R.drawable.echelle1);
					break;
				case 2:
					ech.setImageResource(R.drawable.echelle2);
					break;
				case 3:
					ech.setImageResource(R.drawable.echelle3);
					break;
				case 4:
					ech.setImageResource(R.drawable.echelle4);
					break;
				case 5:
					ech.setImageResource(R.drawable.echelle5);
					break;
				}
			}
		});

		// Each answer tap records its index, shows the pressed look, plays the click when sound is
		// on and sends the tap to the current round's handler. The button then stays disabled
		// until a dialog's dismissal re-enables all four.
		boutonRep1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clickedButton = 1;
				v.setBackgroundResource(R.drawable.reponse);
				if (pref.getBoolean("isSonAct", true)) {
					// The previous click player is released before a new one is made, so only one
					// is held at a time.
					if (media2 != null) {
						media2.release();
					}
					media2 = MediaPlayer.create(MancheActivity.this,
							R.raw.view_clicked);
					media2.start();
				}
				switch (noDeManche) {
				case 1:
					manche1(1);
					break;
				// Round 2 ends when the dialog of its 25th answer closes. This check ends it on a
				// tap made once more than nbreDeQuestionM2 - 5 questions are answered.
				case 2:
					// Verifier si tous les questions pour le niveau sont
					// repondu
					if (questionRepondu > nbreDeQuestionM2 - 5) {
						showDialog(dialogFin);
						compteur = 172;
						cause.setText(R.string.cause3);
						isGameOverShowable = false;
						if (pref.getBoolean("isSonAct", true)) {
							if (media3.isPlaying()) {
								media3.stop();
							}
						}
					} else {
						manche2(1);
					}
					break;
				}
				// Disabling the tapped button prevents a second tap from scoring the same question
				// again.
				v.setEnabled(false);
			}
		});

		// Same steps as button 1, with index 2.
		boutonRep2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clickedButton = 2;
				v.setBackgroundResource(R.drawable.reponse);
				if (pref.getBoolean("isSonAct", true)) {
					if (media2 != null) {
						media2.release();
					}
					media2 = MediaPlayer.create(MancheActivity.this,
							R.raw.view_clicked);
					media2.start();
				}
				switch (noDeManche) {
				case 1:
					manche1(2);
					break;

				case 2:
					if (questionRepondu > nbreDeQuestionM2 - 5) {
						showDialog(dialogFin);
						compteur = 172;
						cause.setText(R.string.cause3);
						isGameOverShowable = false;
						if (pref.getBoolean("isSonAct", true)) {
							if (media3.isPlaying()) {
								media3.stop();
							}
						}
					} else {
						manche2(2);
					}
					break;
				}
				v.setEnabled(false);
			}
		});
		// Same steps as button 1, with index 3.
		boutonRep3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clickedButton = 3;
				v.setBackgroundResource(R.drawable.reponse);
				if (pref.getBoolean("isSonAct", true)) {
					if (media2 != null) {
						media2.release();
					}
					media2 = MediaPlayer.create(MancheActivity.this,
							R.raw.view_clicked);
					media2.start();
				}
				switch (noDeManche) {
				case 1:
					manche1(3);
					break;

				case 2:
					if (questionRepondu > nbreDeQuestionM2 - 5) {
						showDialog(dialogFin);
						compteur = 172;
						cause.setText(R.string.cause3);
						isGameOverShowable = false;
						if (pref.getBoolean("isSonAct", true)) {
							if (media3.isPlaying()) {
								media3.stop();
							}
						}
					} else {
						manche2(3);
					}
					break;
				}
				v.setEnabled(false);
			}
		});

		// Same steps as button 1, with index 4.
		boutonRep4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clickedButton = 4;
				v.setBackgroundResource(R.drawable.reponse);
				if (pref.getBoolean("isSonAct", true)) {
					if (media2 != null) {
						media2.release();
					}
					media2 = MediaPlayer.create(MancheActivity.this,
							R.raw.view_clicked);
					media2.start();
				}
				switch (noDeManche) {
				case 1:
					manche1(4);
					break;

				case 2:
					if (questionRepondu > nbreDeQuestionM2 - 5) {
						showDialog(dialogFin);
						compteur = 172;
						cause.setText(R.string.cause3);
						isGameOverShowable = false;
						if (pref.getBoolean("isSonAct", true)) {
							if (media3.isPlaying()) {
								media3.stop();
							}
						}
					} else {
						manche2(4);
					}
					break;
				}
				v.setEnabled(false);
			}
		});

		// Shows reponse2 while the finger is down and reponse when it lifts.
		boutonRep1.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.reponse2);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.reponse);
				}
				// Returning false leaves the event unconsumed, so the click listener above still
				// runs.
				return false;
			}
		});

		// Same pressed look for buttons 2, 3 and 4.
		boutonRep2.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.reponse2);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.reponse);
				}
				return false;
			}
		});

		boutonRep3.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.reponse2);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.reponse);
				}
				return false;
			}
		});

		boutonRep4.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setBackgroundResource(R.drawable.reponse2);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					v.setBackgroundResource(R.drawable.reponse);
				}
				return false;
			}
		});
	}

	// Compteur B
	public int aug() {
		// Advances the shared clock by one tick and returns the drawable for the new count: a
		// count of 41 becomes 42 and gives p42. Counts 1 to 171 each have their own image, and
		// other counts keep the previous one. Once the count is past 171 nothing changes and 200
		// is returned.
		int mProgression = this.mProgression;
		// The test allows 171 through, but every timer loop stops calling at 171, so only an
		// outside write of 172 reaches the else branch.
		if (compteur <= 171) {
			compteur++;

			// Count 0 or below matches no case, which happens after the round-2 joker winds the
			// clock back past 0.
			switch (compteur) {
			case 1:
				mProgression = R.drawable.p1;
				break;

			case 2:
				mProgression = R.drawable.p2;
				break;
			case 3:
				mProgression = R.drawable.p3;
				break;
			case 4:
				mProgression = R.drawable.p4;
				break;
			case 5:
				mProgression = R.drawable.p5;
				break;
			case 6:
				mProgression = R.drawable.p6;
				break;
			case 7:
				mProgression = R.drawable.p7;
				break;
			case 8:
				mProgression = R.drawable.p8;
				break;
			case 9:
				mProgression = R.drawable.p9;
				break;
			case 10:
				mProgression = R.drawable.p10;
				break;
			case 11:
				mProgression = R.drawable.p11;
				break;
			case 12:
				mProgression = R.drawable.p12;
				break;
			case 13:
				mProgression = R.drawable.p13;
				break;
			case 14:
				mProgression = R.drawable.p14;
				break;
			case 15:
				mProgression = R.drawable.p15;
				break;
			case 16:
				mProgression = R.drawable.p16;
				break;
			case 17:
				mProgression = R.drawable.p17;
				break;
			case 18:
				mProgression = R.drawable.p18;
				break;
			case 19:
				mProgression = R.drawable.p19;
				break;
			case 20:
				mProgression = R.drawable.p20;
				break;
			case 21:
				mProgression = R.drawable.p21;
				break;
			case 22:
				mProgression = R.drawable.p22;
				break;
			case 23:
				mProgression = R.drawable.p23;
				break;
			case 24:
				mProgression = R.drawable.p24;
				break;
			case 25:
				mProgression = R.drawable.p25;
				break;
			case 26:
				mProgression = R.drawable.p26;
				break;
			case 27:
				mProgression = R.drawable.p27;
				break;
			case 28:
				mProgression = R.drawable.p28;
				break;
			case 29:
				mProgression = R.drawable.p29;
				break;
			case 30:
				mProgression = R.drawable.p30;
				break;
			case 31:
				mProgression = R.drawable.p31;
				break;
			case 32:
				mProgression = R.drawable.p32;
				break;
			case 33:
				mProgression = R.drawable.p33;
				break;
			case 34:
				mProgression = R.drawable.p34;
				break;
			case 35:
				mProgression = R.drawable.p35;
				break;
			case 36:
				mProgression = R.drawable.p36;
				break;
			case 37:
				mProgression = R.drawable.p37;
				break;
			case 38:
				mProgression = R.drawable.p38;
				break;
			case 39:
				mProgression = R.drawable.p39;
				break;
			case 40:
				mProgression = R.drawable.p40;
				break;
			case 41:
				mProgression = R.drawable.p41;
				break;
			case 42:
				mProgression = R.drawable.p42;
				break;
			case 43:
				mProgression = R.drawable.p43;
				break;
			case 44:
				mProgression = R.drawable.p44;
				break;
			case 45:
				mProgression = R.drawable.p45;
				break;
			case 46:
				mProgression = R.drawable.p46;
				break;
			case 47:
				mProgression = R.drawable.p47;
				break;
			case 48:
				mProgression = R.drawable.p48;
				break;
			case 49:
				mProgression = R.drawable.p49;
				break;
			case 50:
				mProgression = R.drawable.p50;
				break;
			case 51:
				mProgression = R.drawable.p51;
				break;
			case 52:
				mProgression = R.drawable.p52;
				break;
			case 53:
				mProgression = R.drawable.p53;
				break;
			case 54:
				mProgression = R.drawable.p54;
				break;
			case 55:
				mProgression = R.drawable.p55;
				break;
			case 56:
				mProgression = R.drawable.p56;
				break;
			case 57:
				mProgression = R.drawable.p57;
				break;
			case 58:
				mProgression = R.drawable.p58;
				break;
			case 59:
				mProgression = R.drawable.p59;
				break;
			case 60:
				mProgression = R.drawable.p60;
				break;
			case 61:
				mProgression = R.drawable.p61;
				break;
			case 62:
				mProgression = R.drawable.p62;
				break;
			case 63:
				mProgression = R.drawable.p63;
				break;
			case 64:
				mProgression = R.drawable.p64;
				break;
			case 65:
				mProgression = R.drawable.p65;
				break;
			case 66:
				mProgression = R.drawable.p66;
				break;
			case 67:
				mProgression = R.drawable.p67;
				break;
			case 68:
				mProgression = R.drawable.p68;
				break;
			case 69:
				mProgression = R.drawable.p69;
				break;
			case 70:
				mProgression = R.drawable.p70;
				break;
			case 71:
				mProgression = R.drawable.p71;
				break;
			case 72:
				mProgression = R.drawable.p72;
				break;
			case 73:
				mProgression = R.drawable.p73;
				break;
			case 74:
				mProgression = R.drawable.p74;
				break;
			case 75:
				mProgression = R.drawable.p75;
				break;
			case 76:
				mProgression = R.drawable.p76;
				break;
			case 77:
				mProgression = R.drawable.p77;
				break;
			case 78:
				mProgression = R.drawable.p78;
				break;
			case 79:
				mProgression = R.drawable.p79;
				break;
			case 80:
				mProgression = R.drawable.p80;
				break;
			case 81:
				mProgression = R.drawable.p81;
				break;
			case 82:
				mProgression = R.drawable.p82;
				break;
			case 83:
				mProgression = R.drawable.p83;
				break;
			case 84:
				mProgression = R.drawable.p84;
				break;
			case 85:
				mProgression = R.drawable.p85;
				break;
			case 86:
				mProgression = R.drawable.p86;
				break;
			case 87:
				mProgression = R.drawable.p87;
				break;
			case 88:
				mProgression = R.drawable.p88;
				break;
			case 89:
				mProgression = R.drawable.p89;
				break;
			case 90:
				mProgression = R.drawable.p90;
				break;
			case 91:
				mProgression = R.drawable.p91;
				break;
			case 92:
				mProgression = R.drawable.p92;
				break;
			case 93:
				mProgression = R.drawable.p93;
				break;
			case 94:
				mProgression = R.drawable.p94;
				break;
			case 95:
				mProgression = R.drawable.p95;
				break;
			case 96:
				mProgression = R.drawable.p96;
				break;
			case 97:
				mProgression = R.drawable.p97;
				break;
			case 98:
				mProgression = R.drawable.p98;
				break;
			case 99:
				mProgression = R.drawable.p99;
				break;
			case 100:
				mProgression = R.drawable.p100;
				break;
			case 101:
				mProgression = R.drawable.p101;
				break;
			case 102:
				mProgression = R.drawable.p102;
				break;
			case 103:
				mProgression = R.drawable.p103;
				break;
			case 104:
				mProgression = R.drawable.p104;
				break;
			case 105:
				mProgression = R.drawable.p105;
				break;
			case 106:
				mProgression = R.drawable.p106;
				break;
			case 107:
				mProgression = R.drawable.p107;
				break;
			case 108:
				mProgression = R.drawable.p108;
				break;
			case 109:
				mProgression = R.drawable.p109;
				break;
			case 110:
				mProgression = R.drawable.p110;
				break;
			case 111:
				mProgression = R.drawable.p111;
				break;
			case 112:
				mProgression = R.drawable.p112;
				break;
			case 113:
				mProgression = R.drawable.p113;
				break;
			case 114:
				mProgression = R.drawable.p114;
				break;
			case 115:
				mProgression = R.drawable.p115;
				break;
			case 116:
				mProgression = R.drawable.p116;
				break;
			case 117:
				mProgression = R.drawable.p117;
				break;
			case 118:
				mProgression = R.drawable.p118;
				break;
			case 119:
				mProgression = R.drawable.p119;
				break;
			case 120:
				mProgression = R.drawable.p120;
				break;
			case 121:
				mProgression = R.drawable.p121;
				break;
			case 122:
				mProgression = R.drawable.p122;
				break;
			case 123:
				mProgression = R.drawable.p123;
				break;
			case 124:
				mProgression = R.drawable.p124;
				break;
			case 125:
				mProgression = R.drawable.p125;
				break;
			case 126:
				mProgression = R.drawable.p126;
				break;
			case 127:
				mProgression = R.drawable.p127;
				break;
			case 128:
				mProgression = R.drawable.p128;
				break;
			case 129:
				mProgression = R.drawable.p129;
				break;
			case 130:
				mProgression = R.drawable.p130;
				break;
			case 131:
				mProgression = R.drawable.p131;
				break;
			case 132:
				mProgression = R.drawable.p132;
				break;
			case 133:
				mProgression = R.drawable.p133;
				break;
			case 134:
				mProgression = R.drawable.p134;
				break;
			case 135:
				mProgression = R.drawable.p135;
				break;
			case 136:
				mProgression = R.drawable.p136;
				break;
			case 137:
				mProgression = R.drawable.p137;
				break;
			case 138:
				mProgression = R.drawable.p138;
				break;
			case 139:
				mProgression = R.drawable.p139;
				break;
			case 140:
				mProgression = R.drawable.p140;
				break;
			case 141:
				mProgression = R.drawable.p141;
				break;
			case 142:
				mProgression = R.drawable.p142;
				break;
			case 143:
				mProgression = R.drawable.p143;
				break;
			case 144:
				mProgression = R.drawable.p144;
				break;
			case 145:
				mProgression = R.drawable.p145;
				break;
			case 146:
				mProgression = R.drawable.p146;
				break;
			case 147:
				mProgression = R.drawable.p147;
				break;
			case 148:
				mProgression = R.drawable.p148;
				break;
			case 149:
				mProgression = R.drawable.p149;
				break;
			case 150:
				mProgression = R.drawable.p150;
				break;
			case 151:
				mProgression = R.drawable.p151;
				break;
			case 152:
				mProgression = R.drawable.p152;
				break;
			case 153:
				mProgression = R.drawable.p153;
				break;
			case 154:
				mProgression = R.drawable.p154;
				break;
			case 155:
				mProgression = R.drawable.p155;
				break;
			case 156:
				mProgression = R.drawable.p156;
				break;
			case 157:
				mProgression = R.drawable.p157;
				break;
			case 158:
				mProgression = R.drawable.p158;
				break;
			case 159:
				mProgression = R.drawable.p159;
				break;
			case 160:
				mProgression = R.drawable.p160;
				break;
			case 161:
				mProgression = R.drawable.p161;
				break;
			case 162:
				mProgression = R.drawable.p162;
				break;
			case 163:
				mProgression = R.drawable.p163;
				break;
			case 164:
				mProgression = R.drawable.p164;
				break;
			case 165:
				mProgression = R.drawable.p165;
				break;
			case 166:
				mProgression = R.drawable.p166;
				break;
			case 167:
				mProgression = R.drawable.p167;
				break;
			case 168:
				mProgression = R.drawable.p168;
				break;
			case 169:
				mProgression = R.drawable.p169;
				break;
			case 170:
				mProgression = R.drawable.p170;
				break;
			case 171:
				mProgression = R.drawable.p171;
				break;
			// Reached only for counts at or below 0, since counts above 172 are never written.
			default:
				break;
			}
			// Stored back so the next step starts from the image that has just been shown.
			this.mProgression = mProgression;
			return mProgression;
		}

		else {
			return 200;
		}
	}

	/**
	 * Called by showDialog the first time each id is used. Later shows reuse that dialog and only
	 * go through onPrepareDialog. Every dialog receives the same cancel and dismiss listeners,
	 * which act on dialogCanceled as it stands when they run.
	 */
	@Override
	public Dialog onCreateDialog(int identifiant) {
		// creating builder
		myDialog = new AlertDialog.Builder(this);

		// defining fonts
		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/TIMES.TTF");
		Typeface duvallOutL = Typeface.createFromAsset(getAssets(),
				"fonts/DuvallOutline.ttf");
		Typeface sitka = Typeface.createFromAsset(getAssets(),
				"fonts/SITKA.TTC");

		// One layout per content dialog. Each is inflated with the dialog's own context.
		RelativeLayout rf, rg, rm1, rlf, rn, rb;
		// Initialiser le layout pour le dialog

		switch (identifiant) {

		// Wrong-answer overlay: translucent full screen, with two texts animated. The end of
		// anim_mauvrep1 dismisses it.
		case dialogFausser:
			dialogCanceled = dialogFausser;
			dialogAnim = dialogFausser;
			dialogue = new Dialog(this,
					android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
			rf = (RelativeLayout) RelativeLayout.inflate(dialogue.getContext(),
					R.layout.dialog_fausser, null);

			dialogue.setContentView(rf);

			mauvpart = (TextView) rf.findViewById(R.id.mauvpart);
			mauvpart.setTypeface(duvallOutL);
			reppart = (TextView) rf.findViewById(R.id.reppart);
			reppart.setTypeface(duvallOutL);
			mauvpart.startAnimation(anim_mauvrep1);
			reppart.startAnimation(anim_mauvrep2);

			// Back is swallowed, so the overlay can only close through its animation.
			dialogue.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						return true;
					} else {
						return false;
					}
				}

			});
			break;

		// Time-up overlay, built like the wrong-answer one and closed the same way.
		case dialogGameOver:
			dialogCanceled = dialogGameOver;
			dialogAnim = dialogGameOver;
			dialogue = new Dialog(this,
					android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
			rg = (RelativeLayout) RelativeLayout.inflate(dialogue.getContext(),
					R.layout.dialog_gameover, null);

			dialogue.setContentView(rg);

			tps = (TextView) rg.findViewById(R.id.tps);
			tps.setTypeface(duvallOutL);
			ecoule = (TextView) rg.findViewById(R.id.ecoule);
			ecoule.setTypeface(duvallOutL);
			tps.startAnimation(anim_mauvrep1);
			ecoule.startAnimation(anim_mauvrep2);

			// Back is swallowed here too.
			dialogue.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						return true;
					} else {
						return false;
					}
				}

			});
			break;

		// Round-1 success and theme choice. Each theme button stores its theme, sends the other
		// two out, and downloads that theme's background when a network is connected. The exit
		// animation then closes the dialog.
		case dialogManche1:

			dialogCanceled = dialogManche1;
			dialogue = new Dialog(this,
					android.R.style.Theme_NoTitleBar_Fullscreen);
			rm1 = (RelativeLayout) RelativeLayout.inflate(dialogue.getContext(),
					R.layout.dialogmanche1, null);
			dialogue.setContentView(rm1);

			TextView txt = (TextView) rm1.findViewById(R.id.dialM1TV1);
			// The same text is used each time this dialog is shown, as it is set only here.
			txt.setText(partext);

			((TextView) rm1.findViewById(R.id.bj)).setTypeface(duvallOutL);
			((TextView) rm1.findViewById(R.id.choisiTh)).setTypeface(font);
			theme1 = (Button) rm1.findViewById(R.id.t1);
			theme1.setTypeface(font);
			theme2 = (Button) rm1.findViewById(R.id.t2);
			theme2.setTypeface(font);
			theme3 = (Button) rm1.findViewById(R.id.t3);
			theme3.setTypeface(font);
			txt.setTypeface(font);

			// th[0] is labelled on this button by choixTheme, so the stored theme matches the text
			// the player saw.
			theme1.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					themeChoisi = th[0];
					theme2.startAnimation(anim_themeretour1);
					theme3.startAnimation(anim_themeretour2);
					// When offline, the download is skipped and the background stays as it is.
					ConnectivityManager connection = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
					NetworkInfo networkInfo = connection.getActiveNetworkInfo();
					if (networkInfo != null && networkInfo.isAvailable()
							&& networkInfo.isConnected()) {
						downloadFile(httpImage(themeChoisi));
					}
				}
			});

			theme2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					themeChoisi = th[1];
					theme1.startAnimation(anim_themeretour1);
					theme3.startAnimation(anim_themeretour2);
					ConnectivityManager connection = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
					NetworkInfo networkInfo = connection.getActiveNetworkInfo();
					if (networkInfo != null && networkInfo.isAvailable()
							&& networkInfo.isConnected()) {
						downloadFile(httpImage(themeChoisi));
					}
				}
			});

			theme3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					themeChoisi = th[2];
					theme1.startAnimation(anim_themeretour1);
					theme2.startAnimation(anim_themeretour2);
					ConnectivityManager connection = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
					NetworkInfo networkInfo = connection.getActiveNetworkInfo();
					if (networkInfo != null && networkInfo.isAvailable()
							&& networkInfo.isConnected()) {
						downloadFile(httpImage(themeChoisi));
					}
				}
			});

			dialogue.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						return true;
					} else {
						return false;
					}
				}

			});
			break;

		// End of the game, with its reason in cause. Either button records where to go next and
		// then shows the interstitial if one is loaded. The ad's closing, or an immediate
		// dismissal when none is loaded, runs the dialogFin branch of the dismiss listener.
		case dialogFin:
			dialogCanceled = dialogFin;

			dialogue = new Dialog(this,
					android.R.style.Theme_NoTitleBar_Fullscreen);
			rlf = (RelativeLayout) RelativeLayout.inflate(dialogue.getContext(),
					R.layout.dialog_fin, null);

			dialogue.setContentView(rlf);

			cause = (TextView) rlf.findViewById(R.id.cause);
			cause.setTypeface(font);

			final Button rejouer = (Button) rlf.findViewById(R.id.jouer);
			final Button menu_princ = (Button) rlf.findViewById(R.id.menu);
			((TextView) rlf.findViewById(R.id.go)).setTypeface(duvallOutL);
			rejouer.setTypeface(sitka);
			menu_princ.setTypeface(sitka);

			rejouer.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					tracker(click, "Dialog G. Over", "Rejouer", 1);
					// Lets the time-up overlay appear again in the next run.
					isGameOverShowable = true;
					isPrincipale = false;
					// Removes any theme image from the screen before round 1 starts again.
					layout.setBackgroundColor(getResources().getColor(
							R.color.font));
					// The interstitial close handler dismisses this dialog, so both paths end in
					// the same dismiss branch.
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					} else {
						dismissDialog(dialogFin);
					}
				}
			});

			// Sets isPrincipale so that the dismiss branch finishes the activity instead of
			// restarting.
			menu_princ.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					tracker(click, "Dialog G. Over", "Menu Principale", 1);
					isGameOverShowable = true;
					isPrincipale = true;
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					} else {
						dismissDialog(dialogFin);
					}

				}
			});

			dialogue.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						return true;
					} else {
						return false;
					}
				}

			});
			break;

		// Level-up dialog. Its button leads through the interstitial to the dialogNiveau dismiss
		// branch, which starts round 1 again.
		case dialogNiveau:

			dialogCanceled = dialogNiveau;
			dialogue = new Dialog(this,
					android.R.style.Theme_NoTitleBar_Fullscreen);
			rn = (RelativeLayout) RelativeLayout.inflate(dialogue.getContext(),
					R.layout.dialog_niveau, null);

			dialogue.setContentView(rn);

			// Replaced by manche2 at each later level-up, which creates a new applause player and
			// starts it.
			media1 = MediaPlayer.create(dialogue.getContext(), R.raw.applaud);

			Button boutCont = (Button) rn.findViewById(R.id.boutonCont);
			boutCont.setTypeface(font);

			dialogNivTxt = (TextView) rn.findViewById(R.id.dialogNivTxt);
			dialogNivTxt.setTypeface(font);

			bonusTv = (TextView) rn.findViewById(R.id.bonus);
			bonusTv.setTypeface(font);

			// Text for the first show; manche2 sets both texts again at each level-up.
			dialogNivTxt.setText("Vous avez réussi le niveau "
					+ pref.getInt("niveau", 1));
			bonusTv.setText("Bonus: " + pointsBonus);

			// Same path as Rejouer: the theme background is removed and the interstitial, if
			// loaded, sits before the dismissal.
			boutCont.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					tracker(click, "Dialog G. Niveau", "Continuer", 1);
					layout.setBackgroundColor(getResources().getColor(
							R.color.font));
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					} else {
						dismissDialog(dialogNiveau);
					}
				}
			});

			dialogue.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						return true;
					} else {
						return false;
					}
				}
			});
			break;

		// Right-answer overlay, built like the other two and closed by the end of anim_mauvrep1.
		case dialogBonneRep:
			dialogCanceled = dialogBonneRep;
			dialogAnim = dialogBonneRep;
			dialogue = new Dialog(this,
					android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
			rb = (RelativeLayout) RelativeLayout.inflate(dialogue.getContext(),
					R.layout.dialogbonnerep, null);

			dialogue.setContentView(rb);

			bonneImg = (TextView) rb.findViewById(R.id.bonne);
			bonneImg.startAnimation(anim_mauvrep1);
			bonneImg.setTypeface(duvallOutL);

			reponseImg = (TextView) rb.findViewById(R.id.reponse);
			reponseImg.startAnimation(anim_mauvrep2);
			reponseImg.setTypeface(duvallOutL);

			dialogue.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						return true;
					} else {
						return false;
					}
				}
			});
			break;

		// Quit prompt. It is built on the context of the dialog created before it, so another
		// dialog must already exist. Confirmer finishes the activity and Annuler dismisses the
		// prompt.
		case dialogQuitter:
			dialogCanceled = dialogQuitter;
			// The builder replaces the one made at the top of this method.
			myDialog = new AlertDialog.Builder(dialogue.getContext());
			myDialog.setTitle("Quitter Culture Generale?");

			myDialog.setPositiveButton("Confirmer",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							finish();
						}
					});

			myDialog.setNeutralButton("Annuler",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dismissDialog(dialogQuitter);
						}
					});

			myDialog.setIcon(R.drawable.power_icon);
			myDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						return true;
					} else {
						return false;
					}
				}
			});
			// Not cancelable, and back is swallowed, so only the two buttons close it.
			myDialog.setCancelable(false);

			dialogue = myDialog.create();

			break;

		// Empty full-screen dialog. Its dismissal takes the restart branch shared with the level
		// dialog.
		case dialogPrincipale:
			dialogCanceled = dialogPrincipale;
			dialogue = new Dialog(this,
					android.R.style.Theme_NoTitleBar_Fullscreen);
			dialogue.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						return true;
					} else {
						return false;
					}
				}
			});
			break;

		// Has no content and no key listener, but it still receives the shared listeners below.
		case dialogAccueil:
			dialogCanceled = dialogAccueil;
			dialogue = new Dialog(this,
					android.R.style.Theme_NoTitleBar_Fullscreen);
			break;
		}

		// Cancelling while the quit prompt is current relabels it as dialogPrincipale, so the
		// dismissal that follows the cancel takes the restart branch.
		dialogue.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogue) {
				if (dialogCanceled == dialogQuitter) {
					dialogCanceled = dialogPrincipale;
				}
			}
		});

		// Every dialog ends here. The answer buttons are re-enabled and reset, then the branch
		// chosen by dialogCanceled moves the game on. The branches test different ids, so at most
		// one of them runs per dismissal.
		dialogue.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Buttons disabled by a tap come back here, whichever dialog closed.
				boutonRep1.setEnabled(true);
				boutonRep1.setBackgroundResource(R.drawable.reponse);
				boutonRep2.setEnabled(true);
				boutonRep2.setBackgroundResource(R.drawable.reponse);
				boutonRep3.setEnabled(true);
				boutonRep3.setBackgroundResource(R.drawable.reponse);
				boutonRep4.setEnabled(true);
				boutonRep4.setBackgroundResource(R.drawable.reponse);
				// A level-up or dialogPrincipale starts round 1 again from scratch: clock, music,
				// round state, point row and a fresh read of the database.
				if (dialogCanceled == dialogPrincipale
						| dialogCanceled == dialogNiveau) {
					compteur = 0;
					if (media1.isPlaying()) {
						media1.stop();
					}
					// The old music player is released before a new one starts, since it may have
					// been stopped at the end of the game.
					if (pref.getBoolean("isSonAct", true)) {
						// Place la media3
						media3.release();
						media3 = MediaPlayer.create(MancheActivity.this,
								R.raw.classic);
						media3.start();
						media3.setLooping(true);
					}

					// (re)faire les questions
					// ou
					// allez lire les questions dans la base de donnee
					changerDaffich(noDeManche);
					// These resets follow changerDaffich on purpose: noDeManche must still hold
					// the ending round for the ladder to be swapped back out.
					questionTrouver = 0;
					questionRepondu = 0;
					noDeManche = 1;
					nbreDePoints = 0;
					ValPoints.setVisibility(View.VISIBLE);
					qstRest.setVisibility(View.VISIBLE);
					ech.setImageResource(R.drawable.echelle0);
					regle.setNbreDeQstRepondu(0);

					ajouterVues();
					// The clock starts when anim_minut ends, as on first launch.
					pB.startAnimation(anim_minut);

					// Obtenir les données de manche 1
					String NOM = "database.db";
					final BaseDeDonnees baseDeDonnees = new BaseDeDonnees(
							MancheActivity.this, NOM, null, 1);

					new Thread(new Runnable() {

						@Override
						public void run() {
							SQLiteDatabase myDb;
							try {
								myDb = baseDeDonnees.getReadableDatabase();

								// Same loader as in onCreate. New ids come from regle, and the
								// first question is shown by mHandleLoader.
								int[] n = regle.getAleasM1();

								for (int i = 0; i < 7; i++) {
									try {
										Cursor cursor = myDb
												.rawQuery(
														"SELECT * FROM tableQuestion WHERE id = ?",
														new String[] { String
																.valueOf(n[i]) });
										cursor.moveToFirst();
										questionTab[i].setQuestion(cursor
												.getString(2));
										questionTab[i].setRepv(cursor
												.getString(3));
										questionTab[i].setRepf1(cursor
												.getString(4));
										questionTab[i].setRepf2(cursor
												.getString(5));
										questionTab[i].setRepf3(cursor
												.getString(6));

										cursor.close();
										Message msg = mHandleLoader
												.obtainMessage(i, 0, 0, questionTab[i]);
										mHandleLoader.sendMessage(msg);
									}

									catch (SQLiteException e) {
										e.printStackTrace();
									}
								}
								myDb.close();
							} catch (SQLiteException e) {
								e.printStackTrace();
							}

						}
					}).start();
				}

				// isShowingOne is cleared so the next run can show overlays. The menu choice
				// finishes the activity; otherwise round 1 starts again exactly as in the branch
				// above.
				if (dialogCanceled == dialogFin) {
					isShowingOne = false;
					if (isPrincipale) {
						finish();
					} else {
						// Starting round 1 again here repeats the level-up branch step for step.
						compteur = 0;
						if (media1.isPlaying()) {
							media1.stop();
						}
						if (pref.getBoolean("isSonAct", true)) {
							// Place la media3
							media3.release();
							media3 = MediaPlayer.create(MancheActivity.this,
									R.raw.classic);
							media3.start();
							media3.setLooping(true);
						}

						// (re)faire les questions
						// ou
						// allez lire les questions dans la base de donnee
						changerDaffich(noDeManche);
						questionTrouver = 0;
						questionRepondu = 0;
						noDeManche = 1;
						nbreDePoints = 0;
						ValPoints.setVisibility(View.VISIBLE);
						qstRest.setVisibility(View.VISIBLE);
						ech.setImageResource(R.drawable.echelle0);
						regle.setNbreDeQstRepondu(0);

						ajouterVues();
						pB.startAnimation(anim_minut);

						// Obtenir les données de manche 1
						String NOM = "database.db";
						final BaseDeDonnees baseDeDonnees = new BaseDeDonnees(
								MancheActivity.this, NOM, null, 1);

						new Thread(new Runnable() {

							@Override
							public void run() {
								SQLiteDatabase myDb;
								try {
									myDb = baseDeDonnees.getReadableDatabase();

									int[] n = regle.getAleasM1();

									for (int i = 0; i < 7; i++) {
										try {
											Cursor cursor = myDb
													.rawQuery(
															"SELECT * FROM tableQuestion WHERE id = ?",
															new String[] { String
																	.valueOf(n[i]) });
											cursor.moveToFirst();
											questionTab[i].setQuestion(cursor
													.getString(2));
											questionTab[i].setRepv(cursor
													.getString(3));
											questionTab[i].setRepf1(cursor
													.getString(4));
											questionTab[i].setRepf2(cursor
													.getString(5));
											questionTab[i].setRepf3(cursor
													.getString(6));

											cursor.close();
											Message msg = mHandleLoader
													.obtainMessage(i, 0, 0, questionTab[i]);
											mHandleLoader.sendMessage(msg);
										}

										catch (SQLiteException e) {
											e.printStackTrace();
										}
									}
									myDb.close();
								} catch (SQLiteException e) {
									e.printStackTrace();
								}

							}
						}).start();
					}
				}

				// A right answer's overlay has closed. questionRepondu already counts that answer,
				// so questionTab[questionRepondu] is the next question.
				if (dialogCanceled == dialogBonneRep) {
					// Round 2 loads 25 questions: after the 25th answer none is left to show, so
					// the round ends here.
					if (noDeManche == 2 && questionRepondu > nbreDeQuestionM2 - 6) {
						finirFauteDeQuestions();
						return;
					}
					// In round 1 the slot was filled by mHandleLoader; in round 2 by
					// mHandlerManche2.
					question = questionTab[questionRepondu];
					// Re-blanchir le couleur de fond des bouttons pour
					// réponse
					renewBoutReps();
					// Each new question makes the POUBELLE joker available again.
					jockerOterIsUsable = true;
					laQuestion.setText(question.getQuestion());
					BonneRepons = question.getRepv();

					// choisi une réponse aléatoire
					Random r = new Random();
					// Same shuffle as in the loaders: the correct answer goes to a random position
					// and the three wrong ones fill the rest in order.
					int n = r.nextInt(4) + 1;
					correctButton = n;
					switch (n) {
					case 1:
						boutonRep1.setText(question.getRepv());
						boutonRep2.setText(question.getRepf1());
						boutonRep3.setText(question.getRepf2());
						boutonRep4.setText(question.getRepf3());
						boutVraiWhat = 1;
						break;

					case 2:
						boutonRep1.setText(question.getRepf1());
						boutonRep2.setText(question.getRepv());
						boutonRep3.setText(question.getRepf2());
						boutonRep4.setText(question.getRepf3());
						boutVraiWhat = 2;
						break;

					case 3:
						boutonRep1.setText(question.getRepf1());
						boutonRep2.setText(question.getRepf2());
						boutonRep3.setText(question.getRepv());
						boutonRep4.setText(question.getRepf3());
						boutVraiWhat = 3;
						break;

					case 4:
						boutonRep1.setText(question.getRepf1());
						boutonRep2.setText(question.getRepf2());
						boutonRep3.setText(question.getRepf3());
						boutonRep4.setText(question.getRepv());
						boutVraiWhat = 4;
						break;
					}
					lesReps.startLayoutAnimation();
					laQuestion.startAnimation(anim_quest);

					// Redemarer le chronomètre pour la Question
					if (noDeManche == 1) {
						compteur = 0;

						if (regle.getValeurDeQst() == 1) {
							s = "";
						} else {
							s = "s";
						}
						ValPoints.setText("("
								+ String.valueOf(regle.getValeurDeQst())
								+ "point" + s + ")");
						int i = (6 - questionRepondu);
						if (i == 0 | i == 1) {
							s = "";
						} else {
							s = "s";
						}
						qstRest.setText("Il reste " + i + " question" + s);
						// New clock thread for the next question; the previous one stopped when
						// the answer set the count to 172.
						new Thread(new Runnable() {
							@Override
							public void run() {
								while (compteur < 171) {
									mProgression = aug();
									// Temps entre deux augmentation de
									// Progression
									try {
										Thread.sleep(regle
												.getTpsDeReponseP1());
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
									Message msg = mHandler.obtainMessage(
											Progression, mProgression, 0);
									mHandler.sendMessage(msg);
								}
								// The timeout handling is the same as in anim_minut's listener.
								if (compteur == 171) {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (questionRepondu < (regle
													.getNbreDeQstPoseeP1() - 1)) {
												questionTrouver = 0;
												questionRepondu++;
												regle.setNbreDeQstRepondu(questionRepondu);
												reprise++;
												if (isGameOverShowable
														&& !isShowingOne) {
													showDialog(dialogGameOver);
													isShowingOne = true;
												}
											} else {
												if (nbreDePoints >= regle
														.getNbreDePtsRequis()) {
													noDeManche = 2;
													nbreDePoints = 0;
													ValPoints.setVisibility(View.INVISIBLE);
													qstRest.setVisibility(View.INVISIBLE);
													showDialog(dialogManche1);
													theme1.startAnimation(anim_theme1);
													theme2.startAnimation(anim_theme2);
													theme3.startAnimation(anim_theme3);
													choixTheme();
													lesAleas();
													ViewGroup.LayoutParams params = pm
															.getLayoutParams();
													layout.removeView(pm);
													layout.addView(ech, params);
												} else {

													showDialog(dialogFin);
													cause.setText(cause1
															+ (regle.getNbreDePtsRequis() - nbreDePoints));
													if (pref.getBoolean(
															"isSonAct", true)) {
														if (media3.isPlaying()) {
															media3.stop();
														}
													}
												}
											}
										}
									});
								}
							}
						}).start();
					}
				}

				// After a time-up overlay in round 1, the timed-out question has already been
				// counted, so the same index gives the next question, whose clock starts here.
				if (dialogCanceled == dialogGameOver && noDeManche == 1) {
					compteur = 0;
					// A round-2 timeout ends the game in finirFauteDeTemps instead, which is why
					// this branch also requires round 1.
					question = questionTab[questionRepondu];
					// Re-blanchir le couleur de fond des bouttons pour
					// réponse
					renewBoutReps();
					laQuestion.setText(question.getQuestion());

					BonneRepons = question.getRepv();
					jockerOterIsUsable = true;
					// Choisi une réponse aléatoire entre un et quatre
					int n = r.nextInt(4) + 1;
					// dernier reponse clické sera correct ou faussé après
					correctButton = n;
					// Met les réponses de la question en place
					switch (n) {
					case 1:
						boutonRep1.setText(question.getRepv());
						boutonRep2.setText(question.getRepf1());
						boutonRep3.setText(question.getRepf2());
						boutonRep4.setText(question.getRepf3());
						boutVraiWhat = 1;
						break;

					case 2:
						boutonRep1.setText(question.getRepf1());
						boutonRep2.setText(question.getRepv());
						boutonRep3.setText(question.getRepf2());
						boutonRep4.setText(question.getRepf3());
						boutVraiWhat = 2;
						break;

					case 3:
						boutonRep1.setText(question.getRepf1());
						boutonRep2.setText(question.getRepf2());
						boutonRep3.setText(question.getRepv());
						boutonRep4.setText(question.getRepf3());
						boutVraiWhat = 3;
						break;

					case 4:
						boutonRep1.setText(question.getRepf1());
						boutonRep2.setText(question.getRepf2());
						boutonRep3.setText(question.getRepf3());
						boutonRep4.setText(question.getRepv());
						boutVraiWhat = 4;
						break;
					}
					lesReps.startLayoutAnimation();
					laQuestion.startAnimation(anim_quest);

					compteur = 0;

					if (regle.getValeurDeQst() == 1) {
						s = "";
					} else {
						s = "s";
					}
					ValPoints.setText("("
							+ String.valueOf(regle.getValeurDeQst())
							+ "point" + s + ")");
					// Same remaining-count rule as in the loader: 6 minus the answered count.
					int i = (6 - questionRepondu);
					if (i == 0 | i == 1) {
						s = "";
					} else {
						s = "s";
					}
					qstRest.setText("Il reste " + i + " question" + s);
					// The clock thread and its timeout handling match the right-answer branch.
					new Thread(new Runnable() {
						@Override
						public void run() {
							while (compteur < 171) {
								mProgression = aug();
								// Temps entre deux augmentation de
								// Progression
								try {
									Thread.sleep(regle.getTpsDeReponseP1());
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								Message msg = mHandler.obtainMessage(
										Progression, mProgression, 0);
								mHandler.sendMessage(msg);
							}
							if (compteur == 171) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (questionRepondu < (regle
												.getNbreDeQstPoseeP1() - 1)) {
											questionTrouver = 0;
											questionRepondu++;
											regle.setNbreDeQstRepondu(questionRepondu);
											reprise++;
											if (isGameOverShowable
													&& !isShowingOne) {
												showDialog(dialogGameOver);
												isShowingOne = true;
											}
										} else {
											if (nbreDePoints >= regle
													.getNbreDePtsRequis()) {
												noDeManche = 2;
												nbreDePoints = 0;
												ValPoints.setVisibility(View.INVISIBLE);
												qstRest.setVisibility(View.INVISIBLE);
												showDialog(dialogManche1);
												choixTheme();
												theme1.startAnimation(anim_theme1);
												theme2.startAnimation(anim_theme2);
												theme3.startAnimation(anim_theme3);
												lesAleas();
												ViewGroup.LayoutParams params = pm
														.getLayoutParams();
												layout.removeView(pm);
												layout.addView(ech, params);
											} else {

												showDialog(dialogFin);
												cause.setText(cause1
														+ (regle.getNbreDePtsRequis() - nbreDePoints));
												if (pref.getBoolean(
														"isSonAct", true)) {
													if (media3.isPlaying()) {
														media3.stop();
													}
												}
											}
										}
									}
								});
							}
						}
					}).start();
				}

				// A theme has been chosen. Round 2 starts with its answered count at 0 and an
				// empty ladder, loads 25 questions of the theme, and starts one clock for the
				// whole round.
				if (dialogCanceled == dialogManche1) {
					// Questions counted in round 1 must not shift the round-2 index.
					questionRepondu = 0;
					ech.setImageResource(R.drawable.echelle0);

					// remplir le tableau question avec les questions
					// de la manche deux
					String NOM = "database.db";
					final BaseDeDonnees base = new BaseDeDonnees(
							MancheActivity.this, NOM, null, 1);

					// Round-2 loader, which reports each slot to mHandlerManche2 so that slot 0 is
					// shown at once.
					new Thread(new Runnable() {
						@Override
						public void run() {
							SQLiteDatabase myDb;
							try {
								myDb = base.getReadableDatabase();
								for (int i = 0; i < 25; i++) {
									try {
										// Rows are chosen by idSelect from the ids drawn by
										// lesAleas and by niveau equal to themeChoisi + 4. For
										// example, theme 2 with n[0] = 17 reads the row with
										// idSelect 17 and niveau 6.
										Cursor cursor = myDb
												.rawQuery(
														"SELECT * FROM tableQuestion WHERE idSelect = ? AND niveau = ?",
														new String[] {
																String.valueOf(n[i]),
																String.valueOf(themeChoisi + 4) });
										cursor.moveToFirst();
										questionTab[i].setQuestion(cursor
												.getString(2));
										questionTab[i].setRepv(cursor
												.getString(3));
										questionTab[i].setRepf1(cursor
												.getString(4));
										questionTab[i].setRepf2(cursor
												.getString(5));
										questionTab[i].setRepf3(cursor
												.getString(6));

										cursor.close();
										Message msg = mHandlerManche2
												.obtainMessage(i, 0, 0, questionTab[i]);
										mHandlerManche2.sendMessage(msg);
										// The database is closed right after the 25th row has been
										// read.
										if (i == 24) {
											myDb.close();
										}
									} catch (SQLiteException e) {
										e.printStackTrace();
									}
								}

							} catch (SQLiteException e) {
								e.printStackTrace();
							}

						}
					}).start();
					// The round clock starts now, before the first question arrives from the
					// loader.
					compteur = 0;
					new Thread(new Runnable() {
						@Override
						public void run() {
							while (compteur < 171) {
								mProgression = aug();
								// Temps entre deux augmentation de
								// Progression
								try {
									// Round 2 ticks with its own delay from regle, and the count
									// is not reset per question.
									Thread.sleep(regle.getTpsDeReponseP2());
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								Message msg = mHandler.obtainMessage(
										Progression, mProgression, 0);
								mHandler.sendMessage(msg);
							}
							if (compteur == 171) {
								// Afficher dialogue fin avec mesage
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										// A round-2 timeout always ends the game, with the
										// time-out reason.
										finirFauteDeTemps();
									}
								});
							}
						}
					}).start();
				}

				// A wrong-answer overlay has closed. Round 1 shows the next question and restarts
				// its clock. Round 2 shows the next question on the running clock, or ends when
				// none is left.
				if (dialogCanceled == dialogFausser) {
					switch (noDeManche) {
					case 1:
						// The answer has already been counted, so this index is the question after
						// the one missed.
						compteur = 0;
						question = questionTab[questionRepondu];
						// Re-blanchir le couleur de fond des bouttons pour
						// réponse
						renewBoutReps();
						laQuestion.setText(question.getQuestion());

						BonneRepons = question.getRepv();
						jockerOterIsUsable = true;

						// Choisi une réponse aléatoire entre un et quatre
						int n = r.nextInt(4) + 1;
						// dernier reponse clické sera correct ou
						// faussé
						// après
						correctButton = n;
						// Met les réponses de la question en place
						switch (n) {
						case 1:
							boutonRep1.setText(question.getRepv());
							boutonRep2.setText(question.getRepf1());
							boutonRep3.setText(question.getRepf2());
							boutonRep4.setText(question.getRepf3());
							boutVraiWhat = 1;
							break;

						case 2:
							boutonRep1.setText(question.getRepf1());
							boutonRep2.setText(question.getRepv());
							boutonRep3.setText(question.getRepf2());
							boutonRep4.setText(question.getRepf3());
							boutVraiWhat = 2;
							break;

						case 3:
							boutonRep1.setText(question.getRepf1());
							boutonRep2.setText(question.getRepf2());
							boutonRep3.setText(question.getRepv());
							boutonRep4.setText(question.getRepf3());
							boutVraiWhat = 3;
							break;

						case 4:
							boutonRep1.setText(question.getRepf1());
							boutonRep2.setText(question.getRepf2());
							boutonRep3.setText(question.getRepf3());
							boutonRep4.setText(question.getRepv());
							boutVraiWhat = 4;
							break;
						}
						lesReps.startLayoutAnimation();
						laQuestion.startAnimation(anim_quest);
						// Redemarer le chronomètre pour la Question
						compteur = 0;
						if (regle.getValeurDeQst() == 1) {
							s = "";
						} else {
							s = "s";
						}
						ValPoints.setText("("
								+ String.valueOf(regle.getValeurDeQst())
								+ "point" + s + ")");
						int i = (6 - questionRepondu);
						// Verifier si le pluriel doit etre
						// utiliser
						if (i == 0 | i == 1) {
							s = "";
						} else {
							s = "s";
						}
						qstRest.setText("Il reste " + i + " question" + s);
						new Thread(new Runnable() {
							@Override
							public void run() {
								while (compteur < 171) {
									mProgression = aug();
									// Temps entre deux augmentation de
									// Progression
									try {
										Thread.sleep(regle
												.getTpsDeReponseP1());
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
									Message msg = mHandler.obtainMessage(
											Progression, mProgression, 0);
									mHandler.sendMessage(msg);
								}
								if (compteur == 171) {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											if (questionRepondu < (regle
													.getNbreDeQstPoseeP1() - 1)) {
												questionTrouver = 0;
												questionRepondu++;
												regle.setNbreDeQstRepondu(questionRepondu);
												reprise++;
												if (isGameOverShowable
														&& !isShowingOne) {
													showDialog(dialogGameOver);
													isShowingOne = true;
												}
											} else {
												if (nbreDePoints >= regle
														.getNbreDePtsRequis()) {
													noDeManche = 2;
													nbreDePoints = 0;
													ValPoints.setVisibility(View.INVISIBLE);
													qstRest.setVisibility(View.INVISIBLE);
													showDialog(dialogManche1);
													choixTheme();
													theme1.startAnimation(anim_theme1);
													theme2.startAnimation(anim_theme2);
													theme3.startAnimation(anim_theme3);
													lesAleas();
													ViewGroup.LayoutParams params = pm
															.getLayoutParams();
													layout.removeView(pm);
													layout.addView(ech, params);
												} else {

													showDialog(dialogFin);
													// On this path the reason is the string resource
													// cause1, without the missing point count.
													cause.setText(R.string.cause1);
													if (pref.getBoolean(
															"isSonAct", true)) {
														if (media3.isPlaying()) {
															media3.stop();
														}
													}
												}
											}
										}
									});
								}
							}
						}).start();
						break;

					// Round 2 shows the next question without touching the clock.
					case 2:
						// After the 25th answer none is left to show, as above.
						if (questionRepondu > nbreDeQuestionM2 - 6) {
							finirFauteDeQuestions();
							break;
						}
						// The 25th-answer check above keeps this index within the 25 loaded slots.
						question = questionTab[questionRepondu];
						// Re-blanchir le couleur de fond des bouttons
						// pour réponse
						renewBoutReps();
						laQuestion.setText(question.getQuestion());

						BonneRepons = question.getRepv();
						jockerOterIsUsable = true;

						// Choisi une réponse aléatoire entre un et
						// quatre
						int n1 = r.nextInt(4) + 1;
						// dernier reponse clické sera correct ou
						// faussé après
						correctButton = n1;

						// Met les réponses de la question en place
						switch (n1) {
						case 1:
							boutonRep1.setText(question.getRepv());
							boutonRep2.setText(question.getRepf1());
							boutonRep3.setText(question.getRepf2());
							boutonRep4.setText(question.getRepf3());
							boutVraiWhat = 1;
							break;

						case 2:
							boutonRep1.setText(question.getRepf1());
							boutonRep2.setText(question.getRepv());
							boutonRep3.setText(question.getRepf2());
							boutonRep4.setText(question.getRepf3());
							boutVraiWhat = 2;
							break;

						case 3:
							boutonRep1.setText(question.getRepf1());
							boutonRep2.setText(question.getRepf2());
							boutonRep3.setText(question.getRepv());
							boutonRep4.setText(question.getRepf3());
							boutVraiWhat = 3;
							break;

						case 4:
							boutonRep1.setText(question.getRepf1());
							boutonRep2.setText(question.getRepf2());
							boutonRep3.setText(question.getRepf3());
							boutonRep4.setText(question.getRepv());
							boutVraiWhat = 4;
							break;
						}
						lesReps.startLayoutAnimation();
						laQuestion.startAnimation(anim_quest);
						break;
					}
				}
			}
		});
		// Returned to the managed-dialog system, which shows it now and reuses it later.
		return dialogue;
	}

	/**
	 * Runs before every show, including the first. It points dialogue at the dialog about to
	 * appear, records its id for the dismiss listener, and restarts the overlay animations, the
	 * first of which closes the overlay when it ends.
	 */
	@Override
	public void onPrepareDialog(int id, Dialog box) {
		// dialogue must track the dialog on screen because the interstitial listener and the
		// level-up sound use it.
		dialogue = box;
		switch (id) {
		case dialogFausser:
			dialogCanceled = dialogFausser;
			dialogAnim = dialogFausser;

			mauvpart.startAnimation(anim_mauvrep1);
			reppart.startAnimation(anim_mauvrep2);
			break;

		case dialogGameOver:
			dialogCanceled = dialogGameOver;
			dialogAnim = dialogGameOver;
			tps.startAnimation(anim_mauvrep1);
			ecoule.startAnimation(anim_mauvrep2);
			break;

		case dialogManche1:
			dialogCanceled = dialogManche1;
			break;

		case dialogFin:
			dialogCanceled = dialogFin;
			break;

		case dialogNiveau:
			dialogCanceled = dialogNiveau;
			break;

		case dialogBonneRep:
			dialogCanceled = dialogBonneRep;
			dialogAnim = dialogBonneRep;
			bonneImg.startAnimation(anim_mauvrep1);
			reponseImg.startAnimation(anim_mauvrep2);
			break;

		case dialogQuitter:
			dialogCanceled = dialogQuitter;
			break;

		case dialogPrincipale:
			dialogCanceled = dialogPrincipale;
			break;
		}
	}

	/**
	 * Releases whatever the players still hold and removes the banner.
	 */
	@Override
	protected void onDestroy() {
		// arrêter les threads du chronomètre et libérer les médias
		compteur = 172;
		if (media1 != null) {
			media1.release();
		}
		if (media2 != null) {
			media2.release();
		}
		if (media3 != null) {
			media3.release();
		}
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Reports a screen view under screen_name each time the screen comes to the front.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mTracker.setScreenName(screen_name);
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Scores a round-1 answer. Before the last question it opens the right or wrong overlay. On
	 * the last it decides the round: a pass opens the theme choice and the ladder, and a fail
	 * opens the end dialog with the missing points.
	 */
	@SuppressWarnings("deprecation")
	public void manche1(int buttonChosen) {
		// 172 ends this question's clock thread without a timeout.
		compteur = 172;
		// The answer counts whether right or wrong, and before the round test below.
		questionRepondu++;
		switch (buttonChosen) {
		case 1:
			// The button's text is compared with BonneRepons, so a blanked button never matches.
			if (boutonRep1.getText().toString().equals(BonneRepons)) {

				// Adds the question's value: 3 points plus a question worth 2 gives 5.
				nbreDePoints = nbreDePoints + regle.getValeurDeQst();
				// Colours the earned points on the row and updates pointsBonus.
				changerNiveauQuest();

				// Verifier si le nombre de question maximal pour la
				// manche 1 a ete atteint
				if (questionRepondu < regle.getNbreDeQstPoseeP1()) {
					if (!isShowingOne) {
						// The overlay is shown first, then the correct button is highlighted
						// beneath it.
						showDialog(dialogBonneRep);
						indiquerBonneRep();
						isShowingOne = true;
					}
				} else {
					// Verifier pour le nombre de point requis
					if (nbreDePoints >= regle.getNbreDePtsRequis()) {
						// Moves from round 1 to round 2. The theme dialog's dismissal then loads
						// the round-2 questions.
						noDeManche++;

						ValPoints.setVisibility(View.INVISIBLE);
						qstRest.setVisibility(View.INVISIBLE);
						showDialog(dialogManche1);
						choixTheme();
						theme1.startAnimation(anim_theme1);
						theme2.startAnimation(anim_theme2);
						theme3.startAnimation(anim_theme3);
						lesAleas();

						// pm's params are read before it is removed, so ech takes exactly its
						// place.
						ViewGroup.LayoutParams params = pm.getLayoutParams();
						layout.removeView(pm);
						layout.addView(ech, params);

					} else {
						// The missing count is the required total minus the points earned.
						showDialog(dialogFin);
						cause.setText(cause1
								+ (regle.getNbreDePtsRequis() - nbreDePoints));
						if (pref.getBoolean("isSonAct", true)) {
							if (media3.isPlaying()) {
								media3.stop();
							}
						}

					}
				}
			} else {
				// A wrong answer before the last question only opens the wrong-answer overlay; the
				// points stay as they were.
				if (questionRepondu < regle.getNbreDeQstPoseeP1()) {
					if (!isShowingOne) {
						showDialog(dialogFausser);
						indiquerFaussRep();
						isShowingOne = true;
					}
				} else {
					/*
					 * Verifier pour le nombre de point requis
					 */
					if (nbreDePoints >= regle.getNbreDePtsRequis()) {
						noDeManche++;
						ValPoints.setVisibility(View.INVISIBLE);
						qstRest.setVisibility(View.INVISIBLE);
						showDialog(dialogManche1);
						choixTheme();
						theme1.startAnimation(anim_theme1);
						theme2.startAnimation(anim_theme2);
						theme3.startAnimation(anim_theme3);
						lesAleas();

						ViewGroup.LayoutParams params = pm.getLayoutParams();
						layout.removeView(pm);
						layout.addView(ech, params);

					} else {
						showDialog(dialogFin);
						cause.setText(cause1
								+ (regle.getNbreDePtsRequis() - nbreDePoints));
						if (pref.getBoolean("isSonAct", true)) {
							if (media3.isPlaying()) {
								media3.stop();
							}
						}
					}
				}
			}
			break;

		// Same scoring as case 1, for button 2.
		case 2:
			if (boutonRep2.getText().toString().equals(BonneRepons)) {

				nbreDePoints = nbreDePoints + regle.getValeurDeQst();
				changerNiveauQuest();

				// Verifier si le nombre de question maximal pour la
				// manche 1 a ete atteint
				if (questionRepondu < regle.getNbreDeQstPoseeP1()) {
					if (!isShowingOne) {
						showDialog(dialogBonneRep);
						indiquerBonneRep();
						isShowingOne = true;
					}
				} else {
					// Verifier pour le nombre de point requis
					if (nbreDePoints >= regle.getNbreDePtsRequis()) {
						noDeManche++;

						ValPoints.setVisibility(View.INVISIBLE);
						qstRest.setVisibility(View.INVISIBLE);
						showDialog(dialogManche1);
						choixTheme();
						theme1.startAnimation(anim_theme1);
						theme2.startAnimation(anim_theme2);
						theme3.startAnimation(anim_theme3);
						lesAleas();

						ViewGroup.LayoutParams params = pm.getLayoutParams();
						layout.removeView(pm);
						layout.addView(ech, params);
					} else {

						showDialog(dialogFin);
						cause.setText(cause1
								+ (regle.getNbreDePtsRequis() - nbreDePoints));
						if (pref.getBoolean("isSonAct", true)) {
							if (media3.isPlaying()) {
								media3.stop();
							}
						}
					}
				}
			} else {
				if (questionRepondu < regle.getNbreDeQstPoseeP1()) {
					if (!isShowingOne) {
						showDialog(dialogFausser);
						indiquerFaussRep();
						isShowingOne = true;
					}
				} else {
					/*
					 * Verifier pour le nombre de point requis
					 */
					if (nbreDePoints >= regle.getNbreDePtsRequis()) {
						noDeManche++;
						ValPoints.setVisibility(View.INVISIBLE);
						qstRest.setVisibility(View.INVISIBLE);
						showDialog(dialogManche1);
						choixTheme();
						theme1.startAnimation(anim_theme1);
						theme2.startAnimation(anim_theme2);
						theme3.startAnimation(anim_theme3);
						lesAleas();

						ViewGroup.LayoutParams params = pm.getLayoutParams();
						layout.removeView(pm);
						layout.addView(ech, params);
					} else {

						showDialog(dialogFin);
						cause.setText(cause1
								+ (regle.getNbreDePtsRequis() - nbreDePoints));
						if (pref.getBoolean("isSonAct", true)) {
							if (media3.isPlaying()) {
								media3.stop();
							}
						}
					}
				}
			}
			break;

		// Same scoring as case 1, for button 3.
		case 3:
			if (boutonRep3.getText().toString().equals(BonneRepons)) {

				nbreDePoints = nbreDePoints + regle.getValeurDeQst();
				changerNiveauQuest();

				// Verifier si le nombre de question maximal pour la
				// manche 1 a ete atteint
				if (questionRepondu < regle.getNbreDeQstPoseeP1()) {
					if (!isShowingOne) {
						showDialog(dialogBonneRep);
						indiquerBonneRep();
						isShowingOne = true;
					}
				} else {
					// Verifier pour le nombre de point requis
					if (nbreDePoints >= regle.getNbreDePtsRequis()) {
						noDeManche++;

						ValPoints.setVisibility(View.INVISIBLE);
						qstRest.setVisibility(View.INVISIBLE);
						showDialog(dialogManche1);
						choixTheme();
						theme1.startAnimation(anim_theme1);
						theme2.startAnimation(anim_theme2);
						theme3.startAnimation(anim_theme3);
						lesAleas();

						ViewGroup.LayoutParams params = pm.getLayoutParams();
						layout.removeView(pm);
						layout.addView(ech, params);

					} else {

						showDialog(dialogFin);
						cause.setText(cause1
								+ (regle.getNbreDePtsRequis() - nbreDePoints));
						if (pref.getBoolean("isSonAct", true)) {
							if (media3.isPlaying()) {
								media3.stop();
							}
						}
					}
				}
			} else {
				if (questionRepondu < regle.getNbreDeQstPoseeP1()) {
					if (!isShowingOne) {
						showDialog(dialogFausser);
						indiquerFaussRep();
						isShowingOne = true;
					}
				} else {
					/*
					 * Verifier pour le nombre de point requis
					 */
					if (nbreDePoints >= regle.getNbreDePtsRequis()) {
						noDeManche++;
						ValPoints.setVisibility(View.INVISIBLE);
						qstRest.setVisibility(View.INVISIBLE);
						showDialog(dialogManche1);
						choixTheme();
						theme1.startAnimation(anim_theme1);
						theme2.startAnimation(anim_theme2);
						theme3.startAnimation(anim_theme3);
						lesAleas();

						ViewGroup.LayoutParams params = pm.getLayoutParams();
						layout.removeView(pm);
						layout.addView(ech, params);

					} else {

						showDialog(dialogFin);
						cause.setText(cause1
								+ (regle.getNbreDePtsRequis() - nbreDePoints));
						if (pref.getBoolean("isSonAct", true)) {
							if (media3.isPlaying()) {
								media3.stop();
							}
						}
					}
				}
			}
			break;

		// Same scoring as case 1, for button 4.
		case 4:
			if (boutonRep4.getText().toString().equals(BonneRepons)) {

				nbreDePoints = nbreDePoints + regle.getValeurDeQst();
				changerNiveauQuest();

				// Verifier si le nombre de question maximal pour la
				// manche 1 a ete atteint
				if (questionRepondu < regle.getNbreDeQstPoseeP1()) {
					if (!isShowingOne) {
						showDialog(dialogBonneRep);
						indiquerBonneRep();
						isShowingOne = true;
					}
				} else {
					// Verifier pour le nombre de point requis
					if (nbreDePoints >= regle.getNbreDePtsRequis()) {
						noDeManche++;
						ValPoints.setVisibility(View.INVISIBLE);
						qstRest.setVisibility(View.INVISIBLE);
						showDialog(dialogManche1);
						choixTheme();
						theme1.startAnimation(anim_theme1);
						theme2.startAnimation(anim_theme2);
						theme3.startAnimation(anim_theme3);
						lesAleas();

						ViewGroup.LayoutParams params = pm.getLayoutParams();
						layout.removeView(pm);
						layout.addView(ech, params);

					} else {

						showDialog(dialogFin);
						cause.setText(cause1
								+ (regle.getNbreDePtsRequis() - nbreDePoints));
						if (pref.getBoolean("isSonAct", true)) {
							if (media3.isPlaying()) {
								media3.stop();
							}
						}
					}
				}
			} else {
				if (questionRepondu < regle.getNbreDeQstPoseeP1()) {
					if (!isShowingOne) {
						showDialog(dialogFausser);
						indiquerFaussRep();
						isShowingOne = true;
					}
				} else {
					/*
					 * Verifier pour le nombre de point requis
					 */
					if (nbreDePoints >= regle.getNbreDePtsRequis()) {
						noDeManche++;

						ValPoints.setVisibility(View.INVISIBLE);
						qstRest.setVisibility(View.INVISIBLE);
						showDialog(dialogManche1);
						choixTheme();
						theme1.startAnimation(anim_theme1);
						theme2.startAnimation(anim_theme2);
						theme3.startAnimation(anim_theme3);
						lesAleas();

						ViewGroup.LayoutParams params = pm.getLayoutParams();
						layout.removeView(pm);
						layout.addView(ech, params);

					} else {

						showDialog(dialogFin);
						cause.setText(cause1
								+ (regle.getNbreDePtsRequis() - nbreDePoints));
						if (pref.getBoolean("isSonAct", true)) {
							if (media3.isPlaying()) {
								media3.stop();
							}
						}
					}
				}
			}
			break;
		}
		// regle receives the new count only after the answer has been scored.
		regle.setNbreDeQstRepondu(questionRepondu);
	}

	/**
	 * Ends the game when round 2 has no question left, with the end dialog's reason cause3.
	 */
	/**
	 * Ends round 2 when its clock runs out. The dialog currently showing is dismissed first so the
	 * end dialog replaces it.
	 */
	private void finirFauteDeTemps() {
		// dialogCanceled names the dialog prepared last, which may be an overlay or the theme
		// dialog.
		dismissDialog(dialogCanceled);
		showDialog(dialogFin);
		cause.setText(R.string.cause2);
		// Prevents a time-up overlay from opening over the end dialog.
		isGameOverShowable = false;
		if (pref.getBoolean("isSonAct", true)) {
			if (media3.isPlaying()) {
				media3.stop();
			}
		}
	}

	/**
	 * Shows the end dialog with reason cause3, stops the clock with 172 and stops the music. Its
	 * callers run inside the dismiss listener, where the previous dialog has just closed, so
	 * nothing else needs dismissing.
	 */
	private void finirFauteDeQuestions() {
		showDialog(dialogFin);
		compteur = 172;
		cause.setText(R.string.cause3);
		isGameOverShowable = false;
		if (pref.getBoolean("isSonAct", true)) {
			if (media3.isPlaying()) {
				media3.stop();
			}
		}
	}

	/**
	 * Scores a round-2 answer. A right answer extends the streak in questionTrouver; the fifth in
	 * a row raises the level, adds the bonus coins, saves both and puts the game back to round 1
	 * behind the level dialog. Any other right answer, or a wrong one that resets the streak,
	 * shows its overlay and animates the ladder.
	 */
	@SuppressWarnings("deprecation")
	public void manche2(int buttonChosen) {

		// The clock is not stopped here, since round 2 keeps one clock for all its questions.
		switch (buttonChosen) {
		case 1:
			// The button's text is compared with BonneRepons, so a blanked button never matches.
			if (boutonRep1.getText().toString().equals(BonneRepons)) {
				questionTrouver++;
				questionRepondu++;

				// For example, with a streak of 4, this right answer makes 5 and the level goes
				// up.
				if (questionTrouver == 5) {
					// Stops the round clock so that no timeout follows the level-up.
					compteur = 172;
					showDialog(dialogNiveau);
					if (pref.getBoolean("isSonAct", true)) {
						if (media3.isPlaying()) {
							media3.stop();
						}
						// The applause player is made on the level dialog's context, which exists
						// because showDialog has just created or prepared it.
						media1 = MediaPlayer.create(dialogue.getContext(),
								R.raw.applaud);
						media1.start();
					}

					bonusTv.setText("Bonus: " + pointsBonus);
					dialogNivTxt.setText("Vous avez reussi le niveau "
							+ pref.getInt("niveau", 1));
					// The level is raised and saved, and the label then reads the stored value.
					niveau++;
					SharedPreferences.Editor editor = pref.edit();
					editor.putInt("niveau", niveau);
					editor.apply();

					// The coins grow by the round-1 bonus: 120 coins and a bonus of 2 give 122.
					compteurPiece = compteurPiece + pointsBonus;

					SharedPreferences.Editor edit = pref.edit();
					edit.putInt("nbreP", compteurPiece);
					edit.apply();

					boutonNiv.setText(String.valueOf(pref.getInt("niveau", 1)));
					nbrePieceBout.setText(String.valueOf(pref
							.getInt("nbreP", 0)));

					// Sets round 1 again right away. The next run starts when the level dialog is
					// dismissed.
					questionTrouver = 0;
					noDeManche = 1;
					questionRepondu = 0;
					regle.setNbreDeQstRepondu(0);
					nbreDePoints = 0;

					ValPoints.setVisibility(View.VISIBLE);
					qstRest.setVisibility(View.VISIBLE);
					// ech's params are reused, so pm takes its place again.
					ViewGroup.LayoutParams params = ech.getLayoutParams();
					layout.removeView(ech);
					layout.addView(pm, params);
				} else {

					// A right answer short of five keeps the streak and shows the right-answer
					// overlay.
					if (!isShowingOne) {
						showDialog(dialogBonneRep);
						indiquerBonneRep();
						isShowingOne = true;
					}
					// The ladder picture follows questionTrouver when this animation ends.
					ech.startAnimation(anim_ech);
				}
				} else {
				// A wrong answer breaks the streak but still uses up a question.
				questionTrouver = 0;
				questionRepondu++;
				reprise++;
				if (!isShowingOne) {
					showDialog(dialogFausser);
					indiquerFaussRep();
					isShowingOne = true;
				}
				ech.startAnimation(anim_ech);
			}
			break;

		// Same scoring as case 1, for button 2.
		case 2:
			if (boutonRep2.getText().toString().equals(BonneRepons)) {
				questionTrouver++;
				questionRepondu++;
				if (questionTrouver == 5) {
					compteur = 172;
					showDialog(dialogNiveau);
					if (pref.getBoolean("isSonAct", true)) {
						if (media3.isPlaying()) {
							media3.stop();
						}
						media1 = MediaPlayer.create(dialogue.getContext(),
								R.raw.applaud);
						media1.start();
					}

					bonusTv.setText("Bonus: " + pointsBonus);
					dialogNivTxt.setText("Vous avez reussi le niveau "
							+ pref.getInt("niveau", 1));
					niveau++;
					SharedPreferences.Editor editor = pref.edit();
					editor.putInt("niveau", niveau);
					editor.apply();

					compteurPiece = compteurPiece + pointsBonus;

					SharedPreferences.Editor edit = pref.edit();
					edit.putInt("nbreP", compteurPiece);
					edit.apply();

					boutonNiv.setText(String.valueOf(pref.getInt("niveau", 1)));
					nbrePieceBout.setText(String.valueOf(pref
							.getInt("nbreP", 0)));

					questionTrouver = 0;
					noDeManche = 1;
					questionRepondu = 0;
					regle.setNbreDeQstRepondu(0);
					nbreDePoints = 0;

					ValPoints.setVisibility(View.VISIBLE);
					qstRest.setVisibility(View.VISIBLE);
					ViewGroup.LayoutParams params = ech.getLayoutParams();
					layout.removeView(ech);
					layout.addView(pm, params);
				} else {
					if (!isShowingOne) {
						showDialog(dialogBonneRep);
						indiquerBonneRep();
						isShowingOne = true;
					}
					ech.startAnimation(anim_ech);
				}
			} else {
				questionTrouver = 0;
				questionRepondu++;
				reprise++;
				if (!isShowingOne) {
					showDialog(dialogFausser);
					indiquerFaussRep();
					isShowingOne = true;
				}
				ech.startAnimation(anim_ech);
			}
			break;

		// Same scoring as case 1, for button 3.
		case 3:
			if (boutonRep3.getText().toString().equals(BonneRepons)) {
				questionTrouver++;
				questionRepondu++;
				if (questionTrouver == 5) {
					compteur = 172;
					showDialog(dialogNiveau);
					if (pref.getBoolean("isSonAct", true)) {
						if (media3.isPlaying()) {
							media3.stop();
						}
						media1 = MediaPlayer.create(dialogue.getContext(),
								R.raw.applaud);
						media1.start();
					}
					bonusTv.setText("Bonus: " + pointsBonus);
					dialogNivTxt.setText("Vous avez reussi le niveau "
							+ pref.getInt("niveau", 1));
					niveau++;
					SharedPreferences.Editor editor = pref.edit();
					editor.putInt("niveau", niveau);
					editor.apply();

					compteurPiece = compteurPiece + pointsBonus;

					SharedPreferences.Editor edit = pref.edit();
					edit.putInt("nbreP", compteurPiece);
					edit.apply();

					boutonNiv.setText(String.valueOf(pref.getInt("niveau", 1)));
					nbrePieceBout.setText(String.valueOf(pref
							.getInt("nbreP", 0)));

					questionTrouver = 0;
					noDeManche = 1;
					questionRepondu = 0;
					regle.setNbreDeQstRepondu(0);
					nbreDePoints = 0;

					ValPoints.setVisibility(View.VISIBLE);
					qstRest.setVisibility(View.VISIBLE);
					ViewGroup.LayoutParams params = ech.getLayoutParams();
					layout.removeView(ech);
					layout.addView(pm, params);
				} else {

					if (!isShowingOne) {
						showDialog(dialogBonneRep);
						indiquerBonneRep();
						isShowingOne = true;
					}
					ech.startAnimation(anim_ech);
				}
			} else {
				questionTrouver = 0;
				questionRepondu++;
				reprise++;
				if (!isShowingOne) {
					showDialog(dialogFausser);
					indiquerFaussRep();
					isShowingOne = true;
				}
				ech.startAnimation(anim_ech);
			}
			break;

		// Same scoring as case 1, for button 4.
		case 4:
			if (boutonRep4.getText().toString().equals(BonneRepons)) {
				questionTrouver++;
				questionRepondu++;

				if (questionTrouver == 5) {
					compteur = 172;
					showDialog(dialogNiveau);
					if (pref.getBoolean("isSonAct", true)) {
						if (media3.isPlaying()) {
							media3.stop();
						}
						media1 = MediaPlayer.create(dialogue.getContext(),
								R.raw.applaud);
						media1.start();
					}
					bonusTv.setText("Bonus: " + pointsBonus);
					dialogNivTxt.setText("Vous avez reussi le niveau "
							+ pref.getInt("niveau", 1));
					niveau++;
					SharedPreferences.Editor editor = pref.edit();
					editor.putInt("niveau", niveau);
					editor.apply();

					compteurPiece = compteurPiece + pointsBonus;

					SharedPreferences.Editor edit = pref.edit();
					edit.putInt("nbreP", compteurPiece);
					edit.apply();

					boutonNiv.setText(String.valueOf(pref.getInt("niveau", 1)));
					nbrePieceBout.setText(String.valueOf(pref
							.getInt("nbreP", 0)));

					questionTrouver = 0;
					noDeManche = 1;
					questionRepondu = 0;
					regle.setNbreDeQstRepondu(0);
					nbreDePoints = 0;

					ValPoints.setVisibility(View.VISIBLE);
					qstRest.setVisibility(View.VISIBLE);
					ViewGroup.LayoutParams params = ech.getLayoutParams();
					layout.removeView(ech);
					layout.addView(pm, params);
				} else {

					if (!isShowingOne) {
						showDialog(dialogBonneRep);
						indiquerBonneRep();
						isShowingOne = true;
					}
					ech.startAnimation(anim_ech);
				}
			} else {
				questionTrouver = 0;
				questionRepondu++;
				reprise++;
				if (!isShowingOne) {
					showDialog(dialogFausser);
					indiquerFaussRep();
					isShowingOne = true;
				}
				ech.startAnimation(anim_ech);
			}
			break;
		}
	}

	/**
	 * Back closes the screen during play: the clock is stopped with 172, the music stops and the
	 * activity finishes. Other keys keep their default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Returning true marks the back key as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			compteur = 172;
			if (pref.getBoolean("isSonAct", true)) {
				if (media3.isPlaying()) {
					media3.stop();
				}
			}
			finish();
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	/**
	 * Draws 25 distinct ids from 1 to nbreDeQuestionM2 into n[0..24] by redrawing each slot until
	 * it differs from every earlier one. With 30 possible ids, the last slot has 6 free values, so
	 * it takes 5 draws on average.
	 */
	public void lesAleas() {

		// The first id is drawn uniformly from 1 to 30.
		n[0] = r.nextInt(nbreDeQuestionM2) + 1;
		// All other slots start equal to n[0], which forces each of them to be redrawn at least
		// once.
		for (int i = 1; i < 30; i++) {
			n[i] = n[0];
		}

		// Each loop compares only with lower slots, so the order of these loops matters.
		while (n[1] == n[0]) {
			n[1] = r.nextInt(nbreDeQuestionM2) + 1;
		}

		while (n[2] == n[0] || n[2] == n[1]) {
			n[2] = r.nextInt(nbreDeQuestionM2) + 1;
		}
		while (n[3] == n[0] || n[3] == n[1] || n[3] == n[2]) {
			n[3] = r.nextInt(nbreDeQuestionM2) + 1;
		}
		while (n[4] == n[0] || n[4] == n[1] || n[4] == n[2] || n[4] == n[3]) {
			n[4] = r.nextInt(nbreDeQuestionM2) + 1;
		}
		while (n[5] == n[0] || n[5] == n[1] || n[5] == n[2] || n[5] == n[3]
				|| n[5] == n[4]) {
			n[5] = r.nextInt(nbreDeQuestionM2) + 1;
		}
		while (n[6] == n[0] || n[6] == n[1] || n[6] == n[2] || n[6] == n[3]
				|| n[6] == n[4] || n[6] == n[5]) {
			n[6] = r.nextInt(nbreDeQuestionM2) + 1;
		}
		while (n[7] == n[0] || n[7] == n[1] || n[7] == n[2] || n[7] == n[3]
				|| n[7] == n[4] || n[7] == n[5] || n[7] == n[6]) {
			n[7] = r.nextInt(nbreDeQuestionM2) + 1;
		}
		while (n[8] == n[0] || n[8] == n[1] || n[8] == n[2] || n[8] == n[3]
				|| n[8] == n[4] || n[8] == n[5] || n[8] == n[6] || n[8] == n[7]) {
			n[8] = r.nextInt(nbreDeQuestionM2) + 1;
		}

		while (n[8] == n[0] || n[8] == n[1] || n[8] == n[2] || n[8] == n[3]
				|| n[8] == n[4] || n[8] == n[5] || n[8] == n[6] || n[8] == n[7]) {
			n[8] = r.nextInt(nbreDeQuestionM2) + 1;
		}
		while (n[9] == n[0] || n[9] == n[1] || n[9] == n[2] || n[9] == n[3]
				|| n[9] == n[4] || n[9] == n[5] || n[9] == n[6] || n[9] == n[7]
				|| n[9] == n[8]) {
			n[9] = r.nextInt(nbreDeQuestionM2) + 1;
		}

		while (n[10] == n[0] || n[10] == n[1] || n[10] == n[2] || n[10] == n[3]
				|| n[10] == n[4] || n[10] == n[5] || n[10] == n[6]
				|| n[10] == n[7] || n[10] == n[8] || n[10] == n[9]) {
			n[10] = r.nextInt(nbreDeQuestionM2) + 1;
		}
		while (n[11] == n[0] || n[11] == n[1] || n[11] == n[2] || n[11] == n[3]
				|| n[11] == n[4] || n[11] == n[5] || n[11] == n[6]
				|| n[11] == n[7] || n[11] == n[8] || n[11] == n[9]
				|| n[11] == n[10]) {
			n[11] = r.nextInt(nbreDeQuestionM2) + 1;
		}

		while (n[12] == n[0] || n[12] == n[1] || n[12] == n[2] || n[12] == n[3]
				|| n[12] == n[4] || n[12] == n[5] || n[12] == n[6]
				|| n[12] == n[7] || n[12] == n[8] || n[12] == n[9]
				|| n[12] == n[10] || n[12] == n[11]) {
			n[12] = r.nextInt(nbreDeQuestionM2) + 1;
		}

		while (n[13] == n[0] || n[13] == n[1] || n[13] == n[2] || n[13] == n[3]
				|| n[13] == n[4] || n[13] == n[5] || n[13] == n[6]
				|| n[13] == n[7] || n[13] == n[8] || n[13] == n[9]
				|| n[13] == n[10] || n[13] == n[11] || n[13] == n[12]) {
			n[13] = r.nextInt(nbreDeQuestionM2) + 1;
		}
		while (n[14] == n[0] || n[14] == n[1] || n[14] == n[2] || n[14] == n[3]
				|| n[14] == n[4] || n[14] == n[5] || n[14] == n[6]
				|| n[14] == n[7] || n[14] == n[8] || n[14] == n[9]
				|| n[14] == n[10] || n[14] == n[11] || n[14] == n[12]
				|| n[14] == n[13]) {
			n[14] = r.nextInt(nbreDeQuestionM2) + 1;
		}
		while (n[15] == n[0] || n[15] == n[1] || n[15] == n[2] || n[15] == n[3]
				|| n[15] == n[4] || n[15] == n[5] || n[15] == n[6]
				|| n[15] == n[7] || n[15] == n[8] || n[15] == n[9]
				|| n[15] == n[10] || n[15] == n[11] || n[15] == n[12]
				|| n[15] == n[13] || n[15] == n[14]) {
			n[15] = r.nextInt(nbreDeQuestionM2) + 1;
		}

		while (n[16] == n[0] || n[16] == n[1] || n[16] == n[2] || n[16] == n[3]
				|| n[16] == n[4] || n[16] == n[5] || n[16] == n[6]
				|| n[16] == n[7] || n[16] == n[8] || n[16] == n[9]
				|| n[16] == n[10] || n[16] == n[11] || n[16] == n[12]
				|| n[16] == n[13] || n[16] == n[14] || n[16] == n[15]) {
			n[16] = r.nextInt(nbreDeQuestionM2) + 1;
		}
		while (n[17] == n[0] || n[17] == n[1] || n[17] == n[2] || n[17] == n[3]
				|| n[17] == n[4] || n[17] == n[5] || n[17] == n[6]
				|| n[17] == n[7] || n[17] == n[8] || n[17] == n[9]
				|| n[17] == n[10] || n[17] == n[11] || n[17] == n[12]
				|| n[17] == n[13] || n[17] == n[14] || n[17] == n[15]
				|| n[17] == n[16]) {
			n[17] = r.nextInt(nbreDeQuestionM2) + 1;
		}

		while (n[18] == n[0] || n[18] == n[1] || n[18] == n[2] || n[18] == n[3]
				|| n[18] == n[4] || n[18] == n[5] || n[18] == n[6]
				|| n[18] == n[7] || n[18] == n[8] || n[18] == n[9]
				|| n[18] == n[10] || n[18] == n[11] || n[18] == n[12]
				|| n[18] == n[13] || n[18] == n[14] || n[18] == n[15]
				|| n[18] == n[16] || n[18] == n[17]) {
			n[18] = r.nextInt(nbreDeQuestionM2) + 1;
		}

		while (n[19] == n[0] || n[19] == n[1] || n[19] == n[2] || n[19] == n[3]
				|| n[19] == n[4] || n[19] == n[5] || n[19] == n[6]
				|| n[19] == n[7] || n[19] == n[8] || n[19] == n[9]
				|| n[19] == n[10] || n[19] == n[11] || n[19] == n[12]
				|| n[19] == n[13] || n[19] == n[14] || n[19] == n[15]
				|| n[19] == n[16] || n[19] == n[17] || n[19] == n[18]) {
			n[19] = r.nextInt(nbreDeQuestionM2) + 1;
		}

		while (n[20] == n[0] || n[20] == n[1] || n[20] == n[2] || n[20] == n[3]
				|| n[20] == n[4] || n[20] == n[5] || n[20] == n[6]
				|| n[20] == n[7] || n[20] == n[8] || n[20] == n[9]
				|| n[20] == n[10] || n[20] == n[11] || n[20] == n[12]
				|| n[20] == n[13] || n[20] == n[14] || n[20] == n[15]
				|| n[20] == n[16] || n[20] == n[17] || n[20] == n[18]
				|| n[20] == n[19]) {
			n[20] = r.nextInt(nbreDeQuestionM2) + 1;
		}

		while (n[21] == n[0] || n[21] == n[1] || n[21] == n[2] || n[21] == n[3]
				|| n[21] == n[4] || n[21] == n[5] || n[21] == n[6]
				|| n[21] == n[7] || n[21] == n[8] || n[21] == n[9]
				|| n[21] == n[10] || n[21] == n[11] || n[21] == n[12]
				|| n[21] == n[13] || n[21] == n[14] || n[21] == n[15]
				|| n[21] == n[16] || n[21] == n[17] || n[21] == n[18]
				|| n[21] == n[19] || n[21] == n[20]) {
			n[21] = r.nextInt(nbreDeQuestionM2) + 1;
		}

		while (n[22] == n[0] || n[22] == n[1] || n[22] == n[2] || n[22] == n[3]
				|| n[22] == n[4] || n[22] == n[5] || n[22] == n[6]
				|| n[22] == n[7] || n[22] == n[8] || n[22] == n[9]
				|| n[22] == n[10] || n[22] == n[11] || n[22] == n[12]
				|| n[22] == n[13] || n[22] == n[14] || n[22] == n[15]
				|| n[22] == n[16] || n[22] == n[17] || n[22] == n[18]
				|| n[22] == n[19] || n[22] == n[20] || n[22] == n[21]) {
			n[22] = r.nextInt(nbreDeQuestionM2) + 1;
		}

		while (n[23] == n[0] || n[23] == n[1] || n[23] == n[2] || n[23] == n[3]
				|| n[23] == n[4] || n[23] == n[5] || n[23] == n[6]
				|| n[23] == n[7] || n[23] == n[8] || n[23] == n[9]
				|| n[23] == n[10] || n[23] == n[11] || n[23] == n[12]
				|| n[23] == n[13] || n[23] == n[14] || n[23] == n[15]
				|| n[23] == n[16] || n[23] == n[17] || n[23] == n[18]
				|| n[23] == n[19] || n[23] == n[20] || n[23] == n[21]
				|| n[23] == n[22]) {
			n[23] = r.nextInt(nbreDeQuestionM2) + 1;
		}

		while (n[24] == n[0] || n[24] == n[1] || n[24] == n[2] || n[24] == n[3]
				|| n[24] == n[4] || n[24] == n[5] || n[24] == n[6]
				|| n[24] == n[7] || n[24] == n[8] || n[24] == n[9]
				|| n[24] == n[10] || n[24] == n[11] || n[24] == n[12]
				|| n[24] == n[13] || n[24] == n[14] || n[24] == n[15]
				|| n[24] == n[16] || n[24] == n[17] || n[24] == n[18]
				|| n[24] == n[19] || n[24] == n[20] || n[24] == n[21]
				|| n[24] == n[22] || n[24] == n[23]) {
			n[24] = r.nextInt(nbreDeQuestionM2) + 1;
		}
	}

	/**
	 * Colours the first nbreDePoints point buttons orange and recomputes the bonus.
	 */
	public void changerNiveauQuest() {
		// Buttons past the required count are coloured too, but they are not attached to pm.
		for (int i = 0; i < nbreDePoints; i++) {
			lesPoints[i].setBackgroundColor(getResources().getColor(
					R.color.orange));
		}
		// With 5 points required, 7 points give a bonus of 2, and any score of 5 or less gives 0.
		if (nbreDePoints > regle.getNbreDePtsRequis()) {
			pointsBonus = nbreDePoints - regle.getNbreDePtsRequis();
		} else {
			pointsBonus = 0;
		}
	}

	/**
	 * Puts the point row back in place of the ladder.
	 */
	public void changerDaffich(int no) {

		// Only 2 does anything: it swaps ech back out for pm. Any other value leaves the layout
		// alone.
		switch (no) {
		case 2:
			ViewGroup.LayoutParams params = ech.getLayoutParams();
			layout.removeView(ech);
			layout.addView(pm, params);
			break;
		}
	}

	/**
	 * Rebuilds the point row with the required number of blank points.
	 */
	public void ajouterVues() {
		// Clears the row first, so a restart does not add the points twice.
		pm.removeAllViews();
		// The buttons are added from index nbreDePtsRequis - 1 down to 0, so lesPoints[0] ends up
		// as the last child.
		for (int i = regle.getNbreDePtsRequis() - 1; i > -1; i--) {
			lesPoints[i].setBackgroundColor(getResources()
					.getColor(R.color.blanc));
			// The size of the points follows the level: levels 1 to 10 use template vue[niveau -
			// 1], and every level from 11 up uses vue[10].
			if (pref.getInt("niveau", 1) < 12) {
				pm.addView(lesPoints[i], vue[pref.getInt("niveau", 1) - 1]
						.getLayoutParams());
			} else {
				pm.addView(lesPoints[i], vue[10].getLayoutParams());
			}
		}
	}

	/**
	 * Gives the four answer buttons their plain background again, clearing any pressed or
	 * highlight look.
	 */
	public void renewBoutReps() {
		boutonRep1.setBackgroundResource(R.drawable.reponse);
		boutonRep2.setBackgroundResource(R.drawable.reponse);
		boutonRep3.setBackgroundResource(R.drawable.reponse);
		boutonRep4.setBackgroundResource(R.drawable.reponse);
	}

	/**
	 * Draws three distinct themes from 1 to 10 into th and labels the theme buttons with the
	 * matching th strings. The theme dialog must already exist, since its buttons are set here.
	 */
	public void choixTheme() {
		Random r = new Random();

		// Same redraw method as lesAleas: the later slots start equal to th[0].
		th[0] = r.nextInt(10) + 1;
		// Copies th[0] into the other two slots so each of them is drawn again below.
		for (int i = 1; i < 3; i++) {
			th[i] = th[0];
		}

		// th[1] is drawn until it differs from th[0], and th[2] until it differs from both.
		while (th[1] == th[0]) {
			th[1] = r.nextInt(10) + 1;
		}

		while (th[2] == th[0] || th[2] == th[1]) {
			th[2] = r.nextInt(10) + 1;
		}

		// Theme numbers 1 to 10 map to the strings th1 to th10.
		switch (th[0]) {

		case 1:
			theme1.setText(R.string.th1);
			break;
		case 2:
			theme1.setText(R.string.th2);
			break;
		case 3:
			theme1.setText(R.string.th3);
			break;
		case 4:
			theme1.setText(R.string.th4);
			break;
		case 5:
			theme1.setText(R.string.th5);
			break;
		case 6:
			theme1.setText(R.string.th6);
			break;
		case 7:
			theme1.setText(R.string.th7);
			break;
		case 8:
			theme1.setText(R.string.th8);
			break;
		case 9:
			theme1.setText(R.string.th9);
			break;
		case 10:
			theme1.setText(R.string.th10);
			break;
		}

		switch (th[1]) {

		case 1:
			theme2.setText(R.string.th1);
			break;
		case 2:
			theme2.setText(R.string.th2);
			break;
		case 3:
			theme2.setText(R.string.th3);
			break;
		case 4:
			theme2.setText(R.string.th4);
			break;
		case 5:
			theme2.setText(R.string.th5);
			break;
		case 6:
			theme2.setText(R.string.th6);
			break;
		case 7:
			theme2.setText(R.string.th7);
			break;
		case 8:
			theme2.setText(R.string.th8);
			break;
		case 9:
			theme2.setText(R.string.th9);
			break;
		case 10:
			theme2.setText(R.string.th10);
			break;
		}

		switch (th[2]) {

		case 1:
			theme3.setText(R.string.th1);
			break;
		case 2:
			theme3.setText(R.string.th2);
			break;
		case 3:
			theme3.setText(R.string.th3);
			break;
		case 4:
			theme3.setText(R.string.th4);
			break;
		case 5:
			theme3.setText(R.string.th5);
			break;
		case 6:
			theme3.setText(R.string.th6);
			break;
		case 7:
			theme3.setText(R.string.th7);
			break;
		case 8:
			theme3.setText(R.string.th8);
			break;
		case 9:
			theme3.setText(R.string.th9);
			break;
		case 10:
			theme3.setText(R.string.th10);
			break;
		}
	}

	/**
	 * 
	 * Download the theme image and set it as background of the main layout
	 */
	public void downloadFile(final String fileUrl) {
		// The download runs on a worker thread because network calls are not allowed on the main
		// thread in recent Android versions. The result goes to mHandlerImage.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The address comes from httpImage for the chosen theme.
					URL url = new URL(fileUrl);
					HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
					// The request only reads. The response code check below sends it.
					httpURLConnection.setDoOutput(false);
					// For any other status, a body that is no image, or an IOException, nothing is
					// decoded, and d keeps its previous value, which is posted below.
					if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
						inputStream = httpURLConnection.getInputStream();
						Bitmap bm = BitmapFactory.decodeStream(inputStream);
						// The stream is closed once the bitmap has been decoded from it.
						inputStream.close();
						if (bm != null) {
							// Keeps the bitmap from being scaled for the screen density.
							bm.setDensity(Bitmap.DENSITY_NONE);
							d = new BitmapDrawable(bm);
						}
					}
					httpURLConnection.disconnect();
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Posted even when nothing was decoded, so the handler receives whatever d holds,
				// which may be null before the first success.
				Message msg = mHandlerImage.obtainMessage(0, d);
				mHandlerImage.sendMessage(msg);
			}

		}).start();
	}

	/**
	 * Maps themes 1 to 10 to fixed image addresses, one per theme. Any other number yields an
	 * empty string.
	 */
	private String httpImage(int them) {
		String str = "";
		// Uses the same numbering as th and themeChoisi.
		switch (them) {
		case 1:
			str = "http://images.example/culgen/themes/sports.jpg";
			break;

		case 2:
			str = "http://images.example/culgen/themes/geographie.jpg";
			break;

		case 3:
			str = "http://images.example/culgen/themes/histoire.jpg";
			break;

		case 4:
			str = "http://images.example/culgen/themes/Maths.jpg";
			break;

		case 5:
			str = "http://images.example/culgen/themes/physiquechimie.jpg";
			break;

		case 6:
			str = "http://images.example/culgen/themes/sante%CC%81-corps-humain.jpg";
			break;

		case 7:
			str = "http://images.example/culgen/themes/Planetes-astrologie.jpg";
			break;

		case 8:
			str = "http://images.example/culgen/themes/Litterature.jpg";
			break;

		case 9:
			str = "http://images.example/culgen/themes/Capitales-Du-Monde.jpg";
			break;

		case 10:
			str = "http://images.example/culgen/themes/religion.jpg";
			break;
		}

		return str;
	}

	/**
	 * Requests the next interstitial. It is called once at start and again after each interstitial
	 * closes.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Assigned in onCreate and used by onResume and tracker.
	 */
	Tracker mTracker;

	/**
	 * Clock count saved while the banner is open, so that closing the banner can resume the
	 * question's remaining time.
	 */
	int compteurAvantPub;

	/**
	 * Sends one analytics event. Callers pass click as the category, the button or dialog as
	 * action and label, and 1 as the value.
	 */
	private void tracker(String cat, String act, String lab, long val) {
		mTracker.send(new HitBuilders.EventBuilder().setCategory(cat)
				.setAction(act).setLabel(lab).setValue(val).build());
	}

	/**
	 * Shows a dialog by id. Honeycomb and later use MyDialogFragment with the id stored in its
	 * arguments under id, and earlier versions use the managed dialog.
	 */
	public void showDialFrag(int dialogId) {
		// MyDialogFragment is used only on API levels where fragments exist.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			MyDialogFragment dialogFragment = new MyDialogFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("id", dialogId);
			dialogFragment.setArguments(bundle);
			dialogFragment.show(getFragmentManager(), null);
		} else {
			showDialog(dialogId);
		}
	}

	/**
	 * Highlights the correct answer, then marks the tapped one.
	 */
	public void indiquerFaussRep() {
		// correctButton comes from the last shuffle, so it always points at the current question's
		// correct answer.
		switch (correctButton) {
		case 1:
			boutonRep1.setBackgroundResource(R.drawable.repcorrecte);
			break;

		case 2:
			boutonRep2.setBackgroundResource(R.drawable.repcorrecte);
			break;

		case 3:
			boutonRep3.setBackgroundResource(R.drawable.repcorrecte);
			break;

		case 4:
			boutonRep4.setBackgroundResource(R.drawable.repcorrecte);
			break;
		}
		// The tapped mark is applied second, so it wins if both are the same button.
		switch (clickedButton) {
		case 1:
			boutonRep1.setBackgroundResource(R.drawable.reponse2);
			break;

		case 2:
			boutonRep2.setBackgroundResource(R.drawable.reponse2);
			break;

		case 3:
			boutonRep3.setBackgroundResource(R.drawable.reponse2);
			break;

		case 4:
			boutonRep4.setBackgroundResource(R.drawable.reponse2);
			break;
		}
	}

	/**
	 * Highlights the correct answer after a right tap.
	 */
	public void indiquerBonneRep() {
		switch (correctButton) {
		case 1:
			boutonRep1.setBackgroundResource(R.drawable.repcorrecte);
			break;

		case 2:
			boutonRep2.setBackgroundResource(R.drawable.repcorrecte);
			break;

		case 3:
			boutonRep3.setBackgroundResource(R.drawable.repcorrecte);
			break;

		case 4:
			boutonRep4.setBackgroundResource(R.drawable.repcorrecte);
			break;
		}
	}

}
