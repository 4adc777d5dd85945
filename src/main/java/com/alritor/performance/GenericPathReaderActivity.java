/*
 * Lists the entries of the directory named by path in a ListView built in code, showing each file
 * whose text read returns non-null as a name and text row. onCreate styles the bars and starts a
 * GenericPathReaderTask. loadFiles rebuilds three index-aligned lists and reports whether anything
 * matched. showError toasts the launching intent's "error" extra and closes the screen.
 */
package com.alritor.performance;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alritor.performance.utils.views.EasyStatusBar.StatusBarColorizer;
import com.alritor.performance.utils.views.TitleValueAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GenericPathReaderActivity extends AppCompatActivity implements com.alritor.performance.utils.Callback {
	/**
	 * These three lists grow together, so index i in each refers to the same file.
	 */
	final List<File> matchedFiles = new ArrayList<>();
	final List<String> descriptions = new ArrayList<>();
    ActionBar actionBar ;
	private ListView listView;
	private ArrayAdapter adapter;
	private final List<String> fileNames = new ArrayList<>();
	String path;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listView = new ListView(this);
        listView.setBackgroundColor(getResources().getColor(R.color.gray));
		listView.setOnItemClickListener(new GenericPathItemClickListener(this));
		setContentView(listView);

        actionBar= getSupportActionBar();
		actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.actionbar_red)));
		StatusBarColorizer.colorize(this, getResources().getColor(R.color.actionbar_red));

		new GenericPathReaderTask(this).execute();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		// Returning true for every item keeps the superclass from handling any menu selection.
		return true;
	}
	
	final boolean loadFiles() {
		boolean success = false;
		// Clearing first keeps a repeated call from showing duplicate rows.
		matchedFiles.clear();
		descriptions.clear();
		fileNames.clear();
		File dir = new File(path);

		File[] files = dir.listFiles();
		// listFiles returns null when path is not a readable directory, and the method then
		// returns false.
		if (files != null) {
			for (File file : files) {
				String description = storage.readFileText(file.getAbsolutePath());
				if (description != null) {
					matchedFiles.add(file);
					descriptions.add(description);
					fileNames.add(file.getName());
				}
			}
			// For example, if a directory holds three files and two have non-null text, two rows
			// are shown and true is returned; with zero matches the old adapter stays in place.
			if (matchedFiles.size() > 0) {
				adapter = new TitleValueAdapter(this, fileNames, descriptions);
				listView.setAdapter(adapter);
				success = true;
			}
		}
		return success;
	}

	final void showError() {
		// This requires the launching intent to carry extras, because getExtras is dereferenced
		// directly.
		storage.showToast(getIntent().getExtras().getString("error"), this);
		finish();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Replaces the default exit transition with a fade.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
