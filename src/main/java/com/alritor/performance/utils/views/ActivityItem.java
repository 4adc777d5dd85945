/*
 * List row that shows a title and reports itself as opening an activity rather than a fragment.
 * createView either reuses the row the list hands back or inflates list_item, then binds the
 * title. It runs on every displayed position.
 */
package com.alritor.performance.utils.views;

import android.app.Activity;
import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alritor.performance.R;
import com.alritor.performance.utils.interfaces.ListItem;

public class ActivityItem implements ListItem {
    private final String title;
    private final Activity activity;

    public ActivityItem(String title, Activity activity) {
        this.title = title;
        this.activity = activity;
    }

    @Override
    public int getItemType() {
        return ItemType.LIST_ITEM.ordinal();
    }

    @Override
    public View createView(LayoutInflater inflater, View convertView) {
        // A recycled view here is always a list_item row: ItemAdapter groups recycling by
        // getItemType, and both LIST_ITEM classes inflate that same layout.
        if(convertView == null)
            convertView = inflater.inflate(R.layout.list_item, null);

        TextView titleText = convertView.findViewById(R.id.list_item_title);
        titleText.setText(title);

        return convertView;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public boolean opensActivity() {
        return true;
    }
}
