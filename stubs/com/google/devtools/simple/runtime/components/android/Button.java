// Stand-in for the component runtime, which can't be had here: a button showing an image, whose
// click is handed to the event dispatcher as the "Click" event.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.Typeface;

import com.google.devtools.simple.runtime.events.EventDispatcher;

import java.io.IOException;

public class Button extends TextComponent {
  private final Form container;

  public Button(Form container) {
    super(container, new android.widget.Button(container));
    this.container = container;
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void FontBold(boolean bold) {
    view.setTypeface(view.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  /** Shows the app's asset as the button. */
  public void Image(String asset) throws IOException {
    view.setBackground(container.loadAsset(asset));
  }
}
