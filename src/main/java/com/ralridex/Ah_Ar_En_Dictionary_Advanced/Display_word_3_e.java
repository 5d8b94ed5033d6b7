/*
 * Shows one dictionary entry in three languages, English, Amharic and Arabic, read from the
 * launching Intent's extras into fields that the display, share and speech code all use. It has
 * TextToSpeech engines for US English and Arabic only, both set up through the shared onInit
 * callback, so the Amharic word is shown and shared but never spoken. More sends the English word
 * to the translator screen, while Translate opens it with an empty value under the same key. The
 * options menu, cleanup in onDestroy and the share layout follow the same pattern as the two-word
 * display screen.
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

public class Display_word_3_e extends AppCompatActivity implements TextToSpeech.OnInitListener {

	Button b_sound_eng, b_sound_fre;
	TextView tv_word_1, tv_word_2, tv_word_3;
	/**
	 * word_one is English, word_two Amharic and word_three Arabic; the keys "tv_word_1" to
	 * "tv_word_3" in the extras must follow that order.
	 */
	String word_one, word_two, word_three;
	private LinearLayout adView;
	String app_url = "com.ralridex.Ah_Ar_En_Dictionary_Advanced";
	// text to speech
	private TextToSpeech tts_eng;
	private TextToSpeech tts_ar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baredu_boca_a_l_3);
		// Both engines are built with this activity as their listener, so onInit runs once for
		// each engine.
		tts_ar = new TextToSpeech(Display_word_3_e.this, this);
		tts_eng = new TextToSpeech(Display_word_3_e.this, this);
		// end text to speech
		// start AdView method
		AdView mAdView = findViewById(R.id.banner);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// end AdView
		Button exit_button = findViewById(R.id.b_exit);
		Button share_button = findViewById(R.id.b_share);

		tv_word_1 = findViewById(R.id.tv_word_1);
		tv_word_2 = findViewById(R.id.tv_word_2);
		tv_word_3 = findViewById(R.id.tv_word_3);

		// All three words are read here before any handler can run, so the click handlers always
		// see the values from the launching Intent.
		Bundle rec_prev_act = getIntent().getExtras();
		word_one = rec_prev_act.getString("tv_word_1");
		word_two = rec_prev_act.getString("tv_word_2");
		word_three = rec_prev_act.getString("tv_word_3");

		tv_word_1.setText("English: " + word_one);
		tv_word_2.setText("Amharic: " + word_two);
		tv_word_3.setText("Arabic:  " + word_three);
		Button more_button = findViewById(R.id.b_more);

		Button translate_button = findViewById(R.id.button_translate);
		exit_button.setText("Home");
		share_button.setText("Share");

		// start More button coding
		more_button.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent more = new Intent(getApplicationContext(),
						TranslatorActivity_L2.class);
				Bundle bundle = new Bundle();
				// The English word goes to the translator under the key "words".
				bundle.putString("words", word_one);
				more.putExtras(bundle);
				startActivity(more);
			}

		});
		// end more button coding
		// start Translate button coding here

		translate_button.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent more = new Intent(getApplicationContext(),
						TranslatorActivity_L2.class);
				Bundle bundle = new Bundle();

				// Translate uses the same "words" key as More, but with an empty value, so the
				// translator gets no word from this entry.
				bundle.putString("words", "");
				more.putExtras(bundle);
				startActivity(more);
			}

		});
		// end Translate button coding
		exit_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		share_button.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				String shareBody = "\n\n" + getText(R.string.app_name)
						+ " - Application"
						+ "\n"
						+ "https://play.google.com/store/apps/developer?id=Sample+Studio";
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.putExtra(Intent.EXTRA_SUBJECT,
						getText(R.string.app_name));

				// The shared text lists the words one per line in the order English, Amharic,
				// Arabic, followed by the footer with the app name and developer page.
				shareIntent.putExtra(Intent.EXTRA_TEXT, word_one + "\n"
						+ word_two + "\n" + word_three + "\n" + shareBody);
				shareIntent.setType("text/plain");

				startActivity(Intent.createChooser(shareIntent,
						getText(R.string.app_name)));
			}

		});

		// end share button coding
		// text to speech
		b_sound_fre = findViewById(R.id.b_sound_fre);
		b_sound_eng = findViewById(R.id.b_sound_eng);
		// b_sound_fre speaks the Arabic word (word_three) and b_sound_eng speaks the English word
		// (word_one).
		b_sound_fre.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				speakOut_ar();
			}
		});

		b_sound_eng.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				speakOut_eng();
			}
		});
		// end text to speech

		// ============== end on create method==============
	}

	// start switch appaction

	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.mymenue, menu);
		return true;
	}

	/**
	 * Share, rate and more-apps finish this screen after starting the outside activity; exit only
	 * finishes; the info items open About screens and leave this one open.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.shareapp:

			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_SUBJECT,
					getText(R.string.app_name));
			String shareBody = "Downloads - " + getText(R.string.app_name)
					+ "\n"
					+ "https://play.google.com/store/apps/details?id="
					+ app_url;
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			shareIntent.setType("text/plain");

			startActivity(Intent.createChooser(shareIntent,
					getText(R.string.app_name)));

			finish();
			break;
		case R.id.rateapp:
			Uri myUri = Uri.parse("https://play.google.com/store/apps/details?id="
					+ app_url);
			startActivity(new Intent(Intent.ACTION_VIEW, myUri));
			finish();
			break;
		case R.id.moreapp:
			Uri myUri_two = Uri
					.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
			startActivity(new Intent(Intent.ACTION_VIEW, myUri_two));
			finish();

			break;
		case R.id.exitmenu:
			finish();
			break;
		case R.id.topinfo:
			Intent i_top = new Intent(this, About_Main.class);
			startActivity(i_top);
			break;
		case R.id.privacy:
			Intent i_pri = new Intent(this, About_5_Agreement.class);
			startActivity(i_pri);
			break;
		case R.id.aboutmenu:
			Intent i_about = new Intent(this, About_Main.class);
			startActivity(i_about);
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	// end switch appaction

	/*
	 * Called when the activity is destroyed
	 */
	@Override
	public void onDestroy() {
		// Don't forget to shutdown tts!
		if (tts_ar != null) {
			// Each engine is stopped and then shut down on its own, before super.onDestroy.
			tts_ar.stop();
			tts_ar.shutdown();
		}
		if (tts_eng != null) {
			tts_eng.stop();
			tts_eng.shutdown();
		}

		super.onDestroy();
	}

	public void onInit(int status) {
		// On each successful callback both locales are set again: US English on tts_eng and Arabic
		// on tts_ar; an unsupported result is only logged.
		if (status == TextToSpeech.SUCCESS) {
			int eng_result = tts_eng.setLanguage(Locale.US);
			if (eng_result == TextToSpeech.LANG_MISSING_DATA
					|| eng_result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Log.e("TTS_eng", "This Language is not supported");
			}

			int ar_result = tts_ar.setLanguage(new Locale("ar"));
			if (ar_result == TextToSpeech.LANG_MISSING_DATA
					|| ar_result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Log.e("TTS_ger", "This Language is not supported");
			}
		} else {
			Log.e("TTS_eng", "Initilization Failed!");
		}
	}

	private void speakOut_ar() {
		// Speaks the Arabic word (word_three) through the Arabic-locale engine. QUEUE_FLUSH
		// replaces any speech in progress.
		tts_ar.speak(word_three, TextToSpeech.QUEUE_FLUSH, null);
	}

	private void speakOut_eng() {
		// Speaks the English word on the US English engine, replacing anything still queued on it.
		tts_eng.speak(word_one, TextToSpeech.QUEUE_FLUSH, null);
	}

	// end text to speech method

}
