/*
 * List row that shows a title and carries a Fragment, which getFragment returns unchanged.
 * opensActivity is false, setting it apart from ActivityItem. createView reuses or inflates the
 * list_item layout and rebinds the title on every call.
 */
package com.alritor.performance.utils.views;

import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alritor.performance.R;
import com.alritor.performance.utils.interfaces.ListItem;

public class FragmentItem implements ListItem {
    private final String title;
    private final Fragment fragment;

    public FragmentItem(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    @Override
    public int getItemType() {
        return ItemType.LIST_ITEM.ordinal();
    }

    @Override
    public View createView(LayoutInflater inflater, View convertView) {
        // Recycled views come from the list_item layout, since ItemAdapter recycles by item type
        // and LIST_ITEM is shared only with ActivityItem, which inflates the same layout.
        if(convertView == null)
            convertView = inflater.inflate(R.layout.list_item, null);

        TextView titleText = convertView.findViewById(R.id.list_item_title);
        titleText.setText(title);

        return convertView;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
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
        return false;
    }
}
