/*
 * Shows the About menu and starts one About page per button; onCreate sets the layout before it
 * calls openOnClick, because the buttons are looked up in that layout.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced.About;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralridex.Ah_Ar_En_Dictionary_Advanced.R;

/**
 * The About screen: one button for each About page.
 */
public class About_Main extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_main);

        openOnClick(R.id.about_1, About_1_App_Info.class);
        openOnClick(R.id.about_4, About_4_Ralridex.class);
        openOnClick(R.id.about_5, About_5_Agreement.class);
        openOnClick(R.id.about_6, About_6_feedback.class);
    }

    /**
     * Each button gets its own listener that holds page, so a tap starts that page through an
     * explicit intent with this screen as context.
     */
    private void openOnClick(int button, final Class<?> page) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(About_Main.this, page));
            }
        });
    }
}
