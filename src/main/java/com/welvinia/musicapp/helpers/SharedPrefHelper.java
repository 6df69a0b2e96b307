/*
 * Reads and writes string and int values in one private preferences file, looked up on every call
 * through the application Context that MvpApp stores statically.
 */
package com.welvinia.musicapp.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvinia.musicapp.app.MvpApp;

public class SharedPrefHelper {

    private final String SHARED_PREF_FILE = "SHARED_PREF_FILE";
    private Context _applicationContext;
    public SharedPrefHelper() {
        // Captured at construction, so a helper built before MvpApp.onCreate sets the context
        // holds null and fails on first use.
        _applicationContext = MvpApp.getAppContext();
    }

    private SharedPreferences getSharedPref()
    {
        return _applicationContext.getSharedPreferences(SHARED_PREF_FILE,Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor()
    {
        return _applicationContext.getSharedPreferences(SHARED_PREF_FILE,Context.MODE_PRIVATE).edit();
    }


    public void setString(String key,String value)
    {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key,value);
        // commit writes to disk synchronously on the calling thread, and its success flag is not
        // used.
        editor.commit();
    }

    public String getString(String key)
    {
        SharedPreferences sharedPref = getSharedPref();
        // Absent keys give null here and 0 from getInt, so a stored 0 cannot be told apart from no
        // value.
        return sharedPref.getString(key,null);
    }

    public void setInt(String key,int value)
    {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(key,value);
        editor.commit();
    }

    public int getInt(String key)
    {
        SharedPreferences sharedPref = getSharedPref();
        return sharedPref.getInt(key,0);
    }
}
