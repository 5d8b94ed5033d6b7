/*
 * Prints the app's first screen rather than asserting anything: the tab labels, then every word
 * the open tab's list holds.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Starts the app as the launcher does and prints its tabs and the words that the open tab lists. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The launcher's action and category, so Kabir gets the same intent as a normal start.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Kabir kabir = Robolectric.buildActivity(Kabir.class, launch).setup().get();
        List<TabHost.TabSpec> tabs = ReflectionHelpers.getField(shadowOf(kabir.getTabHost()), "tabSpecs");
        for (TabHost.TabSpec tab : tabs) {
            System.out.println("tab: " + ((TextView) shadowOf(tab).getIndicatorAsView()).getText());
        }
        // Robolectric's TabHost starts no tab activity: the open tab's is started from its intent.
        Intent content = shadowOf(shadowOf(kabir.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
        // The class comes from the tab intent's component name, so whichever tab is current is
        // built with its own intent.
        Activity open = Robolectric.buildActivity(Class.forName(content.getComponent().getClassName())
                .asSubclass(Activity.class), content).setup().get();
        ListView list = open.findViewById(R.id.list);
        // getCount is the adapter's size; no search is typed, so every word is printed.
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("word: " + list.getItemAtPosition(i));
        }
    }
}
