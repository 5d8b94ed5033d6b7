/*
 * Records translations and hands each word to WebDisplay. A direction button looks the typed word
 * up in two index-aligned string arrays to get the stored translation, adds a History row through
 * DatabaseHelper, redraws the list and starts WebDisplay with cat_pos and the words. hisList is
 * the only link between list rows and stored ids, so showHistory must reload it every time it
 * rebuilds the adapter.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralridex.Ah_Ar_En_Dictionary_Advanced.ALL_translate.ulti.DatabaseHelper;
import com.ralridex.Ah_Ar_En_Dictionary_Advanced.ALL_translate.ulti.History;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The translator: a word box, one button for each direction that WebDisplay knows, and the
 * history of translations below, newest first. A long press deletes a history row.
 */
public class TranslatorActivity_L2 extends AppCompatActivity {

	EditText et_word;
	ListView lv_history;
	DatabaseHelper databaseHelper;
	/**
	 * Kept in the same order as the rows shown, so a list position is also an index into this
	 * list.
	 */
	List<History> hisList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.translator);
		databaseHelper = new DatabaseHelper(this);
		et_word = findViewById(R.id.et_word);
		lv_history = findViewById(R.id.lv_history);

		// The tab and Display_word_2_f pass no extras; Display_word_3_e passes "words".
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			et_word.setText(extras.getString("words"));
		}

		// cat_pos picks WebDisplay's page: 1 for am to ar, 2 for ar to am, 3 for en to am.
		setDirection(R.id.b_am_ar, 1, R.array.amharic, R.array.arabic, "am", "ar", "Amharic", "Arabic");
		setDirection(R.id.b_ar_am, 2, R.array.arabic, R.array.amharic, "ar", "am", "Arabic", "Amharic");
		setDirection(R.id.b_en_am, 3, R.array.english, R.array.amharic, "en", "am", "English", "Amharic");

		lv_history.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				// After this delete, showHistory rebuilds both hisList and the adapter, so
				// positions and ids stay matched.
				databaseHelper.deleteHis(hisList.get(position).getId());
				showHistory();
				return true;
			}
		});
		showHistory();
	}

	private void setDirection(int button, final int cat_pos, final int from_words, final int to_words,
			final String langfrom, final String langto, final String long_f, final String long_t) {
		findViewById(button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String words = et_word.getText().toString();
				// Only an empty box is refused; a box of spaces goes through.
				if (words.isEmpty()) {
					Toast.makeText(getApplicationContext(), "Type a word first.", Toast.LENGTH_SHORT).show();
					return;
				}
				// The dictionary's own translation, or "" when its lists don't hold the word.
				int index = Arrays.asList(getResources().getStringArray(from_words)).indexOf(words);
				// The match is on the exact text, so typing water with en to am finds its index in
				// english and reads ውሃ from amharic at that index.
				String textto = index < 0 ? "" : getResources().getStringArray(to_words)[index];
				// The new id is one above the largest stored, so rows stay ordered by id and the
				// newest comes first.
				databaseHelper.addHis(new History(databaseHelper.getIdMax() + 1, words, langfrom, langto,
						textto, long_f, long_t));
				showHistory();

				Intent web = new Intent(TranslatorActivity_L2.this, WebDisplay.class);
				web.putExtra("cat_pos", cat_pos);
				web.putExtra("words", words);
				startActivity(web);
			}
		});
	}

	private void showHistory() {
		hisList = databaseHelper.getAllHis();
		List<String> rows = new ArrayList<>();
		for (History his : hisList) {
			rows.add(his.getTextfrom() + " = " + his.getTextto() + "\n" + his.getLong_f() + " → "
					+ his.getLong_t());
		}
		lv_history.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
	}
}
