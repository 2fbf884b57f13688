/*
 * Drives Screen1 through Robolectric the way a user would. Before each test, the screen is
 * launched through the app's launcher intent, and every MediaPlayer it creates is recorded. The
 * click helper types a title, presses a button, and reads back the dialog that appears and which
 * sound started. Other tests call processException or the form environment directly and check the
 * resulting alert or event dispatch. The screen, its controller and the player list are shared by
 * the helpers and replaced when a test relaunches.
 */
package valvadex.ai_anthonyames.My_Movie_Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;

import gnu.mapping.Procedure0;
import gnu.mapping.SimpleSymbol;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  // The sounds' players, in the order their Source is set: the order Screen1 declares them.
  private static final String[] SOUNDS = {"cha_ching", "comp_magic", "flyby", "grenade"};

  /**
   * Filled by the create listener; click reads the first four entries as the sounds in SOUNDS
   * order, so it relies on no other player being created before them.
   */
  private final List<MediaPlayer> players = new ArrayList<>();
  private ActivityController<?> controller;
  private Screen1 screen;

  @Before
  public void startScreen() throws Exception {
    // The listener must be registered before launch so that the players made while the screen is
    // set up are recorded.
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    controller = StartScreen1.launch().setup();
    screen = (Screen1) controller.get();
  }

  @Test
  public void opensWithItsComponentsAndDesignProperties() {
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals("Screen 1", screen.getTitle().toString());
    // Only loose colour bounds are checked on the sampled pixels, so any image of roughly the
    // expected hue passes.
    int background = pixel(layout().getBackground(), 160, 240);
    assertTrue(Color.red(background) > 150 && Color.green(background) < 80);
    assertEquals("Movie Title", ((EditText) layout().getChildAt(0)).getHint().toString());
    // The buttons show their images: Search blue, Add green, Delete near black.
    int search = pixel(layout().getChildAt(1).getBackground(), 5, 5);
    int add = pixel(layout().getChildAt(2).getBackground(), 5, 5);
    int delete = pixel(layout().getChildAt(3).getBackground(), 5, 5);
    assertTrue(Color.blue(search) > 150 && Color.red(search) < 80);
    assertTrue(Color.green(add) > 100 && Color.red(add) < 80);
    assertTrue(Color.red(delete) < 60 && Color.green(delete) < 60 && Color.blue(delete) < 60);
    String[] names = {"Movie_Input", "Button1", "Button2", "Button3", "TinyDB1", "Output1", "cha_ching", "comp_magic", "flyby", "grenade"};
    Object[] fields = {screen.Movie_Input, screen.Button1, screen.Button2, screen.Button3, screen.TinyDB1, screen.Output1, screen.cha_ching, screen.comp_magic, screen.flyby, screen.grenade};
    for (int i = 0; i < names.length; i++) {
      assertNotNull(names[i], fields[i]);
      // Each component must be both a non-null field and bound under its name to that very object.
      assertSame(names[i], fields[i], screen.lookupInFormEnvironment(SimpleSymbol.valueOf(names[i])));
    }
  }

  @Test
  public void addedTitleIsOwnedWhateverItsCase() {
    assertEquals("Movie Added / Movie Added! / Done / flyby", click(2, "Alien"));
    // Saving "Alien" and then searching "aLIEN" must still find it, so the comparison is expected
    // to ignore case.
    assertEquals("You Own It! / You Own It! / Done / comp_magic", click(1, "aLIEN"));
  }

  @Test
  public void titleNeverAddedIsToBuy() {
    assertEquals("Buy It! / Buy It! / Done / cha_ching", click(1, "Brazil"));
  }

  @Test
  public void deletedTitleIsToBuyAgain() {
    click(2, "Alien");
    assertEquals("Deleted / Deleted / Done / grenade", click(3, "alien"));
    assertEquals("Buy It! / Buy It! / Done / cha_ching", click(1, "Alien"));
  }

  @Test
  public void addedTitleOutlivesTheScreen() throws Exception {
    click(2, "Alien");
    // Destroying and relaunching gives a new screen, and the title must survive through TinyDB's
    // SharedPreferences.
    controller.pause().stop().destroy();
    // The relaunch creates fresh players, so the old ones are dropped to keep indices 0 to 3
    // pointing at the new screen's sounds.
    players.clear();
    controller = StartScreen1.launch().setup();
    screen = (Screen1) controller.get();
    assertEquals("You Own It! / You Own It! / Done / comp_magic", click(1, "alien"));
  }

  @Test
  public void yailErrorIsAlertedUnderItsTypeAndTheAlertEndsTheScreen() {
    screen.processException(new YailRuntimeError("No such title", "Bad title"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad title / No such title / End Application", describe(alert));
    // The alert's button finishes the activity, and idling the main looper lets that click take
    // effect before isFinishing is checked.
    alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void otherThrowableIsAlertedAsRuntimeError() {
    screen.processException(new IllegalStateException("Out of order"));
    assertEquals("Runtime Error / Out of order / End Application", describe(ShadowAlertDialog.getLatestAlertDialog()));
  }

  @Test
  public void throwFromAHandlerIsAlerted() {
    // Rebinding Button1$Click in the form environment replaces the handler that a Button1 click
    // dispatches to, so the throw comes from the event path.
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Button1$Click"), new Procedure0() {
      @Override
      public Object apply0() {
        throw new YailRuntimeError("Search failed", "Search");
      }
    });
    layout().getChildAt(1).performClick();
    assertEquals("Search / Search failed / End Application", describe(ShadowAlertDialog.getLatestAlertDialog()));
  }

  @Test
  public void eventsOfUnboundOrOtherComponentsAreNotHandled() {
    // An event registered for a name that is not bound is unregistered at its first dispatch, so
    // binding the name later does not bring it back.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    click(1, "Alien");
    // A one-element array lets the anonymous procedure count calls, since a captured local must be
    // effectively final.
    int[] ghostClicks = {0};
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), screen.Button1);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Click"), new Procedure0() {
      @Override
      public Object apply0() {
        return ghostClicks[0]++;
      }
    });
    click(1, "Alien");
    assertEquals(0, ghostClicks[0]);
    // A click of Button2 given under Button1's name is not Button1's.
    assertFalse(screen.dispatchEvent(screen.Button2, "Button1", "Click", new Object[0]));
  }

  @Test
  public void symbolAppendJoinsNamesInOrder() throws Throwable {
    // assertSame needs the joined result to be the very symbol that valueOf gives for
    // "Button1$Click", not merely an equal one.
    assertSame(SimpleSymbol.valueOf("Button1$Click"), Screen1.symbolAppend(new Object[] {SimpleSymbol.valueOf("Button1"), SimpleSymbol.valueOf("$Click")}));
  }

  private ViewGroup layout() {
    // The content frame's first child is the form's vertical layout, with the text box at index 0
    // and Button1 to Button3 at 1 to 3, in the order they were added.
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static int pixel(Drawable image, int x, int y) {
    // The background must be a BitmapDrawable; a colour background would throw ClassCastException
    // here.
    return ((BitmapDrawable) image).getBitmap().getPixel(x, y);
  }

  /**
   * Types the title, clicks the button (1 search, 2 add, 3 delete), and answers the dialog shown
   * (title / message / button) and the sound that started; then lets the sound play out.
   */
  private String click(int button, String title) {
    ((EditText) layout().getChildAt(0)).setText(title);
    layout().getChildAt(button).performClick();
    // A button that shows no dialog leaves this null, and the dismiss below then throws
    // NullPointerException.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    dialog.dismiss();
    StringBuilder started = new StringBuilder(describe(dialog));
    for (int i = 0; i < SOUNDS.length; i++) {
      // Each SOUNDS name is checked against the player at the same index, so the label reports the
      // sound that is in the STARTED state right after the click.
      if (((ShadowMediaPlayer) Shadow.extract(players.get(i))).getState() == ShadowMediaPlayer.State.STARTED) {
        started.append(" / ").append(SOUNDS[i]);
      }
    }
    // Sounds last 300 ms, and idling for 1 s lets them complete, so the next click does not see
    // the previous sound as still started.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    return started.toString();
  }

  /** The dialog's title / message / button. */
  private static String describe(AlertDialog dialog) {
    // The shadow gives the title and message as they were set; the positive button's text is read
    // from the dialog itself.
    ShadowAlertDialog shadow = Shadow.extract(dialog);
    return shadow.getTitle() + " / " + shadow.getMessage() + " / " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText();
  }
}
