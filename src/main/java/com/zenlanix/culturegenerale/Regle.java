/*
 * Works out level-dependent quiz rules from the integer stored under "niveau" in
 * MancheActivity.pref (default 1): points required, the value of the next question, two
 * answer-time limits, and a random set of 7 question numbers taken from four consecutive numbered
 * bands. The getters for points, value and times recompute from the level on every call and
 * overwrite their field before returning it. getValeurDeQst also depends on nbreDeQstRepondu,
 * which only setNbreDeQstRepondu changes. For levels 1 to 10, the band of slot i in getAleasM1,
 * counted from 1, equals the value getValeurDeQst gives when nbreDeQstRepondu is i.
 */
package com.zenlanix.culturegenerale;

import java.util.Random;

/**
 * Stores no level of its own; every level-dependent getter reads the preference again, so a level
 * change takes effect on the next call without rebuilding this object.
 */
public class Regle {

	/**
	 * Starts equal to the length of aleasM1, which getAleasM1 always fills completely; the setter
	 * changes only this count, never the array size.
	 */
	private int nbreDeQstPoseeP1 = 7;
	private int nbreDeQstPoseeP2 = 5;
	/**
	 * Overwritten by getNbreDePtsRequis on each call, so a value given to setNbreDePtsRequis lasts
	 * only until the next read.
	 */
	private int nbreDePtsRequis;
	/**
	 * Overwritten by getValeurDeQst on each call; the setter's value is lost on the next read.
	 */
	private int valeurDeQst;
	/**
	 * Both time fields are recomputed from the level by their getters, so a value set for the
	 * first one is lost on its next read.
	 */
	private int tpsDeReponseP1;
	private int tpsDeReponseP2;
	/**
	 * Starts at 0 and changes only through setNbreDeQstRepondu; getValeurDeQst picks its tier from
	 * this count, so the value stays the same until the count is updated.
	 */
	private int nbreDeQstRepondu = 0;
	/**
	 * Sizes of four consecutive bands of question numbers. Band k starts one past the sum of the
	 * earlier sizes, which gives 1–25, 26–55, 56–80 and 81–125. Each size must stay at least as
	 * large as the most numbers any level draws from that band (5, 6, 4 and 5). Otherwise the
	 * redraw loops in getAleasM1 never end, and a size of zero makes nextInt throw.
	 */
	private int []nbreDeQuestionSelonDif = {25,30,25,45};

	/**
	 * getAleasM1 returns this array itself, so each call overwrites the numbers a caller holds
	 * from the previous call; contents persist between calls.
	 */
	private int aleasM1[] = {0,0,0,0,0,0,0};
	private int aleasM2[] = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	/**
	 * A single generator per instance, shared by every draw in getAleasM1.
	 */
	private Random random = new Random();

	/**
	 * Sets only the field defaults; no level is read until a getter runs.
	 */
	public Regle() {}


	public void setNbreDeQstPoseeP1(int newNbreDeQPP1){
		nbreDeQstPoseeP1 = newNbreDeQPP1;
	}

	public void setNbreDeQstPoseeP2(int newNbreDeQPP2){
		nbreDeQstPoseeP2 = newNbreDeQPP2;
	}

	/**
	 * Takes effect only until getNbreDePtsRequis is next called, since that getter replaces the
	 * field from the level.
	 */
	public void setNbreDePtsRequis(int newNbreDePtsRequis){
		nbreDePtsRequis = newNbreDePtsRequis;
	}

	/**
	 * Takes effect only until getValeurDeQst is next called; every branch of that getter reassigns
	 * the field.
	 */
	public void setValeurDeQst(int newValeurDeQst){
		valeurDeQst = newValeurDeQst;
	}

	/**
	 * Takes effect only until getTpsDeReponseP1 is next called.
	 */
	public void setTpsDeReponseP1(int newTpsDeReponseP1){
		tpsDeReponseP1 = newTpsDeReponseP1;
	}

	/**
	 * No range check; getValeurDeQst sends any count its tests don't name to the final else of
	 * that level's case.
	 */
	public void setNbreDeQstRepondu(int newNbreDeQR){
		nbreDeQstRepondu = newNbreDeQR;
	}

	
	public int getNbreDeQstPoseeP1(){
		return nbreDeQstPoseeP1;
	}
	
	public int getNbreDeQstPoseeP2(){
		return nbreDeQstPoseeP2;
	}

	/**
	 * Two points more per level, starting at 7: level 1 gives 7, level 4 gives (4-1)*2+7 = 13, and
	 * level 10 gives 25. Levels below 1 fall further on the same line, so level 0 gives 5.
	 */
	public int getNbreDePtsRequis(){
		if (MancheActivity.pref.getInt("niveau", 1)<11){
		nbreDePtsRequis = (MancheActivity.pref.getInt("niveau", 1)-1)*2 + 7;
		} else {
			// From level 11 on, the result stays at 27, the value the formula itself gives at
			// level 11, so the series is continuous and then flat.
			nbreDePtsRequis = 27;
		}

		return nbreDePtsRequis;
	}

	/**
	 * Chooses the value by level and then by how many questions have been answered. Example at
	 * level 3 over seven questions: counts 0 to 6 give 1,1,2,2,2,3,3, which sum to 14 against the
	 * 11 points getNbreDePtsRequis requires there.
	 */
	public int getValeurDeQst(){

		switch (MancheActivity.pref.getInt("niveau", 1)){
		// Level 1: counts 0–4 are worth 1 and later ones 2, so seven questions total 5+2*2 = 9
		// against 7 required.
		case 1:if (nbreDeQstRepondu<5){
			valeurDeQst = 1;
		}
		else {
			valeurDeQst = 2;
		}
		break;
		// Level 2: counts 0–2 give 1 and 3 onward give 2, so seven questions total 3+8 = 11
		// against 9 required.
		case 2: if (nbreDeQstRepondu<3){
			valeurDeQst = 1;
		}
		else {
			valeurDeQst = 2;
		}
		break;
		// Level 3: the else-if's lower bound of 2 is already implied by failing the first test;
		// counts 5 and up give 3.
		case 3: if (nbreDeQstRepondu<2){
			valeurDeQst = 1;
		}
		else if (nbreDeQstRepondu>= 2 && nbreDeQstRepondu < 5){
			valeurDeQst = 2;
		}
		else {
			valeurDeQst = 3;
		}
		break;
		// Level 4: counts 0–5 give 2 and 6 onward give 3, so seven questions total 12+3 = 15
		// against 13 required.
		case 4: if (nbreDeQstRepondu<6){
			valeurDeQst = 2;
		}
		else {
			valeurDeQst = 3;
		}
		break;
		// Level 5: counts 0–3 give 2, exactly 6 gives 4, and every other count (4, 5, and 7 or
		// more) gives 3. Seven questions total 8+3+3+4 = 18 against 15 required.
		case 5: if (nbreDeQstRepondu<4){
			valeurDeQst = 2;
		}
		else if (nbreDeQstRepondu==6){valeurDeQst = 4;}
		else {
			valeurDeQst = 3;
		}
		break;
		// Level 6 uses the same tiers as level 5, totalling 18 over seven questions against 17
		// required.
		case 6: if (nbreDeQstRepondu<4){
			valeurDeQst = 2;
		}
		else if (nbreDeQstRepondu==6){valeurDeQst = 4;}
		else {
			valeurDeQst = 3;
		}
		break;
		// Level 7: counts 0–1 give 2, 2–4 give 3, and 5 onward give 4, so seven questions total
		// 4+9+8 = 21 against 19 required.
		case 7: if (nbreDeQstRepondu<2){
			valeurDeQst = 2;
		}
		else if (nbreDeQstRepondu>=5){valeurDeQst = 4;}
		else {
			valeurDeQst = 3;
		}
		break;
		// Level 8: count 0 gives 2, 1–4 give 3, and 5 onward give 4, so seven questions total
		// 2+12+8 = 22 against 21 required.
		case 8: if (nbreDeQstRepondu==0){
			valeurDeQst = 2;
		}
		else if (nbreDeQstRepondu>=5){valeurDeQst = 4;}
		else {
			valeurDeQst = 3;
		}
		break;
		// Level 9: counts 0–3 give 3 and 4 onward give 4, so seven questions total 12+12 = 24
		// against 23 required.
		case 9: if (nbreDeQstRepondu<4){
			valeurDeQst = 3;
		}
		else {
			valeurDeQst = 4;
		}
		break;
		// Level 10: counts 0–2 give 3 and 3 onward give 4, so seven questions total 9+16 = 25,
		// exactly the 25 required.
		case 10:if (nbreDeQstRepondu<3){
			valeurDeQst = 3;
		}
		else {
			valeurDeQst = 4;
		}
		break;
		// Reached for every level above 10 and for 0 or negative levels. Count 0 gives 2, count 1
		// gives 3, and the rest give 5, so seven questions total 2+3+25 = 30 against 27 required
		// from level 11 on.
		default:if (nbreDeQstRepondu==0){
			valeurDeQst = 2;
		}
		else if (nbreDeQstRepondu==1){
			valeurDeQst = 3;
		}
		else {
			valeurDeQst = 5;
		}
		break;
		}
		// Every branch above assigns the field, so no earlier or externally set value is ever
		// returned.
		return valeurDeQst;
	}


	/**
	 * Drops by 2 per level from 100: level 1 gives 100, level 20 gives 62, and level 39 gives 24.
	 * From level 40 it stays at 22, which is also what the formula yields at 40.
	 */
	public int getTpsDeReponseP1(){
		if ( MancheActivity.pref.getInt("niveau", 1)<40){
			tpsDeReponseP1 = 100 - (MancheActivity.pref.getInt("niveau", 1)-1)*2;
		} else {
			tpsDeReponseP1 = 22;
		}

		return tpsDeReponseP1;
	}

	/**
	 * Drops by 2 per level from 300 with no lower limit: level 1 gives 300, level 50 gives 202,
	 * and level 151 gives 0. Levels past 151 give negative results, and level 0 gives 302.
	 */
	public int getTpsDeReponseP2(){
		tpsDeReponseP2 = 300 - (MancheActivity.pref.getInt("niveau", 1)-1)*2;
		return tpsDeReponseP2;
	}

	public int getNbreDeQstRepondu(){
		return nbreDeQstRepondu;
	}

	// Draws 7 question numbers for the current level; each difficulty band has its own
	// range of numbers and draws within the same band are kept distinct.
	public int[] getAleasM1(){
		
		// Each number in band k is nextInt(size k)+1 plus the sizes of earlier bands; for band 2
		// that is nextInt(25)+1+25+30, giving 56 to 80. Cases 16 to 29 reuse layouts from levels 1
		// to 11. The default covers levels 30 and up, as well as 0 or negative levels.
		switch ( MancheActivity.pref.getInt("niveau", 1)){
		// Level 1: slots 0–4 come from band 1 (1–25) and slots 5–6 from band 2 (26–55).
		case 1:aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		// Copying slot 0 into the later slots of its band makes each loop below draw at least
		// once. Without this, a slot still holding a number from an earlier call could skip its
		// draw and keep a stale number. On the first call it could keep 0, which lies in no band.
		for (int i=1 ; i<5; i++){
			aleasM1[i]=aleasM1[0];
		}
		// Redraws until the number differs; with 25 candidates a clash is rare, so this usually
		// runs once.
		while(aleasM1[1] == aleasM1[0]){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		}
		// Each slot is checked against every earlier slot of the same band. The non-short-circuit
		// | evaluates all comparisons but gives the same result as ||.
		while(aleasM1[2] == aleasM1[0] | aleasM1[2]== aleasM1[1]){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		}
		while(aleasM1[3] == aleasM1[0] | aleasM1[3]== aleasM1[1] | aleasM1[3]== aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		}
		while(aleasM1[4] == aleasM1[0] | aleasM1[4]== aleasM1[1] | aleasM1[4]== aleasM1[2] | aleasM1[4]== aleasM1[3]){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		}
		// Band 2 numbers run from nextInt(30)+1+25, so 26 to 55. Because bands never overlap, a
		// number here cannot repeat one from band 1, and only slots within this band are compared.
		aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		// Seeding slot 6 with slot 5 forces the loop below to draw at least once.
		aleasM1[6]=aleasM1[5];
		while(aleasM1[6] == aleasM1[5] ){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}


		break;
		// Level 2: slots 0–2 from band 1 and slots 3–6 from band 2.
		case 2: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		for (int i=1 ; i<3; i++){
			aleasM1[i]=aleasM1[0];
		}
		while(aleasM1[1] == aleasM1[0]){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		}
		while(aleasM1[2] == aleasM1[0] | aleasM1[2]== aleasM1[1]){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		}
		// The band 2 group starts at slot 3; the loop that follows seeds slots 4–6 with it, so the
		// distinctness checks stay within slots 3–6.
		aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		for (int i=4 ; i<7; i++){
			aleasM1[i]=aleasM1[3];
		}
		while(aleasM1[4] == aleasM1[3]){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[5] == aleasM1[3] | aleasM1[5]== aleasM1[4]){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[6] == aleasM1[3] | aleasM1[6]== aleasM1[4] | aleasM1[6]== aleasM1[5]){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}

		break;
		// Level 3: slots 0–1 from band 1, slots 2–4 from band 2, and slots 5–6 from band 3.
		case 3:aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		aleasM1[1]=aleasM1[0];
		while(aleasM1[1] == aleasM1[0] ){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		}
		aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		for (int i=3 ; i<5; i++){
			aleasM1[i]=aleasM1[2];
		}
		while(aleasM1[3] == aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[4] == aleasM1[2] | aleasM1[4]== aleasM1[3]){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		// Band 3 numbers: nextInt(25)+1+55 gives 56 to 80.
		aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[6]=aleasM1[5];
		while(aleasM1[6] == aleasM1[5] ){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}

		break;
		// Level 4: six distinct numbers from band 2's 30, followed by one number from band 3 in
		// slot 6.
		case 4: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		for (int i=1 ; i<6; i++){
			aleasM1[i]=aleasM1[0];
		}
		while(aleasM1[1] == aleasM1[0]){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[2] == aleasM1[0] | aleasM1[2]== aleasM1[1]){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[3] == aleasM1[0] | aleasM1[3]== aleasM1[1] | aleasM1[3]== aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[4] == aleasM1[0] | aleasM1[4]== aleasM1[1] | aleasM1[4]== aleasM1[2] | aleasM1[4]== aleasM1[3]){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		// Slot 5 is the largest group's last member and is compared against all five earlier
		// slots.
		while(aleasM1[5] == aleasM1[0] | aleasM1[5]== aleasM1[1] | aleasM1[5]== aleasM1[2] | aleasM1[5]== aleasM1[3]| aleasM1[5]== aleasM1[4]){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		// A lone slot in its band needs neither seeding nor a redraw loop.
		aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];


		break;
		// Level 5: slots 0–3 from band 2, slots 4–5 from band 3, and slot 6 from band 4.
		case 5: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		for (int i=1 ; i<4; i++){
			aleasM1[i]=aleasM1[0];
		}
		while(aleasM1[1] == aleasM1[0]){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[2] == aleasM1[0] | aleasM1[2]== aleasM1[1]){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[3] == aleasM1[0] | aleasM1[3]== aleasM1[1] | aleasM1[3]== aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[5]=aleasM1[4];
		while(aleasM1[5] == aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		// Band 4 numbers: nextInt(45)+1+80 gives 81 to 125.
		aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];


		break;
		// Level 6 draws with the same layout as level 5.
		case 6: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		for (int i=1 ; i<4; i++){
			aleasM1[i]=aleasM1[0];
		}
		while(aleasM1[1] == aleasM1[0]){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[2] == aleasM1[0] | aleasM1[2]== aleasM1[1]){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[3] == aleasM1[0] | aleasM1[3]== aleasM1[1] | aleasM1[3]== aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[5]=aleasM1[4];
		while(aleasM1[5] == aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];


		break;
		// Level 7: slots 0–1 from band 2, slots 2–4 from band 3, and slots 5–6 from band 4.
		case 7: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		aleasM1[1]=aleasM1[0];
		while(aleasM1[1] == aleasM1[0] ){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		for (int i=3 ; i<5; i++){
			aleasM1[i]=aleasM1[2];
		}
		while(aleasM1[3] == aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		while(aleasM1[4] == aleasM1[2] | aleasM1[4]== aleasM1[3]){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		aleasM1[6]=aleasM1[5];
		while(aleasM1[6] == aleasM1[5] ){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}

		break;
		// Level 8: slot 0 alone from band 2, slots 1–4 from band 3, and slots 5–6 from band 4.
		case 8:aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		// Seeding starts at slot 2 and copies slot 1, because slot 0 belongs to another band and
		// must not be compared.
		for (int i=2 ; i<5; i++){
			aleasM1[i]=aleasM1[1];
		}
		while(aleasM1[2] == aleasM1[1] ){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		while(aleasM1[3] == aleasM1[1] | aleasM1[3]== aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		while(aleasM1[4] == aleasM1[1] | aleasM1[4]== aleasM1[2] | aleasM1[4]== aleasM1[3]){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		aleasM1[6]=aleasM1[5];
		while(aleasM1[6] == aleasM1[5] ){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}


		break;
		// Level 9: slots 0–3 from band 3 and slots 4–6 from band 4.
		case 9:aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		for (int i=1 ; i<4; i++){
			aleasM1[i]=aleasM1[0];
		}
		while(aleasM1[1] == aleasM1[0]){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		while(aleasM1[2] == aleasM1[0] | aleasM1[2]== aleasM1[1]){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		while(aleasM1[3] == aleasM1[0] | aleasM1[3]== aleasM1[1] | aleasM1[3]== aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		for (int i=5 ; i<7; i++){
			aleasM1[i]=aleasM1[4];
		}
		while(aleasM1[5] == aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[6] == aleasM1[4] | aleasM1[6]== aleasM1[5] ){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}


		break;
		// Level 10: slots 0–2 from band 3 and slots 3–6 from band 4.
		case 10: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		for (int i=1 ; i<3; i++){
			aleasM1[i]=aleasM1[0];
		}
		while(aleasM1[1] == aleasM1[0]){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		while(aleasM1[2] == aleasM1[0] | aleasM1[2]== aleasM1[1]){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		for (int i=4 ; i<7; i++){
			aleasM1[i]=aleasM1[3];
		}
		while(aleasM1[4] == aleasM1[3] ){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[5] == aleasM1[3] | aleasM1[5]== aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[6] == aleasM1[3] | aleasM1[6]== aleasM1[4] | aleasM1[6]== aleasM1[5] ){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}


		break;
		// Level 11: slots 0–1 from band 3 and slots 2–6 from band 4. Levels 12 to 15, levels 26 to
		// 29 and the default repeat this block.
		case 11: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[1]=aleasM1[0];
		while(aleasM1[1] == aleasM1[0] ){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		for (int i=3 ; i<7; i++){
			aleasM1[i]=aleasM1[2];
		}
		while(aleasM1[3] == aleasM1[2] ){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[4] == aleasM1[2] | aleasM1[4]== aleasM1[3] ){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[5] == aleasM1[2] | aleasM1[5]== aleasM1[3] | aleasM1[5]== aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		// The last slot must avoid four earlier band 4 numbers out of 45, so each attempt is
		// redrawn with a chance of about 4 in 45.
		while(aleasM1[6] == aleasM1[2] | aleasM1[6]== aleasM1[3] | aleasM1[6]== aleasM1[4] | aleasM1[6]== aleasM1[5]){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}


		break;
		// Level 12 uses the same layout as level 11.
		case 12: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[1]=aleasM1[0];
		while(aleasM1[1] == aleasM1[0] ){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		for (int i=3 ; i<7; i++){
			aleasM1[i]=aleasM1[2];
		}
		while(aleasM1[3] == aleasM1[2] ){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[4] == aleasM1[2] | aleasM1[4]== aleasM1[3] ){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[5] == aleasM1[2] | aleasM1[5]== aleasM1[3] | aleasM1[5]== aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[6] == aleasM1[2] | aleasM1[6]== aleasM1[3] | aleasM1[6]== aleasM1[4] | aleasM1[6]== aleasM1[5]){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}


		break;
		// Level 13 uses the same layout as level 11.
		case 13: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[1]=aleasM1[0];
		while(aleasM1[1] == aleasM1[0] ){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		for (int i=3 ; i<7; i++){
			aleasM1[i]=aleasM1[2];
		}
		while(aleasM1[3] == aleasM1[2] ){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[4] == aleasM1[2] | aleasM1[4]== aleasM1[3] ){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[5] == aleasM1[2] | aleasM1[5]== aleasM1[3] | aleasM1[5]== aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[6] == aleasM1[2] | aleasM1[6]== aleasM1[3] | aleasM1[6]== aleasM1[4] | aleasM1[6]== aleasM1[5]){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}


		break;
		// Level 14 uses the same layout as level 11.
		case 14:aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[1]=aleasM1[0];
		while(aleasM1[1] == aleasM1[0] ){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		for (int i=3 ; i<7; i++){
			aleasM1[i]=aleasM1[2];
		}
		while(aleasM1[3] == aleasM1[2] ){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[4] == aleasM1[2] | aleasM1[4]== aleasM1[3] ){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[5] == aleasM1[2] | aleasM1[5]== aleasM1[3] | aleasM1[5]== aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[6] == aleasM1[2] | aleasM1[6]== aleasM1[3] | aleasM1[6]== aleasM1[4] | aleasM1[6]== aleasM1[5]){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}


		break;
		// Level 15 uses the same layout as level 11.
		case 15: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[1]=aleasM1[0];
		while(aleasM1[1] == aleasM1[0] ){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		for (int i=3 ; i<7; i++){
			aleasM1[i]=aleasM1[2];
		}
		while(aleasM1[3] == aleasM1[2] ){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[4] == aleasM1[2] | aleasM1[4]== aleasM1[3] ){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[5] == aleasM1[2] | aleasM1[5]== aleasM1[3] | aleasM1[5]== aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[6] == aleasM1[2] | aleasM1[6]== aleasM1[3] | aleasM1[6]== aleasM1[4] | aleasM1[6]== aleasM1[5]){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}


		break;
		// Level 16 repeats level 1's layout. getValeurDeQst scores level 16 with its default tiers
		// of 2, 3 and 5, so here the bands do not line up with the values.
		case 16: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		for (int i=1 ; i<5; i++){
			aleasM1[i]=aleasM1[0];
		}
		while(aleasM1[1] == aleasM1[0]){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		}
		while(aleasM1[2] == aleasM1[0] | aleasM1[2]== aleasM1[1]){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		}
		while(aleasM1[3] == aleasM1[0] | aleasM1[3]== aleasM1[1] | aleasM1[3]== aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		}
		while(aleasM1[4] == aleasM1[0] | aleasM1[4]== aleasM1[1] | aleasM1[4]== aleasM1[2] | aleasM1[4]== aleasM1[3]){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		}
		aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		aleasM1[6]=aleasM1[5];
		while(aleasM1[6] == aleasM1[5] ){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}


		break;
		// Level 17 repeats level 2's layout: three from band 1 and four from band 2.
		case 17: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		for (int i=1 ; i<3; i++){
			aleasM1[i]=aleasM1[0];
		}
		while(aleasM1[1] == aleasM1[0]){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		}
		while(aleasM1[2] == aleasM1[0] | aleasM1[2]== aleasM1[1]){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		}
		aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		for (int i=4 ; i<7; i++){
			aleasM1[i]=aleasM1[3];
		}
		while(aleasM1[4] == aleasM1[3]){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[5] == aleasM1[3] | aleasM1[5]== aleasM1[4]){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[6] == aleasM1[3] | aleasM1[6]== aleasM1[4] | aleasM1[6]== aleasM1[5]){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}

		break;
		// Level 18 repeats level 3's layout: two from band 1, three from band 2, and two from band
		// 3.
		case 18: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		aleasM1[1]=aleasM1[0];
		while(aleasM1[1] == aleasM1[0] ){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[0]))+1;
		}
		aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		for (int i=3 ; i<5; i++){
			aleasM1[i]=aleasM1[2];
		}
		while(aleasM1[3] == aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[4] == aleasM1[2] | aleasM1[4]== aleasM1[3]){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[6]=aleasM1[5];
		while(aleasM1[6] == aleasM1[5] ){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}

		break;
		// Level 19 repeats level 4's layout: six from band 2 and one from band 3.
		case 19: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		for (int i=1 ; i<6; i++){
			aleasM1[i]=aleasM1[0];
		}
		while(aleasM1[1] == aleasM1[0]){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[2] == aleasM1[0] | aleasM1[2]== aleasM1[1]){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[3] == aleasM1[0] | aleasM1[3]== aleasM1[1] | aleasM1[3]== aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[4] == aleasM1[0] | aleasM1[4]== aleasM1[1] | aleasM1[4]== aleasM1[2] | aleasM1[4]== aleasM1[3]){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[5] == aleasM1[0] | aleasM1[5]== aleasM1[1] | aleasM1[5]== aleasM1[2] | aleasM1[5]== aleasM1[3] | aleasM1[5]== aleasM1[4]){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];


		break;
		// Level 20 repeats level 5's layout: four from band 2, two from band 3, and one from band
		// 4.
		case 20: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		for (int i=1 ; i<4; i++){
			aleasM1[i]=aleasM1[0];
		}
		while(aleasM1[1] == aleasM1[0]){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[2] == aleasM1[0] | aleasM1[2]== aleasM1[1]){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[3] == aleasM1[0] | aleasM1[3]== aleasM1[1] | aleasM1[3]== aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[5]=aleasM1[4];
		while(aleasM1[5] == aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];


		break;
		// Level 21 repeats level 5's layout as well.
		case 21: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		for (int i=1 ; i<4; i++){
			aleasM1[i]=aleasM1[0];
		}
		while(aleasM1[1] == aleasM1[0]){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[2] == aleasM1[0] | aleasM1[2]== aleasM1[1]){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		while(aleasM1[3] == aleasM1[0] | aleasM1[3]== aleasM1[1] | aleasM1[3]== aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[5]=aleasM1[4];
		while(aleasM1[5] == aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];


		break;
		// Level 22 repeats level 7's layout: two from band 2, three from band 3, and two from band
		// 4.
		case 22: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		aleasM1[1]=aleasM1[0];
		while(aleasM1[1] == aleasM1[0] ){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		}
		aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		for (int i=3 ; i<5; i++){
			aleasM1[i]=aleasM1[2];
		}
		while(aleasM1[3] == aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		while(aleasM1[4] == aleasM1[2] | aleasM1[4]== aleasM1[3]){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		aleasM1[6]=aleasM1[5];
		while(aleasM1[6] == aleasM1[5] ){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}

		break;
		// Level 23 repeats level 8's layout: one from band 2, four from band 3, and two from band
		// 4.
		case 23:aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[1]))+1+nbreDeQuestionSelonDif[0];
		aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		for (int i=2 ; i<5; i++){
			aleasM1[i]=aleasM1[1];
		}
		while(aleasM1[2] == aleasM1[1] ){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		while(aleasM1[3] == aleasM1[1] | aleasM1[3]== aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		while(aleasM1[4] == aleasM1[1] | aleasM1[4]== aleasM1[2] | aleasM1[4]== aleasM1[3]){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		aleasM1[6]=aleasM1[5];
		while(aleasM1[6] == aleasM1[5] ){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}




		break;
		// Level 24 repeats level 9's layout: four from band 3 and three from band 4.
		case 24: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		for (int i=1 ; i<4; i++){
			aleasM1[i]=aleasM1[0];
		}
		while(aleasM1[1] == aleasM1[0]){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		while(aleasM1[2] == aleasM1[0] | aleasM1[2]== aleasM1[1]){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		while(aleasM1[3] == aleasM1[0] | aleasM1[3]== aleasM1[1] | aleasM1[3]== aleasM1[2]){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		for (int i=5 ; i<7; i++){
			aleasM1[i]=aleasM1[4];
		}
		while(aleasM1[5] == aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[6] == aleasM1[4] | aleasM1[6]== aleasM1[5] ){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}


		break;
		// Level 25 repeats level 10's layout: three from band 3 and four from band 4.
		case 25: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		for (int i=1 ; i<3; i++){
			aleasM1[i]=aleasM1[0];
		}
		while(aleasM1[1] == aleasM1[0]){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		while(aleasM1[2] == aleasM1[0] | aleasM1[2]== aleasM1[1]){
			aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		for (int i=4 ; i<7; i++){
			aleasM1[i]=aleasM1[3];
		}
		while(aleasM1[4] == aleasM1[3] ){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[5] == aleasM1[3] | aleasM1[5]== aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[6] == aleasM1[3] | aleasM1[6]== aleasM1[4] | aleasM1[6]== aleasM1[5] ){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}


		break;
		// Levels 26 to 29 each repeat level 11's layout: two from band 3 and five from band 4.
		case 26:aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[1]=aleasM1[0];
		while(aleasM1[1] == aleasM1[0] ){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		for (int i=3 ; i<7; i++){
			aleasM1[i]=aleasM1[2];
		}
		while(aleasM1[3] == aleasM1[2] ){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[4] == aleasM1[2] | aleasM1[4]== aleasM1[3] ){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[5] == aleasM1[2] | aleasM1[5]== aleasM1[3] | aleasM1[5]== aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[6] == aleasM1[2] | aleasM1[6]== aleasM1[3] | aleasM1[6]== aleasM1[4] | aleasM1[6]== aleasM1[5]){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}


		break;
		case 27:aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[1]=aleasM1[0];
		while(aleasM1[1] == aleasM1[0] ){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		for (int i=3 ; i<7; i++){
			aleasM1[i]=aleasM1[2];
		}
		while(aleasM1[3] == aleasM1[2] ){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[4] == aleasM1[2] | aleasM1[4]== aleasM1[3] ){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[5] == aleasM1[2] | aleasM1[5]== aleasM1[3] | aleasM1[5]== aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[6] == aleasM1[2] | aleasM1[6]== aleasM1[3] | aleasM1[6]== aleasM1[4] | aleasM1[6]== aleasM1[5]){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}

		break;
		case 28:aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[1]=aleasM1[0];
		while(aleasM1[1] == aleasM1[0] ){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		for (int i=3 ; i<7; i++){
			aleasM1[i]=aleasM1[2];
		}
		while(aleasM1[3] == aleasM1[2] ){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[4] == aleasM1[2] | aleasM1[4]== aleasM1[3] ){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[5] == aleasM1[2] | aleasM1[5]== aleasM1[3] | aleasM1[5]== aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[6] == aleasM1[2] | aleasM1[6]== aleasM1[3] | aleasM1[6]== aleasM1[4] | aleasM1[6]== aleasM1[5]){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}

		break;
		case 29:aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[1]=aleasM1[0];
		while(aleasM1[1] == aleasM1[0] ){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		for (int i=3 ; i<7; i++){
			aleasM1[i]=aleasM1[2];
		}
		while(aleasM1[3] == aleasM1[2] ){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[4] == aleasM1[2] | aleasM1[4]== aleasM1[3] ){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[5] == aleasM1[2] | aleasM1[5]== aleasM1[3] | aleasM1[5]== aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[6] == aleasM1[2] | aleasM1[6]== aleasM1[3] | aleasM1[6]== aleasM1[4] | aleasM1[6]== aleasM1[5]){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		break;
		// Levels 30 and above, and any level of 0 or below, also get level 11's layout.
		default: aleasM1[0]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		aleasM1[1]=aleasM1[0];
		while(aleasM1[1] == aleasM1[0] ){
			aleasM1[1]=(random.nextInt(nbreDeQuestionSelonDif[2]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1];
		}
		aleasM1[2]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		for (int i=3 ; i<7; i++){
			aleasM1[i]=aleasM1[2];
		}
		while(aleasM1[3] == aleasM1[2] ){
			aleasM1[3]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[4] == aleasM1[2] | aleasM1[4]== aleasM1[3] ){
			aleasM1[4]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[5] == aleasM1[2] | aleasM1[5]== aleasM1[3] | aleasM1[5]== aleasM1[4] ){
			aleasM1[5]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		while(aleasM1[6] == aleasM1[2] | aleasM1[6]== aleasM1[3] | aleasM1[6]== aleasM1[4] | aleasM1[6]== aleasM1[5]){
			aleasM1[6]=(random.nextInt(nbreDeQuestionSelonDif[3]))+1+nbreDeQuestionSelonDif[0]+nbreDeQuestionSelonDif[1]+nbreDeQuestionSelonDif[2];
		}
		}
		// Returns the field itself, so the next call replaces these numbers in the caller's array
		// too.
		return this.aleasM1;
	}

	
}
