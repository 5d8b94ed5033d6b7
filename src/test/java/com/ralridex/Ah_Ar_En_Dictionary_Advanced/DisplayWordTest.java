/*
 * Checks the two word screens: their labelled texts, the shared text, the words spoken by each
 * TextToSpeech field, and the screens that each button and menu item starts. The intents carry
 * tv_word_1 and onward just as a word list tab sends them.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.ralridex.Ah_Ar_En_Dictionary_Advanced.About.About_5_Agreement;
import com.ralridex.Ah_Ar_En_Dictionary_Advanced.About.About_Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DisplayWordTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads the engine field by its name, so renaming that field breaks these tests; onInit is
     * fired by hand with SUCCESS so the screen's init callback runs before the click, and the
     * shadow then gives the language set and the last text spoken.
     */
    private static String spoken(Activity screen, int button, String engine) {
        TextToSpeech tts = ReflectionHelpers.getField(screen, engine);
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        screen.findViewById(button).performClick();
        return shadowOf(tts).getCurrentLanguage() + " " + shadowOf(tts).getLastSpokenText();
    }

    private static String shared(Activity screen) {
        screen.findViewById(R.id.b_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text is the inner intent's EXTRA_TEXT, read through the chooser.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void threeWordScreenShowsSharesSpeaksAndOpensItsMenu() {
        Intent words = new Intent().putExtra("tv_word_1", "water").putExtra("tv_word_2", "ውሃ")
                .putExtra("tv_word_3", "ماء");
        Display_word_3_e screen = Robolectric.buildActivity(Display_word_3_e.class, words).setup().get();
        assertEquals("English: water", text(screen, R.id.tv_word_1));
        assertEquals("Amharic: ውሃ", text(screen, R.id.tv_word_2));
        // The Arabic label carries two spaces after its colon, and the assertion requires both.
        assertEquals("Arabic:  ماء", text(screen, R.id.tv_word_3));
        // Only the start is matched: the words, each on its own line, may be followed by more
        // text.
        assertTrue(shared(screen).startsWith("water\nውሃ\nماء\n"));
        assertEquals("en_US water", spoken(screen, R.id.b_sound_eng, "tts_eng"));
        // On this screen the b_sound_fre button speaks the Arabic word with the ar locale.
        assertEquals("ar ماء", spoken(screen, R.id.b_sound_fre, "tts_ar"));

        screen.findViewById(R.id.b_more).performClick();
        Intent more = started(screen);
        assertEquals(TranslatorActivity_L2.class.getName(), more.getComponent().getClassName());
        // The more button passes the English word, tv_word_1, to the translator as words.
        assertEquals("water", more.getStringExtra("words"));

        int[] items = {R.id.topinfo, R.id.aboutmenu, R.id.privacy};
        Class<?>[] pages = {About_Main.class, About_Main.class, About_5_Agreement.class};
        // topinfo and aboutmenu both open About_Main; privacy opens the agreement page.
        for (int i = 0; i < 3; i++) {
            shadowOf(screen).clickMenuItem(items[i]);
            assertEquals(pages[i].getName(), started(screen).getComponent().getClassName());
        }
        shadowOf(screen).clickMenuItem(R.id.rateapp);
        assertEquals("https://play.google.com/store/apps/details?id=com.ralridex.Ah_Ar_En_Dictionary_Advanced",
                started(screen).getDataString());
        // The rate item opens the store page for this package and also finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void twoWordScreenShowsSharesAndSpeaksBothWords() {
        Intent words = new Intent().putExtra("tv_word_1", "ماء").putExtra("tv_word_2", "ውሃ");
        Display_word_2_f screen = Robolectric.buildActivity(Display_word_2_f.class, words).setup().get();
        assertEquals("Arabic:  ماء", text(screen, R.id.tv_word_1));
        assertEquals("Amharic: ውሃ", text(screen, R.id.tv_word_2));
        assertTrue(shared(screen).startsWith("ماء\nውሃ\n"));
        assertEquals("ar ماء", spoken(screen, R.id.b_sound_fre, "tts_ar"));
        // Here b_sound_eng speaks the Amharic word through tts_am, not English.
        assertEquals("am ውሃ", spoken(screen, R.id.b_sound_eng, "tts_am"));

        screen.findViewById(R.id.button_translate).performClick();
        Intent translator = started(screen);
        assertEquals(TranslatorActivity_L2.class.getName(), translator.getComponent().getClassName());
        // The translate button passes no extras, so the translator's word box starts empty.
        assertNull(translator.getExtras());
    }
}
