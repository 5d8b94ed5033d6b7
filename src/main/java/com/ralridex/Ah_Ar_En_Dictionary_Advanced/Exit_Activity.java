/*
 * Asks the user to confirm leaving the app. "No" and the Back key both start the main tab screen
 * again and then finish this one, while "Yes" only finishes it. Three more buttons each open a
 * social-media page in a viewing app through ACTION_VIEW, and this screen stays open while they
 * do.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Exit_Activity extends AppCompatActivity{

	Button b_e_no,b_e_yes;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.exit);
			 b_e_no=findViewById(R.id.b_e_no);
	        b_e_yes=findViewById(R.id.b_e_yes);
	        b_e_no.setOnClickListener(new View.OnClickListener() {
	        	
				
				public void onClick(View v) {
					// The main tab screen finished itself before opening this one, so "No" has to
					// start it fresh instead of simply returning to it.
					Intent myintent=new Intent(Exit_Activity.this,Kabir.class);
					startActivity(myintent);
					finish();
				}
			});
	        b_e_yes.setOnClickListener(new View.OnClickListener() {
	        	
				
				public void onClick(View v) {
					// Yes finishes only this activity; because the main screen already finished,
					// this normally leaves the app.
					finish();
				}
			});
	        //Face book ,google and twitter coding
	         Button facebook_button=findViewById(R.id.b_fb);
	        Button google_button=findViewById(R.id.b_g);
	         Button twitter_button=findViewById(R.id.b_t);
	         //start face book coding
	         facebook_button.setOnClickListener(new View.OnClickListener() {

				
				public void onClick(View v) {
					// Each social button starts an ACTION_VIEW Intent for a fixed web address;
					// which app handles it depends on the device.
					Uri myUri=Uri.parse("https://www.facebook.com/SampleStudio");
					Intent intent_face=new Intent(Intent.ACTION_VIEW,myUri);
					startActivity(intent_face);
				}
			});
	    //end face book coding
	    //start twitter coding
	     twitter_button.setOnClickListener(new View.OnClickListener() {

			
			public void onClick(View v) {
				Uri myUri=Uri.parse("https://twitter.com/samplestudio");
				Intent twitter=new Intent(Intent.ACTION_VIEW,myUri);
				startActivity(twitter);
			}
		});
		//end twitter coding
	     //start google + coding
	     google_button.setOnClickListener(new View.OnClickListener() {

				
				public void onClick(View v) {
						
					
				Uri myUri=Uri.parse("https://plus.google.com/000000000000000000000");
			    Intent google=new Intent(Intent.ACTION_VIEW,myUri);
			    startActivity(google);	
				
				}
	    	 
	     });
	     //end google + coding
		}
		/**
		 * Back behaves like "No": it reopens the main screen instead of closing the app.
		 */
		public void onBackPressed(){
	    	startActivity(new Intent(this,Kabir.class));
	    	finish();
		}
	  
		}
