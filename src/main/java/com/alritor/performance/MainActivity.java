/*
 * Builds the launcher screen as a plain ListView holding a header and two rows, colours the action
 * bar and status bar red, and may show the rate prompt. Rows and intents are matched by position,
 * so a tap starts the intent at the same index as the row.
 */
package com.alritor.performance;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alritor.performance.utils.RateDialog;
import com.alritor.performance.utils.interfaces.ListItem;
import com.alritor.performance.utils.views.ActivityItem;
import com.alritor.performance.utils.views.EasyStatusBar.StatusBarColorizer;
import com.alritor.performance.utils.views.HeaderItem;
import com.alritor.performance.utils.views.ItemAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Launcher screen: lists the app's screens and opens the one tapped.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
	private List<ListItem> items;
	private Intent[] intents;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: the intent array below is indexed by the same positions, so adding or
		// moving a row means changing both arrays together.
		items = Arrays.<ListItem>asList(new HeaderItem(getString(R.string.app_name)),
				new ActivityItem(getString(R.string.virtual_memory), this),
				new ActivityItem(getString(R.string.about), this));
		// One intent per row, by position; the header opens nothing.
		intents = new Intent[] { null,
				new Intent(this, GenericPathReaderActivity.class).putExtra("path", "/proc/sys/vm")
						.putExtra("error", getString(R.string.vm_error)),
				new Intent(this, AboutActivity.class) };

		ListView listView = new ListView(this);
		listView.setAdapter(new ItemAdapter(this, items));
		listView.setOnItemClickListener(this);
		setContentView(listView);

		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.actionbar_red)));
		StatusBarColorizer.colorize(this, getResources().getColor(R.color.actionbar_red));
		// Called on every creation; RateDialog decides from its own stored state whether anything
		// appears.
		new RateDialog().show(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Guards the header, whose intent slot is null and must never be passed to startActivity.
		if (items.get(position).opensActivity()) {
			startActivity(intents[position]);
		}
	}
}
