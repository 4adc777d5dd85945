/*
 * Shows two parallel lists as title/value rows; the row count follows titles. Each getView call
 * inflates a new list_generic row, ignoring convertView. It then fills title and value from the
 * same position.
 */
package com.alritor.performance.utils.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alritor.performance.R;

import java.util.List;

public class TitleValueAdapter extends ArrayAdapter {
    private final Activity activity;
    private final List titles;
    private final List values;

    public TitleValueAdapter(Activity activity, List titles, List values) {
        super(activity, R.layout.list_generic, titles);
        this.activity = activity;
        this.titles = titles;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = null;
        // Without an activity no row is built and null is returned.
        if(activity != null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            itemView = inflater.inflate(R.layout.list_generic, null, true);

            TextView titleText = itemView.findViewById(R.id.list_title);
            TextView valueText = itemView.findViewById(R.id.list_value);

            // Each list is read only when non-empty. A non-empty values list needs at least as
            // many entries as titles, and every element must be a CharSequence for the casts.
            if(titles.size() > 0)
                titleText.setText((CharSequence)titles.get(position));
            if(values.size() > 0)
                valueText.setText((CharSequence)values.get(position));
        }

        return itemView;
    }
}
