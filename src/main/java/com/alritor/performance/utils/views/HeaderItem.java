/*
 * Section header row: it uses HEADER_ITEM as its view type and the separate list_header layout,
 * and reports isHeader true. It has no fragment or activity to open.
 */
package com.alritor.performance.utils.views;

import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alritor.performance.R;
import com.alritor.performance.utils.interfaces.ListItem;

public class HeaderItem implements ListItem {
    private final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return ItemType.HEADER_ITEM.ordinal();
    }

    @Override
    public View createView(LayoutInflater inflater, View convertView) {
        // A recycled view here is a list_header row, because HEADER_ITEM is the only type that
        // inflates that layout; the title goes to list_header_title, not list_item_title.
        if(convertView == null)
            convertView = inflater.inflate(R.layout.list_header, null);

        TextView headerText = convertView.findViewById(R.id.list_header_title);
        headerText.setText(title);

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
        return true;
    }

    @Override
    public boolean opensActivity() {
        return false;
    }
}
