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
      	// A duration of 0 is Toast.LENGTH_SHORT.
      	Toast.makeText(context, message, 0).show();
	}
	
	public boolean fileExists(String path){
      	File file = new File(path);
      	return file.exists();
	}
	
	public String getStringPreference(String key, String default_, Context context){
      	// All preferences share the "commands" file, and mode 0 is MODE_PRIVATE.
      	SharedPreferences sp = context.getSharedPreferences("commands", 0);
      	return sp.getString(key, default_);
	}
	
	public void putStringPreference(String key, String default_, Activity activity){
      	SharedPreferences sp = activity.getSharedPreferences("commands", 0);
      	// The second argument is the value stored. commit() writes to disk before it returns.
      	sp.edit().putString(key, default_).commit();
	}

	public boolean getBooleanPreference(String key, boolean default_, Context context){
      	SharedPreferences sp = context.getSharedPreferences("commands", 0);
      	return sp.getBoolean(key, default_);
	}
	
	public void putBooleanPreference(String key, boolean default_, Context context){
      	SharedPreferences sp = context.getSharedPreferences("commands", 0);
      	sp.edit().putBoolean(key, default_).commit();
	}
	
    public String readFileText(String tag){
        try{
            BufferedReader br = new BufferedReader(new FileReader(tag), 256);
            StringBuilder stringBuilder = new StringBuilder();
            while (true){
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                stringBuilder.append(line).append("\n");
            }
            br.close();
            // trim drops the last appended newline and any outer whitespace, so lines "1" and "2"
            // give "1\n2". An empty file gives "".
            return stringBuilder.toString().trim();
        } catch (FileNotFoundException e2){
            Log.e("XPerience Performance", tag + "does not exist");
        } catch (IOException e){
            Log.e("XPerience Performance", "I/O read error: " + tag);
        }
        // This is reached only after a missing file or a read error.
        return null;
    }	
}
