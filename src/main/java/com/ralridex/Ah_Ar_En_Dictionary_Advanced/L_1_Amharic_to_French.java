/*
 * Lists the amharic array; a tap passes the word's Arabic entry as tv_word_1 and its Amharic entry
 * as tv_word_2.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

/**
 * The Amharic tab: opens a word with its Arabic and Amharic entries.
 */
public class L_1_Amharic_to_French extends Word_List {

	public L_1_Amharic_to_French() {
		super(R.array.amharic, Display_word_2_f.class, R.array.arabic, R.array.amharic);
	}
}
