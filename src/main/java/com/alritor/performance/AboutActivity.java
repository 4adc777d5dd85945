/*
 * Shows an about screen with a red action bar and status bar and the installed app version, where
 * the up button acts like the back key and a click handler opens a web page in a browser. Each
 * onCreate stores the activity in a static field that getInstance returns.
 */
package com.alritor.performance;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.alritor.performance.utils.views.EasyStatusBar.StatusBarColorizer;

public class AboutActivity extends AppCompatActivity implements View.OnClickListener {

	private String title = "About Screen";
	/**
	 * Null until the first onCreate runs, and then holds the most recently created activity.
	 */
	private static AboutActivity instance = null;

	public static synchronized AboutActivity getInstance() {
		return instance;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
    	instance = this;

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.actionbar_red)));
		StatusBarColorizer.colorize(this, getResources().getColor(R.color.actionbar_red));

		// If the package lookup throws, this default is what the version text view shows.
		String versionName = "";
		try {
			PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
			versionName = pInfo.versionName;
		} catch (Exception e) {

		}
		
		((TextView) findViewById(R.id.aboutVersion)).setText(versionName);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
			// Routing the up arrow through onBackPressed makes it act like the back key, while
			// every other item falls through to the superclass.
			case android.R.id.home:
				onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		// The clicked view is ignored, so every view registered with this listener opens the same
		// page.
		Intent viewIntent = new Intent(Intent.ACTION_VIEW);
		viewIntent.setData(Uri.parse("http://developer.example/Argon/"));
		startActivity(viewIntent);
	}
}
