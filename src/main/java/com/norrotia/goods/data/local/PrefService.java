/*
 * Typed wrapper over one private SharedPreferences file. Each setter opens an editor, writes a
 * single key and saves it with apply. Each getter reads that key and falls back to false, null, 0
 * or 0L when the key is absent. All instances share storage because they all open the same named
 * file.
 */
package com.norrotia.goods.data.local;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefService {

    private static final String SHARED_PREF = "StriveSharedPrev";
    private SharedPreferences preferences;

    public PrefService(Context context) {
        preferences = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE);
    }

    public void setBoolean(String key, boolean isTrue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, isTrue);
        // apply updates the in-memory values at once and writes them to disk in the background, so
        // a getter called right after a setter already sees the new value.
        editor.apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setString(String key, String string) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, string);
        editor.apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void setInt(String key, int num) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, num);
        editor.apply();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public void setLong(String key, long num) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, num);
        editor.apply();
    }

}
