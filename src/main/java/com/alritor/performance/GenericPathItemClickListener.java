/*
 * Handles taps on the folder reader's list by opening a text dialog for the file at that position;
 * when the dialog reports back, the activity's list is rebuilt so the row shows what is now in the
 * file.
 */
package com.alritor.performance;

import android.view.View;
import android.widget.AdapterView;

import com.alritor.performance.utils.DialogHelper;
import com.alritor.performance.utils.TweakType;
import com.alritor.performance.utils.interfaces.StringCallback;

/**
 * Opens the value dialog for the tapped file; OK writes it, then the list is read again.
 */
class GenericPathItemClickListener implements AdapterView.OnItemClickListener, StringCallback {
	private final GenericPathReaderActivity activity;

	GenericPathItemClickListener(GenericPathReaderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position indexes both matchedFiles and descriptions, so the two must stay the same
		// length and order; with true as the fourth argument, OK also writes the file and records
		// its echo command, as ScreensTest shows.
		new DialogHelper().showTextInputDialog(activity.matchedFiles.get(position).getAbsolutePath(),
				activity.descriptions.get(position), this, true, 0, TweakType.GENERIC, activity);
	}

	@Override
	public void accept(String value) {
		activity.loadFiles();
	}
}
