/*
 * Builds three AlertDialogs for picking or entering a value, each with its own listener objects. A
 * list dialog applies the tapped row at once. A text dialog applies the typed text on OK only when
 * removeInit is set. A seek bar dialog only reports the chosen target value. These methods never
 * call the StringCallback; only the listeners do.
 */
package com.alritor.performance.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alritor.performance.R;
import com.alritor.performance.utils.interfaces.StringCallback;

public class DialogHelper implements Callback {
    public void showChoiceDialog(String[] displayRows, String[] targetRows, String path, StringCallback listener, TweakType type, Activity activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Tapping a row closes the list dialog and gives ChoiceClickListener the row index.
        builder.setItems(displayRows, new ChoiceClickListener(this, targetRows, displayRows, path, type, activity, listener)).show();
    }

    /**
     * The path is not shown on the dialog; it is where applyTweak writes. An inputType of 0 keeps
     * the EditText default.
     */
    public void showTextInputDialog(String path, String theDefault, StringCallback listener, boolean removeInit, int inputType, TweakType type, Activity activity){
        LinearLayout layout = new LinearLayout(activity);

        layout.setOrientation(LinearLayout.VERTICAL);
        // These padding values are pixels, not density-independent units.
        layout.setPadding(30, 20, 30, 20);

        final EditText edit = new EditText(activity);
        edit.setGravity(Gravity.CENTER);
        edit.setText(theDefault);
        if(inputType != 0) edit.setInputType(inputType);
        layout.addView(edit);

        new AlertDialog.Builder(activity).setView(layout)
            .setNegativeButton(android.R.string.cancel, new CancelClickListener(this))
            .setPositiveButton(android.R.string.ok, new InputClickListener(this, removeInit, edit, path, type, activity, listener)).show();
    }

    public void showSeekBarDialog(String[] displayRows, String[] targetRows, String theDefault, StringCallback listener, Activity activity){
        // Stays 0 when theDefault matches no row, so the bar then starts at the first position.
        int init = 0;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_seekbar, null);
        final TextView text = view.findViewById(R.id.text_value);
        Button minus = view.findViewById(R.id.button_minus);
        SeekBar seekbar = view.findViewById(R.id.seekbar);
        Button plus = view.findViewById(R.id.button_plus);
        text.setText(theDefault);
        for(int i = 0; i < displayRows.length; i++){
            // No break, so with duplicate rows the last match wins; for {"a","b","c"} and "b",
            // init becomes 1.
            if(displayRows[i].equals(theDefault)) init = i;
        }
        // The max is set before the progress, so setProgress is checked against this range.
        seekbar.setMax(displayRows.length - 1);
        seekbar.setProgress(init);
        // Attached after setProgress, so the starting position does not overwrite the label, which
        // keeps showing theDefault even if it is not in the list.
        seekbar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, text, displayRows));
        minus.setOnClickListener(new MinusClickListener(this, seekbar));
        plus.setOnClickListener(new PlusClickListener(this, seekbar));
        new AlertDialog.Builder(activity).setView(view)
            .setNegativeButton(android.R.string.cancel, new CancelListener(this))
            .setPositiveButton(android.R.string.ok, new SeekBarOkListener(this, listener, targetRows, seekbar)).show();
    }
}
