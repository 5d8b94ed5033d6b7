/*
 * Checks the tab host screen Kabir: its four tabs, the consent form, the ad request extras from
 * GDPR, and the exit flow through Exit_Activity. Whether the consent form appeared is counted by
 * its log line, since ConsentForm logs under the ConsentForm tag whenever show runs.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KabirTest {

    /**
     * setup drives the activity through create, start and resume, so consent and tabs are in place
     * when the tests read them.
     */
    private Kabir start() {
        return Robolectric.buildActivity(Kabir.class).setup().get();
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void buildsFourTabsInOrderAndAsksForConsent() {
        Kabir kabir = start();
        // The tab specs are read by name from a private list in Robolectric's shadow, since
        // TabHost itself has no getter for them.
        List<TabHost.TabSpec> tabs = ReflectionHelpers.getField(shadowOf(kabir.getTabHost()), "tabSpecs");
        String[] labels = {"English", "العربيّة", "Amharic", "Translator"};
        Class<?>[] screens = {L_3_English_to_ALL.class, L_2_French_to_Amharic.class,
                L_1_Amharic_to_French.class, TranslatorActivity_L2.class};
        assertEquals(4, tabs.size());
        for (int i = 0; i < 4; i++) {
            // Each tab's tag and indicator label are the same text, in the order English, Arabic,
            // Amharic, Translator.
            assertEquals(labels[i], tabs.get(i).getTag());
            assertEquals(labels[i], ((TextView) shadowOf(tabs.get(i)).getIndicatorAsView()).getText());
            assertEquals(screens[i].getName(),
                    shadowOf(tabs.get(i)).getContentAsIntent().getComponent().getClassName());
        }
        assertEquals(0, kabir.getTabHost().getCurrentTab());
        // One log line: with no consent stored, startup shows the form exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("ConsentForm").size());
    }

    @Test
    public void consentOnceGivenIsNotAskedAgain() {
        // A personalized choice stored before start keeps the form from showing.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication())
                .setConsentStatus(ConsentStatus.PERSONALIZED);
        start();
        assertTrue(ShadowLog.getLogsForTag("ConsentForm").isEmpty());
    }

    @Test
    public void adRequestExtrasAskNonPersonalizedAdsOnlyWhenChosen() {
        Kabir kabir = start();
        ConsentInformation consent = ConsentInformation.getInstance(kabir);
        // Before any choice, and again for personalized, the bundle is empty; only
        // non-personalized adds npa set to "1".
        assertTrue(GDPR.getBundleAd(kabir).isEmpty());
        consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        assertEquals("1", GDPR.getBundleAd(kabir).getString("npa"));
        consent.setConsentStatus(ConsentStatus.PERSONALIZED);
        assertTrue(GDPR.getBundleAd(kabir).isEmpty());
    }

    @Test
    public void backOnTheMainScreenOrATabOpensTheExitScreen() {
        Kabir kabir = start();
        // Back on Kabir starts the exit screen and finishes Kabir.
        kabir.onBackPressed();
        assertEquals(Exit_Activity.class.getName(), started(kabir));
        assertTrue(kabir.isFinishing());

        // A tab's activity finishes through its parent, Kabir.
        Kabir parent = start();
        // finishFromChild is where a tab activity's finish arrives, so it must lead to the same
        // exit screen.
        parent.finishFromChild(Robolectric.buildActivity(L_3_English_to_ALL.class).setup().get());
        assertEquals(Exit_Activity.class.getName(), started(parent));
        assertTrue(parent.isFinishing());
    }

    @Test
    public void exitScreenNoAndBackReopenTheTabsYesCloses() {
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        // No and back both start Kabir again and finish the exit screen.
        exit.findViewById(R.id.b_e_no).performClick();
        assertEquals(Kabir.class.getName(), started(exit));
        assertTrue(exit.isFinishing());

        exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        exit.onBackPressed();
        assertEquals(Kabir.class.getName(), started(exit));
        assertTrue(exit.isFinishing());

        exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        int[] links = {R.id.b_fb, R.id.b_g, R.id.b_t};
        String[] addresses = {"https://www.facebook.com/SampleStudio",
                "https://plus.google.com/000000000000000000000", "https://twitter.com/samplestudio"};
        // Each link button starts an ACTION_VIEW intent for its address.
        for (int i = 0; i < 3; i++) {
            exit.findViewById(links[i]).performClick();
            Intent link = shadowOf(exit).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(addresses[i], link.getDataString());
        }
        exit.findViewById(R.id.b_e_yes).performClick();
        // Yes starts nothing and only finishes.
        assertNull(shadowOf(exit).getNextStartedActivity());
        assertTrue(exit.isFinishing());
    }
}
