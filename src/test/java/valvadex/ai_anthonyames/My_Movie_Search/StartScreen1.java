/*
 * Launches the app's launcher activity under Robolectric and prints the resulting view tree, then
 * any alert dialog. The same launch helper is used by Screen1Test, so both start the screen the
 * same way. Printing walks the views depth first and shows each one's class, text, hint and
 * background.
 */
package valvadex.ai_anthonyames.My_Movie_Search;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app's launcher activity under Robolectric, as Android does, and prints what the
 * screen shows. Run it with {@code mvn -q test -Dtest=StartScreen1}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen1 {
  /**
   * Builds the activity that the app's launcher intent names, ready to be set up. Robolectric's
   * media player plays a sound only when told its length: each placeholder sound lasts 0.3 s.
   */
  static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
    // The provider ignores the data source, so every player, whichever asset it opens, gets a
    // duration of 300 ms and no preparation delay.
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(300, 0));
    Application app = RuntimeEnvironment.getApplication();
    // If the package has no launcher activity this is null, and the next line throws
    // NullPointerException.
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // The class is loaded by name from the intent, and asSubclass throws ClassCastException if it
    // is not an Activity.
    Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // Passing the intent makes getIntent inside the activity return the launch intent.
    return Robolectric.buildActivity(activity, intent);
  }

  @Test
  public void start() throws Exception {
    // setup takes the activity through create, start and resume, so the form's onCreate has
    // already run $define.
    Activity screen = launch().setup().get();
    System.out.println("Started " + screen.getClass().getName() + ", titled \"" + screen.getTitle() + "\":");
    print(screen.findViewById(android.R.id.content), "  ");
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    System.out.println(dialog == null ? "No dialog." : "Dialog: " + ((ShadowAlertDialog) Shadow.extract(dialog)).getMessage());
  }

  private static void print(View view, String indent) {
    // Buttons and text boxes are both TextViews, so both print their text and hint; a null hint
    // prints as "null".
    String text = view instanceof TextView ? " text \"" + ((TextView) view).getText() + "\" hint \"" + ((TextView) view).getHint() + "\"" : "";
    Drawable background = view.getBackground();
    // An image shows its intrinsic size, and a colour shows as eight hex ARGB digits, so opaque
    // red prints #FFFF0000; any other background prints nothing.
    String shown = background instanceof BitmapDrawable ? " showing an image " + background.getIntrinsicWidth() + "x" + background.getIntrinsicHeight()
        : background instanceof ColorDrawable ? String.format(" coloured #%08X", ((ColorDrawable) background).getColor()) : "";
    System.out.println(indent + view.getClass().getSimpleName() + text + shown);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        // Each level of nesting indents two more spaces than its parent.
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
