/*
 * Adapter that lets each ListItem build its own row. View-type count and per-position type both
 * come from ItemType, so rows are recycled only between items of the same type.
 */
package com.alritor.performance.utils.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.alritor.performance.utils.interfaces.ListItem;

import java.util.List;

public class ItemAdapter extends ArrayAdapter {

    private LayoutInflater inflater;

    public ItemAdapter(Activity activity, List list) {
        // Resource id 0 is passed because getView below hands row creation to each item.
        super(activity, 0, list);
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getViewTypeCount() {
        return ItemType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        // Ordinals keep this within 0..getViewTypeCount()-1; every element must be a ListItem or
        // the cast throws.
        return ((ListItem)getItem(position)).getItemType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem item = (ListItem)getItem(position);
        return item.createView(inflater, convertView);
    }
}
