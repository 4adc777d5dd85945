/*
 * Contract each list entry implements: its view type, how to build or rebind its row, and
 * descriptive flags.
 */
package com.alritor.performance.utils.interfaces;

import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

public interface ListItem {
    int getItemType();
    View createView(LayoutInflater inflater, View convertView);
    Fragment getFragment();
    String getTitle();
    boolean isHeader();
    boolean opensActivity();
}
