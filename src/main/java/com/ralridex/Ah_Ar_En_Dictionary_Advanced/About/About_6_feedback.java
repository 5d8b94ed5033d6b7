/*
 * Lets the user write a feedback subject and message and hands them to an email app. onCreate
 * loads a banner ad, clears both fields and attaches a click listener. On a click, the listener
 * reads the fields and builds an ACTION_SEND intent addressed to the support mailbox. The fixed
 * prefix and the app name go before both subject and body, and the intent opens in a chooser.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced.About;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralridex.Ah_Ar_En_Dictionary_Advanced.R;

public class About_6_feedback extends AppCompatActivity {

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_6_feedback);

        adView = findViewById(R.id.banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Button sendEmail = findViewById(R.id.sendEmail);
        final EditText subject = findViewById(R.id.editTextSubject);
        final EditText body = findViewById(R.id.editTextMessage);
        subject.setText("");
        body.setText("");

        sendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String subjectStr = subject.getText().toString();
                String bodyStr = body.getText().toString();

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@lexora.example"});
                // A typed subject of Bug becomes the prefix, the app name and Bug joined by " - ",
                // so an empty subject still leaves a non-empty subject line.
                intent.putExtra(Intent.EXTRA_SUBJECT, "Lexora App - " + getText(R.string.app_name) + " - " + subjectStr);
                intent.putExtra(Intent.EXTRA_TEXT, "Lexora App - " + getText(R.string.app_name) + "\n" + " - " + "\n" + bodyStr);
                // The message/rfc822 type offers the intent to apps that handle email messages; if
                // no activity can be started, the exception is caught and a toast is shown
                // instead.
                intent.setType("message/rfc822");
                try {
                    startActivity(Intent.createChooser(intent, "Choose an email client from..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "No email client installed.", Toast.LENGTH_LONG).show();
                }
                // Both fields are cleared whether or not an email app opened.
                subject.setText("");
                body.setText("");

            }
        });

    }

}
