/*
 * Gives each dictionary tab the same screen: a filtered list of one string array and, on a tap, an
 * explicit intent to the display class with one extra per extras array. Subclasses only choose the
 * arrays. Every extras array must be index-aligned with list_words, because one index is read from
 * all of them.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;

/**
 * A word list tab: a search box over one language's words. A tap opens the word screen with the
 * tapped word's entry of each given array, in order, as "tv_word_1", "tv_word_2"...
 */
public abstract class Word_List extends AppCompatActivity {

	private final int list_words;
	private final Class<?> display;
	private final int[] extras_words;

	/**
	 * The order of extras_words decides the keys: its first array becomes tv_word_1, its second
	 * tv_word_2.
	 */
	protected Word_List(int list_words, Class<?> display, int... extras_words) {
		this.list_words = list_words;
		this.display = display;
		this.extras_words = extras_words;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.word_list);

		final List<String> words = Arrays.asList(getResources().getStringArray(list_words));
		final ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
				android.R.layout.simple_list_item_1, words);
		ListView list = findViewById(R.id.list);
		list.setAdapter(adapter);

		EditText search = findViewById(R.id.search);
		search.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The adapter's filter runs off the main thread, so the shown list can lag a
				// keystroke behind the box.
				adapter.getFilter().filter(s);
			}

			public void afterTextChanged(Editable s) {
			}
		});

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list may be narrowed, so the word is found by its text, not its row.
				int index = words.indexOf(adapter.getItem(position));
				Intent intent = new Intent(Word_List.this, display);
				for (int k = 0; k < extras_words.length; k++) {
					intent.putExtra("tv_word_" + (k + 1),
							getResources().getStringArray(extras_words[k])[index]);
				}
				startActivity(intent);
			}
		});
	}
}
