/*
 * Checks the About screens under Robolectric: each About button starts its page, the privacy page
 * shows its texts, and the feedback screen wraps a mail intent in a chooser, clears its fields,
 * and shows a toast when no activity can take it.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralridex.Ah_Ar_En_Dictionary_Advanced.About.About_1_App_Info;
import com.ralridex.Ah_Ar_En_Dictionary_Advanced.About.About_4_Ralridex;
import com.ralridex.Ah_Ar_En_Dictionary_Advanced.About.About_5_Agreement;
import com.ralridex.Ah_Ar_En_Dictionary_Advanced.About.About_6_feedback;
import com.ralridex.Ah_Ar_En_Dictionary_Advanced.About.About_Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutOpensEachPage() {
        About_Main about = Robolectric.buildActivity(About_Main.class).setup().get();
        int[] buttons = {R.id.about_1, R.id.about_4, R.id.about_5, R.id.about_6};
        Class<?>[] pages = {About_1_App_Info.class, About_4_Ralridex.class, About_5_Agreement.class,
                About_6_feedback.class};
        // getNextStartedActivity removes the intent it returns, so each pass sees only the page
        // its own click started.
        for (int i = 0; i < 4; i++) {
            about.findViewById(buttons[i]).performClick();
            assertEquals(pages[i].getName(),
                    shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void privacyPageShowsThePolicy() {
        About_5_Agreement privacy = Robolectric.buildActivity(About_5_Agreement.class).setup().get();
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(R.id.textView1)).getText().toString());
        // Only part of the policy text is matched, so the rest of its wording can change.
        assertTrue(((TextView) privacy.findViewById(R.id.textView5)).getText().toString()
                .contains("contact us via email at support@lexora.example"));
    }

    @Test
    public void feedbackSendsTheMailThroughAChooserAndClearsTheFields() {
        // setup runs create, start and resume, so the click listener exists before performClick.
        About_6_feedback feedback = Robolectric.buildActivity(About_6_feedback.class).setup().get();
        EditText subject = feedback.findViewById(R.id.editTextSubject);
        EditText message = feedback.findViewById(R.id.editTextMessage);
        subject.setText("Words");
        message.setText("More words, please.");
        feedback.findViewById(R.id.sendEmail).performClick();

        // The mail goes through a chooser, so the intent to check is the one held in EXTRA_INTENT.
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // message/rfc822 is the MIME type of a mail message.
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"support@lexora.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String app = feedback.getString(R.string.app_name);
        // Subject and body both start with a fixed prefix and the app_name string; the body puts
        // the typed message after a line that holds a dash.
        assertEquals("Lexora App - " + app + " - Words", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Lexora App - " + app + "\n - \nMore words, please.", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("", subject.getText().toString());
        assertEquals("", message.getText().toString());
    }

    @Test
    public void feedbackWithoutAMailAppShowsAToast() {
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // resolves the intent, which is the case the toast covers.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        About_6_feedback feedback = Robolectric.buildActivity(About_6_feedback.class).setup().get();
        // Empty fields are not refused: the click still tries to send.
        feedback.findViewById(R.id.sendEmail).performClick();
        assertEquals("No email client installed.", ShadowToast.getTextOfLatestToast());
    }
}
