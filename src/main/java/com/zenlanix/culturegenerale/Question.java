package com.zenlanix.culturegenerale;

/**
 * One multiple-choice question: its text, the right answer and three wrong ones. usability tells
 * whether the entry has been filled for the current round.
 */
public class Question {

	private String question;
	private String repv;
	private String repf1;
	private String repf2;
	private String repf3;
	private boolean usability;

	public Question(String question, String repv, String repf1, String repf2, String repf3,
			boolean usability) {
		this.question = question;
		this.repv = repv;
		this.repf1 = repf1;
		this.repf2 = repf2;
		this.repf3 = repf3;
		this.usability = usability;
	}

	public String getQuestion() {
		return question;
	}

	public String getRepv() {
		return repv;
	}

	public String getRepf1() {
		return repf1;
	}

	public String getRepf2() {
		return repf2;
	}

	public String getRepf3() {
		return repf3;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public void setRepv(String repv) {
		this.repv = repv;
	}

	public void setRepf1(String repf1) {
		this.repf1 = repf1;
	}

	public void setRepf2(String repf2) {
		this.repf2 = repf2;
	}

	public void setRepf3(String repf3) {
		this.repf3 = repf3;
	}

	public void setUsability(boolean usability) {
		this.usability = usability;
	}
}
