/*
 * Checks the translator and its helpers against a fresh Robolectric database in each test: filling
 * the word box from extras, refusing an empty word, storing History rows newest first and deleting
 * one by long press, the page WebDisplay loads for each cat_pos, its error page and loading
 * dialog, and DatabaseHelper's rules on ids and empty fields.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;

import com.ralridex.Ah_Ar_En_Dictionary_Advanced.ALL_translate.ulti.DatabaseHelper;
import com.ralridex.Ah_Ar_En_Dictionary_Advanced.ALL_translate.ulti.History;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {

    private static TranslatorActivity_L2 open(Intent intent) {
        return Robolectric.buildActivity(TranslatorActivity_L2.class, intent).setup().get();
    }

    private static String word(TranslatorActivity_L2 translator) {
        return ((EditText) translator.findViewById(R.id.et_word)).getText().toString();
    }

    /**
     * Joins every History field with single spaces, so an empty translation shows as two spaces in
     * a row.
     */
    private static String history(History his) {
        return his.getId() + " " + his.getTextfrom() + " " + his.getLangfrom() + " " + his.getLangto() + " "
                + his.getTextto() + " " + his.getLong_f() + " " + his.getLong_t();
    }

    /**
     * Builds WebDisplay for one direction with two words and returns the last address its WebView
     * loaded, or null when nothing was loaded.
     */
    private static String loaded(int cat_pos) {
        Intent intent = new Intent().putExtra("cat_pos", cat_pos).putExtra("words", "ውሃ ቤት");
        WebDisplay web = Robolectric.buildActivity(WebDisplay.class, intent).setup().get();
        return shadowOf(web.webView).getLastLoadedUrl();
    }

    @Test
    public void wordBoxIsFilledFromTheExtraWords() {
        assertEquals("water", word(open(new Intent().putExtra("words", "water"))));
        assertEquals("", word(open(new Intent())));
    }

    @Test
    public void anEmptyWordStoresAndOpensNothing() {
        TranslatorActivity_L2 translator = open(new Intent());
        translator.findViewById(R.id.b_am_ar).performClick();
        assertEquals("Type a word first.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(translator).getNextStartedActivity());
        // A second DatabaseHelper reads the same stored rows, so this shows nothing was written.
        assertTrue(new DatabaseHelper(translator).getAllHis().isEmpty());
    }

    @Test
    public void aTranslationIsStoredNewestFirstAndOpensItsPage() {
        TranslatorActivity_L2 translator = open(new Intent().putExtra("words", "water"));
        translator.findViewById(R.id.b_en_am).performClick();
        Intent page = shadowOf(translator).getNextStartedActivity();
        assertEquals(WebDisplay.class.getName(), page.getComponent().getClassName());
        assertEquals(3, page.getIntExtra("cat_pos", 0));
        assertEquals("water", page.getStringExtra("words"));
        ((EditText) translator.findViewById(R.id.et_word)).setText("قمر");
        translator.findViewById(R.id.b_ar_am).performClick();

        List<History> rows = new DatabaseHelper(translator).getAllHis();
        assertEquals(2, rows.size());
        // قمر is not in the arabic array, so its translation is empty; as the later row, with id
        // 2, it comes first.
        assertEquals("2 قمر ar am  Arabic Amharic", history(rows.get(0)));
        // water is found in english, and its amharic entry is stored.
        assertEquals("1 water en am ውሃ English Amharic", history(rows.get(1)));
        assertEquals(2, ((ListView) translator.findViewById(R.id.lv_history)).getCount());

    }

    @Test
    public void aLongPressDeletesTheHistoryRow() {
        TranslatorActivity_L2 translator = open(new Intent().putExtra("words", "ውሃ"));
        // Both buttons get ውሃ: am to ar finds it and stores ماء as row 1; ar to am looks it up in
        // arabic, misses, and stores row 2 with an empty translation.
        translator.findViewById(R.id.b_am_ar).performClick();
        translator.findViewById(R.id.b_ar_am).performClick();
        ListView list = translator.findViewById(R.id.lv_history);
        // Position 0 is the newest row, id 2, so only row 1 is left.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        List<History> rows = new DatabaseHelper(translator).getAllHis();
        assertEquals(1, rows.size());
        assertEquals("1 ውሃ am ar ماء Amharic Arabic", history(rows.get(0)));
        assertEquals(1, list.getCount());
    }

    @Test
    public void webDisplayLoadsThePageOfEachDirectionAndTheErrorPage() throws Exception {
        // Each direction gives the same page with its own two language codes; the words appear
        // percent-encoded, the space as %20.
        assertEquals("https://translate.google.com/#am/ar/%E1%8B%8D%E1%88%83%20%E1%89%A4%E1%89%B5", loaded(1));
        assertEquals("https://translate.google.com/#ar/am/%E1%8B%8D%E1%88%83%20%E1%89%A4%E1%89%B5", loaded(2));
        assertEquals("https://translate.google.com/#en/am/%E1%8B%8D%E1%88%83%20%E1%89%A4%E1%89%B5", loaded(3));
        // cat_pos 0 matches no direction, so nothing is loaded.
        assertNull(loaded(0));

        WebDisplay web = Robolectric.buildActivity(WebDisplay.class,
                new Intent().putExtra("cat_pos", 2).putExtra("words", "ماء")).setup().get();
        // An error reported to the client switches the view to the bundled error page.
        shadowOf(web.webView).getWebViewClient().onReceivedError(web.webView, -2, "offline", "");
        assertEquals("file:///android_asset/error.html", shadowOf(web.webView).getLastLoadedUrl());
        // read gives -1 for an empty file, so the asset must hold at least one byte.
        assertTrue(web.getAssets().open("error.html").read() > 0);
    }

    @Test
    public void theLoadingDialogShowsOncePerPage() {
        WebDisplay web = Robolectric.buildActivity(WebDisplay.class,
                new Intent().putExtra("cat_pos", 3).putExtra("words", "sun")).setup().get();
        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        // The first resource of a page shows the dialog, and onPageFinished hides it; a resource
        // after that does not bring it back.
        client.onLoadResource(web.webView, "https://translate.google.com/");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(web.webView, "https://translate.google.com/");
        client.onLoadResource(web.webView, "https://translate.google.com/late.js");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A new navigation re-arms the dialog, so the next resource shows it again.
        client.shouldOverrideUrlLoading(web.webView, "https://translate.google.com/#en/am/dog");
        client.onLoadResource(web.webView, "https://translate.google.com/#en/am/dog");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void historyKeepsOneRowAnIdAndNoEmptyField() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // An empty table gives 0, so the first id the translator assigns is 1.
        assertEquals(0, db.getIdMax());
        db.addHis(new History(3, "sun", "en", "am", "ፀሐይ", "English", "Amharic"));
        db.addHis(new History(7, "dog", "en", "am", "ውሻ", "English", "Amharic"));
        // A second row with id 7 is not stored, so dog is kept.
        db.addHis(new History(7, "book", "en", "am", "መጽሐፍ", "English", "Amharic"));
        // A null translation leaves the row out too, so only sun and dog remain.
        db.addHis(new History(8, "house", "en", "am", null, "English", "Amharic"));
        List<History> rows = db.getAllHis();
        assertEquals(2, rows.size());
        assertEquals("dog", rows.get(0).getTextfrom());
        assertEquals(7, db.getIdMax());
        db.deleteHis(7);
        // With 7 gone the largest id is 3 again, so the next new row would get 4.
        assertEquals(3, db.getIdMax());
    }
}
