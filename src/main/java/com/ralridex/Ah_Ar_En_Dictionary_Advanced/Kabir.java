/*
 * Serves as the app's main screen: a tab host with four tabs, English, Arabic, Amharic and
 * Translator, each running its own activity from an Intent, with the first tab opened at start.
 * onCreate also starts the consent check for the app's publisher id and the Mobile Ads SDK. Back,
 * and any tab activity finishing, both send the user to the exit-confirmation screen and close
 * this host. The soft keyboard is kept hidden when the screen starts and stops.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Kabir extends TabActivity {

	protected SQLiteDatabase db;
	protected TabHost tabHost;
	 protected Cursor cursor;
	 	
        public void onStart(){
       	 super.onStart();
       	 // The keyboard is forced hidden each time the screen becomes visible, so a tab's text
       	 // field does not pop it up at once.
       	 this.getWindow().setSoftInputMode(
       	           WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
       }
        public void onStop(){
         	 super.onStop();
         	 this.getWindow().setSoftInputMode(
        	           WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
         }
    	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//start tab option
		tabHost=getTabHost();
		// The consent check runs before the tabs are built, and any form it needs appears over
		// them once the async request returns.
		GDPR.updateConsentStatus(Kabir.this, getString(R.string.app_pub));
        // Tabs are added in order, so index 0 is the English tab that setCurrentTab selects below.
        setNewTab(Kabir.this,"English", null,L_3_English_to_ALL.class);
        setNewTab(Kabir.this,"العربيّة", null,L_2_French_to_Amharic.class);
        setNewTab(Kabir.this,"Amharic", null,L_1_Amharic_to_French.class);
   
        setNewTab(Kabir.this,"Translator", null,TranslatorActivity_L2.class);
tabHost.setCurrentTab(0);
        
		//end tab
		
	

        // initialize the SDK
         MobileAds.initialize(this, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {

				}
			}
		);


		
	}

	/**
	 * Back, on whichever tab, opens the confirm-exit screen; its "No" starts a fresh Kabir.
	 */
	public void onBackPressed() {
		startActivity(new Intent(this, Exit_Activity.class));
		finish();
	}

	// A tab's activity finishes through here when Back is pressed on it.
	public void finishFromChild(Activity child) {
		// Rather than letting only that tab close, the whole host is swapped for the exit screen.
		onBackPressed();
	}

//start tag option
	protected void setNewTab(Context context, String tag, Drawable drawable, Class<?> activityClass) {

        // Each tab has its own Intent, so the TabHost starts and keeps a separate activity per
        // tab.
        Intent intent = new Intent(this, activityClass);


        TabHost.TabSpec spec = tabHost.newTabSpec(tag);

        spec.setIndicator(getTabIndicator(tabHost
                .getContext(), tag, drawable));
        spec.setContent(intent);


        tabHost.addTab(spec);

    }

    /**
     * The indicator shows only the title from the tab_layout view; the drawable argument is not
     * used.
     */
    private View getTabIndicator(Context context, String title, Drawable drawable) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_layout, null);
        TextView textView = view.findViewById(R.id.textView);
        textView.setText(title);
        
                               
        return view;
    }
    //end tab option

}
