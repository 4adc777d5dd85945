/*
 * Gathers small Android helpers that one instance offers: short toasts, a file-existence check,
 * string and boolean values in the app-private "commands" preferences file, and whole-file text
 * reads. The preference getters and setters all open that same file by name, so a value written by
 * a setter is seen by the matching getter from any Context in the app. No state is kept between
 * calls.
 */
package com.alritor.performance.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class AppStorage implements Callback {
    public void showToast(String message, Context context){
      	Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
	
	public boolean fileExists(String path){
      	File file = new File(path);
      	// True for a directory as well as for a regular file.
      	return file.exists();
	}
	
	public String getStringPreference(String key, String default_, Context context){
      	// All preferences share the "commands" file.
      	SharedPreferences sp = context.getSharedPreferences("commands", Context.MODE_PRIVATE);
      	return sp.getString(key, default_);
	}
	
	public void putStringPreference(String key, String value, Activity activity){
      	SharedPreferences sp = activity.getSharedPreferences("commands", Context.MODE_PRIVATE);
      	// commit() writes to disk before it returns.
      	sp.edit().putString(key, value).commit();
	}

	public boolean getBooleanPreference(String key, boolean default_, Context context){
      	SharedPreferences sp = context.getSharedPreferences("commands", Context.MODE_PRIVATE);
      	return sp.getBoolean(key, default_);
	}
	
	public void putBooleanPreference(String key, boolean value, Context context){
      	SharedPreferences sp = context.getSharedPreferences("commands", Context.MODE_PRIVATE);
      	// Blocks the calling thread until the write finishes, as putStringPreference does.
      	sp.edit().putBoolean(key, value).commit();
	}
	
    public String readFileText(String path){
        try{
            BufferedReader br = new BufferedReader(new FileReader(path), 256);
            StringBuilder stringBuilder = new StringBuilder();
            while (true){
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                // Every line, the last one included, gets a "\n", whatever line ending the file
                // used.
                stringBuilder.append(line).append("\n");
            }
            br.close();
            // trim() drops the final "\n" and any outer whitespace, so a file holding "1\n2\n"
            // yields "1\n2" and an empty file yields "".
            return stringBuilder.toString().trim();
        } catch (FileNotFoundException e){
            Log.e("XPerience Performance", path + "does not exist");
        } catch (IOException e){
            Log.e("XPerience Performance", "I/O read error: " + path);
        }
        // Reached only after a read failure, so null means the file could not be read, while an
        // empty file gives "".
        return null;
    }	
}
