/*
 * Shows one dictionary entry as an Arabic word and its Amharic counterpart, taken from the
 * launching Intent's extras. The two words stay in fields and are used for display, sharing and
 * speech. Two TextToSpeech engines are created at start and use this activity as their shared init
 * listener; onInit gives each engine its locale, and the speak buttons call into them later.
 * Buttons and the options menu start other screens or outside apps, and several menu actions also
 * close this screen. onDestroy stops and releases both engines.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ralridex.Ah_Ar_En_Dictionary_Advanced.About.About_5_Agreement;
import com.ralridex.Ah_Ar_En_Dictionary_Advanced.About.About_Main;

import java.util.Locale;

public class Display_word_2_f extends AppCompatActivity implements TextToSpeech.OnInitListener {

	 Button b_sound_eng,b_sound_fre;	
	TextView tv_word_1,tv_word_2;
	 /**
	  * word_one holds the Arabic word and word_two the Amharic word; both are set once in onCreate
	  * and read by the share and speak handlers.
	  */
	 String word_one,word_two;
	private LinearLayout adView;
	String app_url="com.ralridex.Ah_Ar_En_Dictionary_Advanced";
	 // text to speech 
	private TextToSpeech tts_am;
	  private TextToSpeech tts_ar;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baredu_boca_a_l_2); 
        // Both engines pass this activity as their listener, so onInit is called once for each
        // engine as it finishes starting.
        tts_ar = new TextToSpeech(Display_word_2_f.this, this);     
        tts_am= new TextToSpeech(Display_word_2_f.this, this);
        // end text to speech
        //start AdView method
AdView mAdView = findViewById(R.id.banner);
        AdRequest adRequest = new AdRequest.Builder().build(); 
        mAdView.loadAd(adRequest);
    //end AdView
       Button exit_button=findViewById(R.id.b_exit);
        Button share_button =findViewById(R.id.b_share);
       
    
       tv_word_1=findViewById(R.id.tv_word_1);
                tv_word_2=findViewById(R.id.tv_word_2);
            	
            	
                // The extras are read under the keys "tv_word_1" and "tv_word_2", so the launching
                // screen must put both strings under exactly those keys.
                Bundle rec_prev_act = getIntent().getExtras();
                word_one = rec_prev_act.getString("tv_word_1");
               
                word_two = rec_prev_act.getString("tv_word_2");
                
                
               // A missing extra gives null, and string concatenation then shows the text "null"
               // after the label.
               tv_word_1.setText("Arabic:  "+word_one);
               
                tv_word_2.setText("Amharic: "+word_two);
                 Button more_button=findViewById(R.id.b_more);
        
                 Button translate_button=findViewById(R.id.button_translate);   
       exit_button.setText("Home");
        share_button.setText("Share");
        //start More button coding
       more_button.setOnClickListener(new View.OnClickListener() {

		
		public void onClick(View v) {
			// More and Translate both open the translator screen with no extras, so the current
			// word is not carried over.
			Intent more=new Intent(getApplicationContext(), TranslatorActivity_L2.class);
           
			startActivity(more);
		}

			});
        //end more button coding
       //start Translate button coding here
      
       translate_button.setOnClickListener(new View.OnClickListener() {

  		
  		public void onClick(View v) {
  			Intent more=new Intent(getApplicationContext(), TranslatorActivity_L2.class);
             
			startActivity(more);
  		}

  			});
        //end Translate button coding
     exit_button.setOnClickListener(new View.OnClickListener(){
  public void onClick(View v){
      // Home only finishes this activity, which returns to whatever screen is below it on the back
      // stack.
      finish();
       }});
    
      //start share button coding
      share_button.setOnClickListener(new View.OnClickListener() {

			
			public void onClick(View v) {
				
				  String shareBody ="\n\n"+getText(R.string.app_name)+" - Application"+"\n"+"https://play.google.com/store/apps/developer?id=Sample+Studio";
			       Intent shareIntent = new Intent();
			       shareIntent.setAction(Intent.ACTION_SEND);
			       shareIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));

			       // The shared text is the Arabic word, the Amharic word, then the footer: for
			       // words A and B it reads "A\nB\n\n\n<app name> - Application\n<developer
			       // page>".
			       shareIntent.putExtra(Intent.EXTRA_TEXT, word_one+"\n"+word_two+"\n"+shareBody);
			       shareIntent.setType("text/plain");
			      
			          // A chooser is shown each time, so the user picks the target app and no
			          // default is remembered.
			          startActivity(Intent.createChooser(shareIntent, getText(R.string.app_name)));
			}

		});
     
      //end share button coding
      // text to speech
      b_sound_fre= findViewById(R.id.b_sound_fre);
       b_sound_eng = findViewById(R.id.b_sound_eng);
       // This button speaks through the Arabic-locale engine and the other through the Amharic
       // one.
       b_sound_fre.setOnClickListener(new  View.OnClickListener() {
           
    	   public void onClick(View v) {
               speakOut_ar();
           }
       });

       b_sound_eng.setOnClickListener(new  View.OnClickListener() {
           
    	   public void onClick(View v) {
               speakOut_am();
           }
       });
       // end text to speech
      
      
     //============== end on create method==============
}
   //start switch appaction
	
	 public boolean onCreateOptionsMenu(Menu menu) {
	        MenuInflater inflater = getMenuInflater();
	        inflater.inflate(R.menu.mymenue, menu);
	        return true;
	 }
	 /**
	  * Each recognised item is handled in the switch, and the method still returns the superclass
	  * result for every item.
	  */
	 public boolean onOptionsItemSelected(MenuItem item){
			switch(item.getItemId()){
			case R.id.shareapp:
				
				  Intent shareIntent = new Intent();
			       shareIntent.setAction(Intent.ACTION_SEND);
			       shareIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
			       String shareBody = "Downloads - "+getText(R.string.app_name)+"\n"+"https://play.google.com/store/apps/details?id="+app_url;
			       shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			       shareIntent.setType("text/plain");
			      
			          startActivity(Intent.createChooser(shareIntent, getText(R.string.app_name)));

			    // The share, rate and more-apps items close this screen right after launching the
			    // outside activity, so returning from it does not land back on this word.
			    finish();
				   break;
			case R.id.rateapp:
				  Uri myUri=Uri.parse("https://play.google.com/store/apps/details?id="+app_url);
				   startActivity(new Intent(Intent.ACTION_VIEW,myUri));
				   finish();
				   break;
			case R.id.moreapp:
				Uri myUri_two=Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
				   startActivity(new Intent(Intent.ACTION_VIEW,myUri_two));
				   finish();
				 
				 break;
			case R.id.exitmenu:
				finish();
				break;
			// The top-info and about items both open the same About screen.
			case R.id.topinfo:
				Intent i_top = new Intent(this,About_Main.class);
				startActivity(i_top);
				break;
			case R.id.privacy:
				Intent i_pri = new Intent(this,About_5_Agreement.class);
				startActivity(i_pri);
				break;
			case R.id.aboutmenu:
				Intent i_about= new Intent(this,About_Main.class);
				startActivity(i_about);
				break;
				}
			
			return super.onOptionsItemSelected(item);
		}
	
	//end switch appaction
    /*
     * Called when the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts_ar != null) 
        {
            // stop cuts off speech in progress, then shutdown releases the engine; each engine is
            // handled on its own, so one null field does not skip the other.
            tts_ar.stop();
            tts_ar.shutdown();
        }
        if (tts_am != null) 
        {
            tts_am.stop();
            tts_am.shutdown();
        }
        
        super.onDestroy();
    }

    @Override
    public void onInit(int status) 
    {
        // Because this callback runs once per engine, a success sets both locales on each call; an
        // unsupported or missing language is only logged, and the speak buttons stay active.
        if (status == TextToSpeech.SUCCESS) 
        {
            int am_result = tts_am.setLanguage(new Locale("am"));
            if (am_result == TextToSpeech.LANG_MISSING_DATA
                    || am_result == TextToSpeech.LANG_NOT_SUPPORTED) 
            {
                Log.e("TTS_eng", "This Language is not supported");
            }
            
            int ar_result = tts_ar.setLanguage(new Locale("ar"));
            if (ar_result == TextToSpeech.LANG_MISSING_DATA
                    || ar_result == TextToSpeech.LANG_NOT_SUPPORTED) 
            {
                Log.e("TTS_ger", "This Language is not supported");
            }
        } 
        else 
        {
            Log.e("TTS_eng", "Initilization Failed!");
        }
    }

    private void speakOut_ar() 
    {
       // QUEUE_FLUSH drops any speech still queued on the Arabic engine, so repeated taps restart
       // the word rather than stacking it.
       tts_ar.speak(word_one, TextToSpeech.QUEUE_FLUSH, null);
    }

    private void speakOut_am() 
    {
        // Speaks the Amharic word through the Amharic engine, replacing any speech in progress.
        tts_am.speak(word_two, TextToSpeech.QUEUE_FLUSH, null);
    }


    // end text to speech method   

}
