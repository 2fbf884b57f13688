// Stand-in for the component runtime, which can't be had here: what the text box and the button
// share, a text view laid out on the form.
package com.google.devtools.simple.runtime.components.android;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.devtools.simple.runtime.components.Component;

public abstract class TextComponent implements Component {
  protected final TextView view;

  protected TextComponent(Form container, TextView view) {
    this.view = view;
    container.addView(view);
  }

  public void FontSize(float size) {
    view.setTextSize(size);
  }

  /** In pixels, or one of LayoutParams' MATCH_PARENT (-1) and WRAP_CONTENT (-2). */
  public void Height(int height) {
    layoutParams().height = height;
    view.requestLayout();
  }

  /** In pixels, or one of LayoutParams' MATCH_PARENT (-1) and WRAP_CONTENT (-2). */
  public void Width(int width) {
    layoutParams().width = width;
    view.requestLayout();
  }

  private LinearLayout.LayoutParams layoutParams() {
    return (LinearLayout.LayoutParams) view.getLayoutParams();
  }
}
