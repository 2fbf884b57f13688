// Stand-in for the component runtime, which can't be had here: a one-line text box.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.Typeface;
import android.widget.EditText;

public class TextBox extends TextComponent {
  private static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};

  public TextBox(Form container) {
    super(container, new EditText(container));
    view.setSingleLine();
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  /** 0 default, 1 sans serif, 2 serif, 3 monospace. */
  public void FontTypeface(int typeface) {
    view.setTypeface(TYPEFACES[typeface]);
  }

  public void Hint(String hint) {
    view.setHint(hint);
  }

  public String Text() {
    return view.getText().toString();
  }
}
