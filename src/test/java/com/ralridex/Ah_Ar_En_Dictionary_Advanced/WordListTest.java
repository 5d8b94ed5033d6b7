/*
 * Taps rows in each word list tab and checks the display screen and tv_word extras that each tap
 * starts, with and without a search narrowing the list.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordListTest {

    /**
     * Builds the tab, types search when it is not empty, taps row and returns the intent the tap
     * started.
     */
    private static Intent tap(Class<? extends Word_List> tab, String search, int row) throws Exception {
        Word_List screen = Robolectric.buildActivity(tab).setup().get();
        ListView list = screen.findViewById(R.id.list);
        // The wait ends once the count differs from 8, or after 500 rounds of 10 ms with the main
        // looper drained each round.
        if (!search.isEmpty()) {
            ((EditText) screen.findViewById(R.id.search)).setText(search);
            // The adapter filters on a thread of its own and hands the result to the main looper.
            for (int i = 0; i < 500 && list.getCount() == 8; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // performItemClick calls the item listener with this position, as a real tap would; the
        // view may be null because Word_List never reads it.
        list.performItemClick(null, row, row);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<?> screen, String... words) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < words.length; i++) {
            assertEquals(words[i], intent.getStringExtra("tv_word_" + (i + 1)));
        }
    }

    @Test
    public void aTapInEachTabOpensItsScreenWithTheWord() throws Exception {
        assertOpens(tap(L_3_English_to_ALL.class, "", 1), Display_word_3_e.class, "book", "መጽሐፍ", "كتاب");
        assertOpens(tap(L_2_French_to_Amharic.class, "", 2), Display_word_2_f.class, "بيت", "ቤት");
        assertOpens(tap(L_1_Amharic_to_French.class, "", 3), Display_word_2_f.class, "شمس", "ፀሐይ");
    }

    @Test
    public void aNarrowedListOpensTheTappedWord() throws Exception {
        // With do typed, row 0 of the narrowed list is dog.
        assertOpens(tap(L_3_English_to_ALL.class, "do", 0), Display_word_3_e.class, "dog", "ውሻ", "كلب");
    }
}
