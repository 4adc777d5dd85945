package com.alritor.performance.utils.interfaces;

import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Contract for one row in an ItemAdapter list. getItemType must return an ItemType ordinal,
 * because the adapter uses it as the view-type id.
 */
public abstract interface ListItem {
    public abstract int getItemType();
    public abstract View createView(LayoutInflater inflater, View convertView);
    public abstract Fragment getFragment();
    public abstract String getTitle();
    public abstract boolean isHeader();
    public abstract boolean opensActivity();
}
