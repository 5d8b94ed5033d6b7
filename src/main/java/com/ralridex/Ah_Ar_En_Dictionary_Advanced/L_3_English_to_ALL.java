/*
 * Lists the english array; the three extras go to Display_word_3_e in English, Amharic, Arabic
 * order.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

/**
 * The English tab: opens a word with its English, Amharic and Arabic entries.
 */
public class L_3_English_to_ALL extends Word_List {

	public L_3_English_to_ALL() {
		super(R.array.english, Display_word_3_e.class, R.array.english, R.array.amharic,
				R.array.arabic);
	}
}
