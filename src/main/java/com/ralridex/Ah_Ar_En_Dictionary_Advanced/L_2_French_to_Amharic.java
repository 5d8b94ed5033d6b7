/*
 * Lists the arabic array but sends the same extras as the Amharic tab, Arabic first, then Amharic.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

/**
 * The Arabic tab: opens a word with its Arabic and Amharic entries.
 */
public class L_2_French_to_Amharic extends Word_List {

	public L_2_French_to_Amharic() {
		super(R.array.arabic, Display_word_2_f.class, R.array.arabic, R.array.amharic);
	}
}
