/*
 * Shows the app information screen and, during onCreate, loads a banner ad into the view with id
 * banner using a request built with default settings.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced.About;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralridex.Ah_Ar_En_Dictionary_Advanced.R;

public class About_1_App_Info extends AppCompatActivity {

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_1_app_info);

        adView = findViewById(R.id.banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }
}
