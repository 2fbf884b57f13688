// Stand-in for the component runtime, which can't be had here: shows messages in dialogs.
package com.google.devtools.simple.runtime.components.android;

import android.app.AlertDialog;

import com.google.devtools.simple.runtime.components.Component;

public class Notifier implements Component {
  private final Form container;

  public Notifier(Form container) {
    this.container = container;
  }

  public void ShowMessageDialog(String message, String title, String buttonText) {
    new AlertDialog.Builder(container)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonText, null)
        .show();
  }
}
