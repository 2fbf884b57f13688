// Stand-in for the component runtime, which can't be had here: the Activity that a screen
// extends. It lays its components out one under another and runs the screen's $define.
package com.google.devtools.simple.runtime.components.android;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public abstract class Form extends Activity
    implements Component, HandlesEventDispatching {
  // The shortest time between two toasts.
  private static final long TOAST_INTERVAL_MILLIS = 2000;

  private static Form activeForm;

  private LinearLayout layout;
  private long lastToastTime;

  /** The form that was created last: the one whose code runs. */
  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    try {
      $define();
    } catch (Throwable thrown) {
      throw new RuntimeException(thrown);
    }
  }

  /** Creates the screen's components and applies their design properties. */
  public abstract void $define() throws Throwable;

  /** Adds a component's view under those added before. */
  void addView(View view) {
    layout.addView(view);
  }

  /** Opens an asset of the app as a drawable. */
  Drawable loadAsset(String asset) throws IOException {
    try (InputStream in = getAssets().open(asset)) {
      return Drawable.createFromStream(in, asset);
    }
  }

  /** True when a toast may be shown now, that is when none was in the last two seconds. */
  public boolean toastAllowed() {
    long now = System.currentTimeMillis();
    if (now - lastToastTime < TOAST_INTERVAL_MILLIS) {
      return false;
    }
    lastToastTime = now;
    return true;
  }

  /** Calls the component's Initialize() where it has one. */
  public void callInitialize(Object component) throws Throwable {
    Method initialize;
    try {
      initialize = component.getClass().getMethod("Initialize");
    } catch (NoSuchMethodException noInitialize) {
      return;
    }
    initialize.invoke(component);
  }

  public void BackgroundImage(String asset) throws IOException {
    layout.setBackground(loadAsset(asset));
  }

  public void Icon(String asset) throws IOException {
    getActionBar().setIcon(loadAsset(asset));
  }

  public void Title(String title) {
    setTitle(title);
  }
}
