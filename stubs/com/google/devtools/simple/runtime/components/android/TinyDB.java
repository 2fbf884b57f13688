// Stand-in for the component runtime, which can't be had here: keeps text values under tags in
// the app's SharedPreferences, so that they outlive the screen.
package com.google.devtools.simple.runtime.components.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.devtools.simple.runtime.components.Component;

public class TinyDB implements Component {
  private static final String PREFERENCES_NAME = "TinyDB";

  private final SharedPreferences preferences;

  public TinyDB(Form container) {
    preferences = container.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
  }

  /** Stores the value's text under the tag. */
  public void StoreValue(String tag, Object value) {
    preferences.edit().putString(tag, String.valueOf(value)).commit();
  }

  /** The value stored under the tag, or "" for a tag that holds nothing. */
  public Object GetValue(String tag) {
    return preferences.getString(tag, "");
  }
}
