/*
 * Reads the folder path from the launching intent off the UI thread, then asks the activity on the
 * UI thread to list that folder, and shows its error when listing reports false.
 */
package com.alritor.performance;

import android.os.AsyncTask;

/**
 * Takes the folder from the launching intent, then lists it on the UI thread.
 */
class GenericPathReaderTask extends AsyncTask<Void, Void, Void> {
	private final GenericPathReaderActivity activity;

	GenericPathReaderTask(GenericPathReaderActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		activity.path = activity.getIntent().getStringExtra("path");
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (!activity.loadFiles()) {
			activity.showError();
		}
	}
}
