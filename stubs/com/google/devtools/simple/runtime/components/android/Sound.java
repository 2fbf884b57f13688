// Stand-in for the component runtime, which can't be had here: plays one of the app's sound
// assets.
package com.google.devtools.simple.runtime.components.android;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.google.devtools.simple.runtime.components.Component;

import java.io.IOException;

public class Sound implements Component {
  private final Form container;
  private MediaPlayer player;

  public Sound(Form container) {
    this.container = container;
  }

  /** Loads the asset, ready to play. */
  public void Source(String asset) throws IOException {
    player = new MediaPlayer();
    try (AssetFileDescriptor descriptor = container.getAssets().openFd(asset)) {
      player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }
    player.prepare();
  }

  public void Play() {
    player.seekTo(0);
    player.start();
  }
}
