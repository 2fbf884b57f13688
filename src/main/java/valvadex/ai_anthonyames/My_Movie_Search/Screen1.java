/*
 * Builds an Android screen with a title text box, three image buttons, a key-value store, a
 * message notifier and four sounds, and wires the buttons to look up, add and delete titles in
 * that store. run(CallContext) declares every component, property block and Click handler. When
 * the runtime's REPL flag is set it applies each one at once; otherwise it queues each on the
 * form's lists. $define runs run, then registers the queued events, evaluates globals, forces the
 * queued property promises, and creates, configures and initializes the components in declaration
 * order. dispatchEvent routes each delegated event to the handler bound under the component's full
 * event name, and processException reports failures as a toast in REPL mode or as an alert
 * otherwise.
 */
package valvadex.ai_anthonyames.My_Movie_Search;

import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.Button;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.components.android.Notifier;
import com.google.devtools.simple.runtime.components.android.Sound;
import com.google.devtools.simple.runtime.components.android.TextBox;
import com.google.devtools.simple.runtime.components.android.TinyDB;
import com.google.devtools.simple.runtime.components.android.util.RuntimeErrorAlert;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.math.IntNum;

import java.util.stream.Stream;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form that is also a Kawa module body. The Runnable entry executes the module code, which fills
 * the queues that $define consumes afterwards, so run must finish before those queues are read.
 */
public class Screen1 extends Form
    implements Runnable {
  /**
   * Live form instance. run clears it and $define sets it to this before any component is built.
   * Every container thunk returns this field, so a container promise forced before $define assigns
   * it yields null.
   */
  public static Screen1 Screen1;

  /**
   * Zero-argument method objects held statically, so the constructor reassigns all of them for
   * each new instance and ties them to that instance's frame. ReplInit thunks set properties in
   * REPL mode. Container thunks are wrapped in promises that supply the parent form. Init thunks
   * set properties in $define's second component pass.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod screen1PropertiesThunk = null;
  static ModuleMethod movieInputReplInitThunk = null;
  static ModuleMethod movieInputContainerThunk = null;
  static ModuleMethod movieInputInitThunk = null;
  static ModuleMethod button1ReplInitThunk = null;
  static ModuleMethod button1ContainerThunk = null;
  static ModuleMethod button1InitThunk = null;
  static ModuleMethod button2ReplInitThunk = null;
  static ModuleMethod button2ContainerThunk = null;
  static ModuleMethod button2InitThunk = null;
  static ModuleMethod button3ReplInitThunk = null;
  static ModuleMethod button3ContainerThunk = null;
  static ModuleMethod button3InitThunk = null;
  static ModuleMethod tinyDb1ContainerThunk = null;
  static ModuleMethod output1ContainerThunk = null;
  static ModuleMethod chaChingReplInitThunk = null;
  static ModuleMethod chaChingContainerThunk = null;
  static ModuleMethod chaChingInitThunk = null;
  static ModuleMethod compMagicReplInitThunk = null;
  static ModuleMethod compMagicContainerThunk = null;
  static ModuleMethod compMagicInitThunk = null;
  static ModuleMethod flybyReplInitThunk = null;
  static ModuleMethod flybyContainerThunk = null;
  static ModuleMethod flybyInitThunk = null;
  static ModuleMethod grenadeReplInitThunk = null;
  static ModuleMethod grenadeContainerThunk = null;
  static ModuleMethod grenadeInitThunk = null;

  /**
   * Interned symbols naming runtime procedures, properties, components and handlers. Handler names
   * such as Button1$Click are the keys under which run binds the Click methods in the form
   * environment, and dispatchEvent finds them there.
   */
  static final SimpleSymbol anySymbol = SimpleSymbol.valueOf("any");
  static final SimpleSymbol lookupHandlerSymbol = SimpleSymbol.valueOf("lookup-handler");
  static final SimpleSymbol dispatchEventSymbol = SimpleSymbol.valueOf("dispatchEvent");
  static final SimpleSymbol processExceptionSymbol = SimpleSymbol.valueOf("process-exception");
  static final SimpleSymbol addToFormDoAfterCreationSymbol = SimpleSymbol.valueOf("add-to-form-do-after-creation");
  static final SimpleSymbol addToGlobalVarsSymbol = SimpleSymbol.valueOf("add-to-global-vars");
  static final SimpleSymbol addToComponentsSymbol = SimpleSymbol.valueOf("add-to-components");
  static final SimpleSymbol addToEventsSymbol = SimpleSymbol.valueOf("add-to-events");
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol = SimpleSymbol.valueOf("add-to-global-var-environment");
  static final SimpleSymbol isBoundInFormEnvironmentSymbol = SimpleSymbol.valueOf("is-bound-in-form-environment");
  static final SimpleSymbol lookupInFormEnvironmentSymbol = SimpleSymbol.valueOf("lookup-in-form-environment");
  static final SimpleSymbol addToFormEnvironmentSymbol = SimpleSymbol.valueOf("add-to-form-environment");
  static final SimpleSymbol androidLogFormSymbol = SimpleSymbol.valueOf("android-log-form");
  static final SimpleSymbol debugFormSymbol = SimpleSymbol.valueOf("*debug-form*");
  static final SimpleSymbol closeBracketSymbol = SimpleSymbol.valueOf("*close-bracket*");
  static final SimpleSymbol resultIndicatorSymbol = SimpleSymbol.valueOf("*result-indicator*");
  static final SimpleSymbol failureSymbol = SimpleSymbol.valueOf("*failure*");
  static final SimpleSymbol returnTagEnderSymbol = SimpleSymbol.valueOf("*return-tag-ender*");
  static final SimpleSymbol blockIdIndicatorSymbol = SimpleSymbol.valueOf("*block-id-indicator*");
  static final SimpleSymbol openBracketSymbol = SimpleSymbol.valueOf("*open-bracket*");
  /**
   * Fully qualified component class names. $define passes the queued copy to Invoke.make together
   * with the form, so each class must be constructible from its container alone.
   */
  static final FString soundClassName7 = new FString("com.google.devtools.simple.runtime.components.android.Sound");
  static final FString soundClassName6 = new FString("com.google.devtools.simple.runtime.components.android.Sound");
  static final FString soundClassName5 = new FString("com.google.devtools.simple.runtime.components.android.Sound");
  static final FString soundClassName4 = new FString("com.google.devtools.simple.runtime.components.android.Sound");
  static final FString soundClassName3 = new FString("com.google.devtools.simple.runtime.components.android.Sound");
  static final FString soundClassName2 = new FString("com.google.devtools.simple.runtime.components.android.Sound");
  static final FString soundClassName1 = new FString("com.google.devtools.simple.runtime.components.android.Sound");
  static final SimpleSymbol sourceSymbol = SimpleSymbol.valueOf("Source");
  static final FString soundClassName0 = new FString("com.google.devtools.simple.runtime.components.android.Sound");
  static final FString notifierClassName2 = new FString("com.google.devtools.simple.runtime.components.android.Notifier");
  static final FString notifierClassName1 = new FString("com.google.devtools.simple.runtime.components.android.Notifier");
  static final FString tinyDbClassName2 = new FString("com.google.devtools.simple.runtime.components.android.TinyDB");
  static final FString tinyDbClassName1 = new FString("com.google.devtools.simple.runtime.components.android.TinyDB");
  static final SimpleSymbol button3ClickSymbol = SimpleSymbol.valueOf("Button3$Click");
  static final SimpleSymbol grenadeSymbol = SimpleSymbol.valueOf("grenade");
  static final SimpleSymbol textSymbol = SimpleSymbol.valueOf("text");
  /**
   * Each PairWithPosition is a list of argument-type symbols (text, any, list) with a source
   * position attached. It is passed as the type list to callYailPrimitive or callComponentMethod.
   * This one is (text text text), matching the message, title and button strings of the Deleted
   * dialog.
   */
  static final PairWithPosition deleteTextLocation = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 471055), "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 471050), "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 471043);
  /**
   * (text any) is the StoreValue signature: a text key and a value of any type.
   */
  static final PairWithPosition deleteEmptyLocation = PairWithPosition.make(textSymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 454666), "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 454659);
  static final PairWithPosition deleteUpcaseLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 442371);
  static final PairWithPosition deleteKeyLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 430083);
  static final FString buttonClassName6 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol button3Symbol = SimpleSymbol.valueOf("Button3");
  static final FString buttonClassName5 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol button2ClickSymbol = SimpleSymbol.valueOf("Button2$Click");
  static final SimpleSymbol flybySymbol = SimpleSymbol.valueOf("flyby");
  static final PairWithPosition storeValueTextLocation = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 356367), "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 356362), "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 356355);
  static final PairWithPosition storeValueLocation = PairWithPosition.make(textSymbol, PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 339978), "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 339971);
  static final PairWithPosition storeValueUpcaseLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 327683);
  static final PairWithPosition storeValueKeyLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 311299);
  static final SimpleSymbol storeValueSymbol = SimpleSymbol.valueOf("StoreValue");
  static final FString buttonClassName4 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol button2Symbol = SimpleSymbol.valueOf("Button2");
  static final FString buttonClassName3 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol clickSymbol = SimpleSymbol.valueOf("Click");
  static final SimpleSymbol button1ClickSymbol = SimpleSymbol.valueOf("Button1$Click");
  static final SimpleSymbol chaChingSymbol = SimpleSymbol.valueOf("cha_ching");
  static final PairWithPosition buyMessageLocation = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 225295), "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 225290), "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 225283);
  static final SimpleSymbol playSymbol = SimpleSymbol.valueOf("Play");
  static final SimpleSymbol compMagicSymbol = SimpleSymbol.valueOf("comp_magic");
  static final PairWithPosition ownMessageLocation = PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 192527), "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 192522), "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 192515);
  static final SimpleSymbol showMessageDialogSymbol = SimpleSymbol.valueOf("ShowMessageDialog");
  static final SimpleSymbol output1Symbol = SimpleSymbol.valueOf("Output1");
  /**
   * (any list) types the is in list? test: the searched item and the list it is searched in.
   */
  static final PairWithPosition isInListLocation = PairWithPosition.make(anySymbol, PairWithPosition.make(SimpleSymbol.valueOf("list"), LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 180233), "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 180227);
  /**
   * A single any argument types the make a list call that wraps the stored value.
   */
  static final PairWithPosition makeListLocation = PairWithPosition.make(anySymbol, LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 167939);
  static final PairWithPosition getValueListLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 155651);
  static final PairWithPosition getValueArgLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 143363);
  static final SimpleSymbol getValueSymbol = SimpleSymbol.valueOf("GetValue");
  static final SimpleSymbol tinyDb1Symbol = SimpleSymbol.valueOf("TinyDB1");
  static final PairWithPosition searchUpcaseLocation = PairWithPosition.make(textSymbol, LList.Empty, "/tmp/1311528399553_731151077781_1291806-0/youngandroidproject/../src/valvadex/ai_sampleuser/My_Movie_Search/Screen1.yail", 126979);
  static final SimpleSymbol textPropertySymbol = SimpleSymbol.valueOf("Text");
  static final FString buttonClassName2 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final SimpleSymbol imageSymbol = SimpleSymbol.valueOf("Image");
  static final SimpleSymbol booleanSymbol = SimpleSymbol.valueOf("boolean");
  static final SimpleSymbol fontBoldSymbol = SimpleSymbol.valueOf("FontBold");
  static final SimpleSymbol button1Symbol = SimpleSymbol.valueOf("Button1");
  static final FString buttonClassName1 = new FString("com.google.devtools.simple.runtime.components.android.Button");
  static final FString textBoxClassName2 = new FString("com.google.devtools.simple.runtime.components.android.TextBox");
  /**
   * Shared numeric property values. The text box and all three buttons use the same Width, Height
   * and FontSize; only the text box uses FontTypeface and the background colour.
   */
  static final IntNum widthValue = IntNum.make(-2);
  static final SimpleSymbol widthSymbol = SimpleSymbol.valueOf("Width");
  static final SimpleSymbol hintSymbol = SimpleSymbol.valueOf("Hint");
  static final IntNum heightValue = IntNum.make(50);
  static final SimpleSymbol heightSymbol = SimpleSymbol.valueOf("Height");
  static final IntNum fontTypefaceValue = IntNum.make(1);
  static final SimpleSymbol fontTypefaceSymbol = SimpleSymbol.valueOf("FontTypeface");
  static final IntNum fontSizeValue = IntNum.make(24);
  static final SimpleSymbol fontSizeSymbol = SimpleSymbol.valueOf("FontSize");
  static final SimpleSymbol numberSymbol = SimpleSymbol.valueOf("number");
  /**
   * Assigned in the static block from Color.LTGRAY and used only as the text box's
   * BackgroundColor.
   */
  static final IntNum backgroundColorValue;
  static final SimpleSymbol backgroundColorSymbol = SimpleSymbol.valueOf("BackgroundColor");
  static final SimpleSymbol movieInputSymbol = SimpleSymbol.valueOf("Movie_Input");
  static final FString textBoxClassName1 = new FString("com.google.devtools.simple.runtime.components.android.TextBox");
  static final SimpleSymbol titleSymbol = SimpleSymbol.valueOf("Title");
  static final SimpleSymbol iconSymbol = SimpleSymbol.valueOf("Icon");
  static final SimpleSymbol backgroundImageSymbol = SimpleSymbol.valueOf("BackgroundImage");
  static final SimpleSymbol nullValueSymbol = SimpleSymbol.valueOf("*the-null-value*");
  static final SimpleSymbol getSymbol = SimpleSymbol.valueOf("get");
  static final SimpleSymbol showSymbol = SimpleSymbol.valueOf("show");
  static final IntNum fiveValue = IntNum.make(5);
  static final SimpleSymbol getMessageSymbol = SimpleSymbol.valueOf("getMessage");
  static final SimpleSymbol makeTextSymbol = SimpleSymbol.valueOf("makeText");
  static final Class toastClass = Toast.class;
  static final SimpleSymbol replSymbol = SimpleSymbol.valueOf("repl");
  static final SimpleSymbol screenSymbol = SimpleSymbol.valueOf("Screen1");
  /**
   * Thread-local locations for the runtime's result markup. processException reads each one and
   * calls get on its value to obtain one piece of the REPL failure record.
   */
  static final Location openBracketLocation;
  static final Location blockIdIndicatorLocation;
  static final Location returnTagEnderLocation;
  static final Location failureLocation;
  static final Location resultIndicatorLocation;
  static final Location closeBracketLocation;

  /**
   * Component fields. $define stores each created component with SlotSet by its symbol's name, so
   * every field name must match its component symbol exactly, e.g. Movie_Input and cha_ching.
   */
  public Button Button1;
  public Button Button2;
  public Button Button3;
  public TextBox Movie_Input;
  public Notifier Output1;
  public TinyDB TinyDB1;
  public Sound cha_ching;
  public Sound comp_magic;
  public Sound flyby;
  public Sound grenade;

  /**
   * Pending-work lists filled by the add-to methods during run. Each add conses onto the front, so
   * the newest entry comes first, and $define reverses most of them to restore declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Binds components, handlers and the repl flag by symbol. run creates it; lookups, dispatch and
   * processException read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;

  /**
   * Unbound until run sets it to false. androidLogForm throws UnboundLocationException if it is
   * called before that.
   */
  public final Location debugFormFlag;
  /**
   * Procedure wrappers around this instance's methods, all built in the constructor over one
   * shared frame.
   */
  public final ModuleMethod androidLogForm;
  public final ModuleMethod addToFormEnvironment;
  public final ModuleMethod lookupInFormEnvironment;
  public final ModuleMethod isBoundInFormEnvironment;
  public final ModuleMethod addToGlobalVarEnvironment;
  public final ModuleMethod addToEvents;
  public final ModuleMethod addToComponents;
  public final ModuleMethod addToGlobalVars;
  public final ModuleMethod addToFormDoAfterCreation;
  public final ModuleMethod processException;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookupHandler;
  public final ModuleMethod defineForm;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod Button3$Click;

  /**
   * Registers the module and builds one frame that points back at this instance. It then wraps
   * each method or thunk in a ModuleMethod with its own selector number; no two share one.
   */
  public Screen1() {
    ModuleInfo.register(this);
    this.debugFormFlag = Location.make(debugFormSymbol);
    Screen1$frame frame1 = new Screen1$frame();
    frame1.$main = this;
    this.androidLogForm = new ModuleMethod(frame1, 1, androidLogFormSymbol, 4097);
    this.addToFormEnvironment = new ModuleMethod(frame1, 2, addToFormEnvironmentSymbol, 8194);
    this.lookupInFormEnvironment = new ModuleMethod(frame1, 3, lookupInFormEnvironmentSymbol, 8193);
    this.isBoundInFormEnvironment = new ModuleMethod(frame1, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.addToGlobalVarEnvironment = new ModuleMethod(frame1, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.addToEvents = new ModuleMethod(frame1, 7, addToEventsSymbol, 8194);
    this.addToComponents = new ModuleMethod(frame1, 8, addToComponentsSymbol, 16388);
    this.addToGlobalVars = new ModuleMethod(frame1, 9, addToGlobalVarsSymbol, 8194);
    this.addToFormDoAfterCreation = new ModuleMethod(frame1, 10, addToFormDoAfterCreationSymbol, 4097);
    this.processException = new ModuleMethod(frame1, 11, processExceptionSymbol, 4097);
    this.dispatchEvent = new ModuleMethod(frame1, 12, dispatchEventSymbol, 16388);
    this.lookupHandler = new ModuleMethod(frame1, 13, lookupHandlerSymbol, 8194);
    // Only the null-value thunk gets a source location; the other thunks are created without a
    // name.
    nullValueThunk = new ModuleMethod(frame1, 14, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime913149353027458677.scm:535");
    this.defineForm = new ModuleMethod(frame1, 15, "$define", 0);
    screen1PropertiesThunk = new ModuleMethod(frame1, 16, null, 0);
    movieInputReplInitThunk = new ModuleMethod(frame1, 17, null, 0);
    movieInputContainerThunk = new ModuleMethod(frame1, 18, null, 0);
    movieInputInitThunk = new ModuleMethod(frame1, 19, null, 0);
    button1ReplInitThunk = new ModuleMethod(frame1, 20, null, 0);
    button1ContainerThunk = new ModuleMethod(frame1, 21, null, 0);
    button1InitThunk = new ModuleMethod(frame1, 22, null, 0);
    this.Button1$Click = new ModuleMethod(frame1, 23, button1ClickSymbol, 0);
    button2ReplInitThunk = new ModuleMethod(frame1, 24, null, 0);
    button2ContainerThunk = new ModuleMethod(frame1, 25, null, 0);
    button2InitThunk = new ModuleMethod(frame1, 26, null, 0);
    this.Button2$Click = new ModuleMethod(frame1, 27, button2ClickSymbol, 0);
    button3ReplInitThunk = new ModuleMethod(frame1, 28, null, 0);
    button3ContainerThunk = new ModuleMethod(frame1, 29, null, 0);
    button3InitThunk = new ModuleMethod(frame1, 30, null, 0);
    this.Button3$Click = new ModuleMethod(frame1, 31, button3ClickSymbol, 0);
    tinyDb1ContainerThunk = new ModuleMethod(frame1, 32, null, 0);
    output1ContainerThunk = new ModuleMethod(frame1, 33, null, 0);
    chaChingReplInitThunk = new ModuleMethod(frame1, 34, null, 0);
    chaChingContainerThunk = new ModuleMethod(frame1, 35, null, 0);
    chaChingInitThunk = new ModuleMethod(frame1, 36, null, 0);
    compMagicReplInitThunk = new ModuleMethod(frame1, 37, null, 0);
    compMagicContainerThunk = new ModuleMethod(frame1, 38, null, 0);
    compMagicInitThunk = new ModuleMethod(frame1, 39, null, 0);
    flybyReplInitThunk = new ModuleMethod(frame1, 40, null, 0);
    flybyContainerThunk = new ModuleMethod(frame1, 41, null, 0);
    flybyInitThunk = new ModuleMethod(frame1, 42, null, 0);
    grenadeReplInitThunk = new ModuleMethod(frame1, 43, null, 0);
    grenadeContainerThunk = new ModuleMethod(frame1, 44, null, 0);
    grenadeInitThunk = new ModuleMethod(frame1, 45, null, 0);
  }

  /**
   * Declares the whole screen in a fixed order: screen properties, then each component followed by
   * its handler and event. Every step makes its own REPL check. $define later restores this order
   * by reversing the queues. Results of REPL-mode calls are written to the context's consumer.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.debugFormFlag.set(Boolean.FALSE);

    // The form environment is named after the screen symbol, giving Screen1.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screenSymbol).toString());
    {
      // Appending the suffix gives the global-variable environment the name Screen1-global-vars.
      FString globalVarsName = mstrings.stringAppend(misc.symbol$To$String(screenSymbol), "-global-vars");

      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    }
    // Stays null until $define assigns it, so none of the container promises queued below may be
    // forced before then.
    Screen1 = null;

    // Each queue is reset to empty, so a repeated run starts from fresh lists rather than
    // appending to old ones.
    this.form$Mnname$Mnsymbol = screenSymbol;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Binds repl to false in this form's environment. processException reads this binding to
    // choose between the toast path and the alert path.
    addToFormEnvironment(replSymbol, Boolean.FALSE);

    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Any value other than Boolean.FALSE counts as true, following Scheme truth, so only false
    // selects the queued path.
    Object datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    // In the REPL everything is applied at once; otherwise it is queued until the form is created.
    if (datum != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(screenSymbol, backgroundImageSymbol, "redbackground.jpg", textSymbol);
      runtime.setAndCoerceProperty$Ex(screenSymbol, iconSymbol, "BackgroundImageSoft.jpg", textSymbol);
      // writeValues sends the Title setter's result to the consumer; when entered through run()
      // that consumer discards it.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screenSymbol, titleSymbol, "Screen 1", textSymbol), $result);
    } else {
      // The promise runs screen1Properties at most once, when $define forces the after-creation
      // list.
      addToFormDoAfterCreation(new Promise(screen1PropertiesThunk));
    }

    // The field stays null until $define creates the text box and stores it by name.
    this.Movie_Input = null;
    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, textBoxClassName1, movieInputSymbol, movieInputReplInitThunk), $result);
    } else {
      // Queues a four-part descriptor: a promise for the parent form, the class name, the
      // component symbol and the init thunk. $define reads these back by car, cadr, caddr and
      // cadddr, so their positions must not change.
      addToComponents(new Promise(movieInputContainerThunk), textBoxClassName2, movieInputSymbol, movieInputInitThunk);
    }

    this.Button1 = null;
    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, buttonClassName1, button1Symbol, button1ReplInitThunk), $result);
    } else {
      addToComponents(new Promise(button1ContainerThunk), buttonClassName2, button1Symbol, button1InitThunk);
    }

    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      // In REPL mode the handler is bound directly into the current form's environment, and
      // delegation is registered on the runtime's current form at once.
      runtime.addToCurrentFormEnvironment(button1ClickSymbol, Button1$Click);
    } else {
      // Binds the method under Button1$Click, the name lookupHandler forms from component Button1
      // and event Click.
      addToFormEnvironment(button1ClickSymbol, Button1$Click);
    }

    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button1", "Click");
    } else {
      // Queues the pair (Button1 . Click); $define registers it once the form is fully set up.
      addToEvents(button1Symbol, clickSymbol);
    }

    this.Button2 = null;
    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, buttonClassName3, button2Symbol, button2ReplInitThunk), $result);
    } else {
      addToComponents(new Promise(button2ContainerThunk), buttonClassName4, button2Symbol, button2InitThunk);
    }

    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button2ClickSymbol, Button2$Click);
    } else {
      addToFormEnvironment(button2ClickSymbol, Button2$Click);
    }

    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button2", "Click");
    } else {
      addToEvents(button2Symbol, clickSymbol);
    }

    this.Button3 = null;
    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, buttonClassName5, button3Symbol, button3ReplInitThunk), $result);
    } else {
      addToComponents(new Promise(button3ContainerThunk), buttonClassName6, button3Symbol, button3InitThunk);
    }

    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button3ClickSymbol, Button3$Click);
    } else {
      addToFormEnvironment(button3ClickSymbol, Button3$Click);
    }

    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St.get(), "Button3", "Click");
    } else {
      addToEvents(button3Symbol, clickSymbol);
    }

    this.TinyDB1 = null;
    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      // TinyDB1 has no property thunk. It is queued with Boolean.FALSE as its init entry, which
      // $define's init pass skips.
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, tinyDbClassName1, tinyDb1Symbol, Boolean.FALSE), $result);
    } else {
      addToComponents(new Promise(tinyDb1ContainerThunk), tinyDbClassName2, tinyDb1Symbol, Boolean.FALSE);
    }

    this.Output1 = null;
    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      // Output1 likewise has no init thunk, so only its creation and callInitialize passes act on
      // it.
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, notifierClassName1, output1Symbol, Boolean.FALSE), $result);
    } else {
      addToComponents(new Promise(output1ContainerThunk), notifierClassName2, output1Symbol, Boolean.FALSE);
    }

    this.cha_ching = null;
    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      // Each sound's thunks set only its Source file.
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, soundClassName0, chaChingSymbol, chaChingReplInitThunk), $result);
    } else {
      addToComponents(new Promise(chaChingContainerThunk), soundClassName1, chaChingSymbol, chaChingInitThunk);
    }

    this.comp_magic = null;
    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, soundClassName2, compMagicSymbol, compMagicReplInitThunk), $result);
    } else {
      addToComponents(new Promise(compMagicContainerThunk), soundClassName3, compMagicSymbol, compMagicInitThunk);
    }

    this.flyby = null;
    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, soundClassName4, flybySymbol, flybyReplInitThunk), $result);
    } else {
      addToComponents(new Promise(flybyContainerThunk), soundClassName5, flybySymbol, flybyInitThunk);
    }

    this.grenade = null;
    datum = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();

    if (datum != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screenSymbol, soundClassName6, grenadeSymbol, grenadeReplInitThunk), $result);
    } else {
      addToComponents(new Promise(grenadeContainerThunk), soundClassName7, grenadeSymbol, grenadeInitThunk);
    }

    // Runs the runtime's final setup after every declaration has been applied or queued.
    runtime.initRuntime(Boolean.FALSE);
  }

  /**
   * Logs the message at info level under the tag YAIL only while the debug flag is not false. It
   * returns Log.i's result wrapped as an IntNum, or no values when logging is off. Because run
   * sets the flag to false, calls from this class log nothing unless the flag is changed
   * elsewhere.
   */
  public Object androidLogForm(Object message) {
    Object show$Qmdebug$Mnform;

    try {
      show$Qmdebug$Mnform = this.debugFormFlag.get();
    } catch (UnboundLocationException unboundLocationException) {
      // Attaches a source file and position to the error before rethrowing it unchanged.
      unboundLocationException.setLine("/tmp/runtime913149353027458677.scm", 289, 10);
      throw unboundLocationException;
    }
    return show$Qmdebug$Mnform != Boolean.FALSE ? IntNum.make(Log.i("YAIL", message == null ? null : message.toString())) : Values.empty;
  }

  public void addToFormEnvironment(Symbol name, Object component) {
    // The log line is built even when logging is off. put replaces any earlier binding, so a
    // repeated name keeps its last value.
    androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, component));
    this.form$Mnenvironment.put(name, component);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // A name bound to false and an unbound name both return false here, so callers of this form
    // cannot tell them apart.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object if$Mnnot$Mnfound) {
    // Falls back to the default when the environment is missing or the name is unbound.
    return this.form$Mnenvironment == null || !this.form$Mnenvironment.isBound(name) ? if$Mnnot$Mnfound : this.form$Mnenvironment.get(name);
  }

  /**
   * Unlike lookup, this has no null check: the environment must already exist, and run creates it
   * before any dispatch.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    // Works like addToFormEnvironment but targets the Screen1-global-vars environment, which
    // $define fills from the global queue.
    androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }

  public void addToEvents(Object component, Object event) {
    // Prepends the pair (component . event); $define takes car as the component name and cdr as
    // the event name.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object container$Mnname$Mnpromise, Object component$Mntype, Object component$Mnname, Object init$Mnthunk$Mnor$Mnpromise) {
    // Prepends the four values in this order; the component passes in $define depend on these
    // positions.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname$Mnpromise, component$Mntype, component$Mnname, init$Mnthunk$Mnor$Mnpromise), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object name, Object value$Mnthunk$Mnor$Mnpromise) {
    // Prepends (name thunk); $define calls the thunk and binds its result under the name.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, value$Mnthunk$Mnor$Mnpromise), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    // Prepends the thunk or promise; $define reverses the list and forces each entry in
    // declaration order.
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Reports a failure. If repl is bound to a true value it shows a toast and writes a failure
   * record to the output port; otherwise it opens a runtime error alert. Any throwable raised
   * while reporting leaves the method unchanged.
   */
  public Object processException(Object ex) {
    try {
      if (lookupInFormEnvironment(replSymbol) != Boolean.FALSE) {
        if (toastAllowed()) {
          // Calls Toast.makeText(this, message, 5).show() through Kawa's dynamic invocation,
          // reading the message through getMessage.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] {toastClass, makeTextSymbol, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol)), fiveValue}), showSymbol));

          // Concatenates nine pieces: the open bracket, Problem, the block-id marker, 0, the
          // return-tag ender, the failure marker, the result marker, the message and the close
          // bracket. Each piece must be a CharSequence or null for the copy into the CharSequence
          // array to succeed.
          ports.display(mstrings.stringAppend(Stream.of(new Object[] {
            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracketLocation.get(), getSymbol)),
            "Problem",
            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicatorLocation.get(), getSymbol)),
            "0",
            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnderLocation.get(), getSymbol)),
            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failureLocation.get(), getSymbol)),
            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicatorLocation.get(), getSymbol)),
            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol)),
            Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracketLocation.get(), getSymbol))
          }).toArray(CharSequence[]::new)));
          // Flushes the port so the record is written out at once.
          ports.forceOutput();
          return Values.empty;
        }
        // When toasts are not allowed, the failure is neither shown nor written in REPL mode.
        return Values.empty;
      }
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      // The alert's title is the error type for a YailRuntimeError and Runtime Error for anything
      // else; its button reads End Application.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
      return Values.empty;
    } catch (Throwable thrown) {
      // rethrow lets a checked throwable leave this method even though it declares none.
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Symbol componentSymbol = misc.string$To$Symbol(componentName);

    // A name missing from the form environment is unregistered below, so later events for that
    // component and event stop reaching this form.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // Identity check: if a different object is bound under the same name, the event is refused
      // without being unregistered.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        // For Button1 and Click this finds the method bound in run under Button1$Click. If nothing
        // is bound, the result is false, and applying it throws into the catch below.
        Object handler = lookupHandler(componentName, eventName);

        try {
          // The args array becomes a Scheme list from index 0 and is spread as the handler's
          // arguments. The Click handlers here take none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          return true;
        } catch (Throwable exception) {
          // A handler failure is logged and reported, and then the event counts as not handled.
          androidLogForm(exception.getMessage());
          processException(exception);
        }
        return false;
      }
      return false;
    }
    EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    return false;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Forms the full event name from the two strings, converts it to a symbol and returns its
    // binding, or false when there is none. A null argument is passed on as a null string.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the live form. It runs the module body, publishes the instance, registers queued
   * events, evaluates globals, forces the deferred property blocks, and then makes three passes
   * over the queued components. Only a YailRuntimeError in the later stages is caught and
   * reported.
   */
  public void $define() throws Throwable {
    Language.setDefaults(Scheme.getInstance());
    try {
      // An Exception from the module body is logged and reported, but setup continues with
      // whatever was queued before the failure; an Error propagates.
      run();
    } catch (Exception exception) {
      androidLogForm(exception.getMessage());
      processException(exception);
    }
    // This must come before component creation, because the container promises forced below return
    // this field.
    Screen1 = this;
    addToFormEnvironment(screenSymbol, this);
    {
      Object event$Mninfo;

      // The event list is not reversed, so events register newest first: Button3, then Button2,
      // then Button1.
      for (Object event$Mnto$Mnregister = this.events$Mnto$Mnregister; event$Mnto$Mnregister != LList.Empty; event$Mnto$Mnregister = ((Pair) event$Mnto$Mnregister).getCdr()) {
        event$Mninfo = ((Pair) event$Mnto$Mnregister).getCar();
        Object eventComponentName = lists.car.apply1(event$Mninfo);
        Object eventName = lists.cdr.apply1(event$Mninfo);

        EventDispatcher.registerEventForDelegation(this, eventComponentName == null ? null : eventComponentName.toString(), eventName == null ? null : eventName.toString());
      }
    }
    try {
      // The null-value global is consed onto the front, so after the reverse below it is the last
      // global to be evaluated.
      addToGlobalVars(nullValueSymbol, nullValueThunk);

      Object var$Mnval$Mnpairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
      Object var$Mnval$Mnpair;

      for (Object remainingPairs = var$Mnval$Mnpairs; remainingPairs != LList.Empty; remainingPairs = ((Pair) remainingPairs).getCdr()) {
        var$Mnval$Mnpair = ((Pair) remainingPairs).getCar();
        Object var = lists.car.apply1(var$Mnval$Mnpair);
        Object val$Mnthunk = lists.cadr.apply1(var$Mnval$Mnpair);
        // Each value thunk is called with no arguments and its result is bound. The cast requires
        // every queued name to be a Symbol.
        addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
      }
      for (Object thunk = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunk != LList.Empty; thunk = ((Pair) thunk).getCdr()) {
        // Forcing a promise runs its thunk once. Here that applies the screen's background image,
        // icon and title.
        misc.force(((Pair) thunk).getCar());
      }

      // Three passes over the same ordered descriptors: create and bind every component, then run
      // the init thunks, then call callInitialize. This way every component name is bound before
      // any property is set through it.
      Object component$Mndescriptors = lists.reverse(this.components$Mnto$Mncreate);

      for (Object descriptor = component$Mndescriptors; descriptor != LList.Empty; descriptor = ((Pair) descriptor).getCdr()) {
        Object component$Mninfo = ((Pair) descriptor).getCar();
        Object component$Mnname = lists.caddr.apply1(component$Mninfo);
        // cadr is the class name and the forced car is the parent form, so Movie_Input, for
        // example, is built as a TextBox whose container is this form.
        Object component$Mnobject = Invoke.make.apply2(lists.cadr.apply1(component$Mninfo), misc.force(lists.car.apply1(component$Mninfo)));
        // The field named by the symbol must exist on this class and be public, or the store
        // fails.
        SlotSet.setField.apply3(this, component$Mnname, component$Mnobject);
        addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
      }
      for (Object descriptor = component$Mndescriptors; descriptor != LList.Empty; descriptor = ((Pair) descriptor).getCdr()) {
        Object component$Mninfo = ((Pair) descriptor).getCar();
        Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);

        // Boolean.FALSE marks a component with no init thunk, as for TinyDB1 and Output1.
        if (init$Mnthunk != Boolean.FALSE) {
          Scheme.applyToArgs.apply1(init$Mnthunk);
        }
      }
      for (Object descriptor = component$Mndescriptors; descriptor != LList.Empty; descriptor = ((Pair) descriptor).getCdr()) {
        Object component$Mninfo = ((Pair) descriptor).getCar();
        Object component$Mnname = lists.caddr.apply1(component$Mninfo);
        // Reads back the component stored in the first pass and passes it to callInitialize once
        // all init thunks have finished.
        callInitialize(SlotGet.field.apply2(this, component$Mnname));
      }
    } catch (YailRuntimeError yailRuntimeError) {
      processException(yailRuntimeError);
    }
  }

  /**
   * Concatenates the names of the given symbols in argument order and interns the result; for
   * example, Button1 and Click give the symbol Button1Click. Every argument must be a Symbol or
   * the cast fails. With no arguments the result is the symbol with an empty name.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);

    LList list = LList.Empty;

    for (Object remaining = symbols; remaining != LList.Empty; remaining = ((Pair) remaining).getCdr()) {
      Object obj = ((Pair) remaining).getCar();

      // Building the list by prepending reverses it, so reverseInPlace below restores argument
      // order before joining.
      list = Pair.make(misc.symbol$To$String((Symbol) obj), list);
    }
    return misc.string$To$Symbol(mstrings.stringAppend(LList.reverseInPlace(list).stream().toArray(CharSequence[]::new)));
  }

  static Object returnNull() {
    return null;
  }

  /**
   * Deferred form of the REPL block in run. It sets the background image, icon and title, and
   * returns the result of setting the title, which comes last.
   */
  static Object screen1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(screenSymbol, backgroundImageSymbol, "redbackground.jpg", textSymbol);
    runtime.setAndCoerceProperty$Ex(screenSymbol, iconSymbol, "BackgroundImageSoft.jpg", textSymbol);
    return runtime.setAndCoerceProperty$Ex(screenSymbol, titleSymbol, "Screen 1", textSymbol);
  }

  /**
   * REPL-path copy of movieInputInit; both apply the same colour, font size, typeface, height,
   * hint and width.
   */
  static Object movieInputReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(movieInputSymbol, backgroundColorSymbol, backgroundColorValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(movieInputSymbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(movieInputSymbol, fontTypefaceSymbol, fontTypefaceValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(movieInputSymbol, heightSymbol, heightValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(movieInputSymbol, hintSymbol, "Movie Title", textSymbol);
    return runtime.setAndCoerceProperty$Ex(movieInputSymbol, widthSymbol, widthValue, numberSymbol);
  }

  /**
   * Supplies the parent for Movie_Input; it returns null if forced before $define assigns the
   * static field.
   */
  static Screen1 movieInputContainer() {
    return Screen1;
  }

  /**
   * Runs in $define's init pass, after every component has been created and bound by name.
   */
  static Object movieInputInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(movieInputSymbol, backgroundColorSymbol, backgroundColorValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(movieInputSymbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(movieInputSymbol, fontTypefaceSymbol, fontTypefaceValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(movieInputSymbol, heightSymbol, heightValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(movieInputSymbol, hintSymbol, "Movie Title", textSymbol);
    return runtime.setAndCoerceProperty$Ex(movieInputSymbol, widthSymbol, widthValue, numberSymbol);
  }

  /**
   * REPL-path settings for Button1: bold text, shared size and dimensions, and the search image.
   */
  static Object button1ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, heightValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "SearchButtonCustom.jpg", textSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, widthValue, numberSymbol);
  }

  static Screen1 button1Container() {
    return Screen1;
  }

  /**
   * Deferred copy of button1ReplInit, run in $define's init pass.
   */
  static Object button1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, heightValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "SearchButtonCustom.jpg", textSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, widthValue, numberSymbol);
  }

  /**
   * Upper-cases the text box contents, fetches TinyDB1's value under that upper-cased key, wraps
   * the value in a one-element list and tests the text for membership. On a match it shows You Own
   * It! and plays comp_magic; otherwise it shows Buy It! and plays cha_ching. It returns the
   * result of Play.
   */
  public Object Button1$Click() throws Throwable {
    // Called first in each handler, before any component is reached through its symbol.
    runtime.setThisForm();
    Object datum;

    // The upper-cased title is owned when it equals the value stored under it.
    if (runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, Scheme.applyToArgs.apply3(runtime.$Stlist$Mnfor$Mnruntime$St.get(), runtime.callYailPrimitive(runtime.string$Mnto$Mnupper$Mncase, Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), runtime.getProperty$1(movieInputSymbol, textPropertySymbol)), searchUpcaseLocation, "upcase"), runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), runtime.callComponentMethod(tinyDb1Symbol, getValueSymbol, Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), runtime.callYailPrimitive(runtime.string$Mnto$Mnupper$Mncase, Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), runtime.getProperty$1(movieInputSymbol, textPropertySymbol)), getValueArgLocation, "upcase")), getValueListLocation)), makeListLocation, "make a list")), isInListLocation, "is in list?") != Boolean.FALSE) {
      // Example: after Add with the text up, the key UP holds UP, so the list is (UP), UP is a
      // member, and this branch runs.
      runtime.callComponentMethod(output1Symbol, showMessageDialogSymbol, Scheme.applyToArgs.apply4(runtime.$Stlist$Mnfor$Mnruntime$St.get(), "You Own It!", "You Own It!", "Done"), ownMessageLocation);
      datum = runtime.callComponentMethod(compMagicSymbol, playSymbol, Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
    } else {
      // Reached whenever the stored value differs from the upper-cased text, e.g. after Delete has
      // stored the empty string under UP.
      runtime.callComponentMethod(output1Symbol, showMessageDialogSymbol, Scheme.applyToArgs.apply4(runtime.$Stlist$Mnfor$Mnruntime$St.get(), "Buy It!", "Buy It!", "Done"), buyMessageLocation);
      datum = runtime.callComponentMethod(chaChingSymbol, playSymbol, Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
    }

    return datum;
  }

  /**
   * Deferred settings for Button2, identical to button2ReplInit apart from the path that runs
   * them; the image is the add button.
   */
  static Object button2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, heightValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, imageSymbol, "AddButtonCustom.jpg", textSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, widthValue, numberSymbol);
  }

  static Object button2ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, heightSymbol, heightValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button2Symbol, imageSymbol, "AddButtonCustom.jpg", textSymbol);
    return runtime.setAndCoerceProperty$Ex(button2Symbol, widthSymbol, widthValue, numberSymbol);
  }

  /**
   * Supplies the parent for Button2 from the static form field.
   */
  static Screen1 button2Container() {
    return Screen1;
  }

  /**
   * Saves a title using the upper-cased text as both key and value. For example, Star Wars is
   * stored as STAR WARS under STAR WARS, which is exactly the match Button1 tests for. It then
   * shows a Movie Added dialog and returns the result of playing flyby.
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol, Scheme.applyToArgs.apply3(runtime.$Stlist$Mnfor$Mnruntime$St.get(), runtime.callYailPrimitive(runtime.string$Mnto$Mnupper$Mncase, Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), runtime.getProperty$1(movieInputSymbol, textPropertySymbol)), storeValueKeyLocation, "upcase"), runtime.callYailPrimitive(runtime.string$Mnto$Mnupper$Mncase, Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), runtime.getProperty$1(movieInputSymbol, textPropertySymbol)), storeValueUpcaseLocation, "upcase")), storeValueLocation);

    // The three strings are message, title and button text, typed by the (text text text) list.
    runtime.callComponentMethod(output1Symbol, showMessageDialogSymbol, Scheme.applyToArgs.apply4(runtime.$Stlist$Mnfor$Mnruntime$St.get(), "Movie Added!", "Movie Added", "Done"), storeValueTextLocation);

    return runtime.callComponentMethod(flybySymbol, playSymbol, Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
  }

  /**
   * REPL-path settings for Button3 with the delete image; button3Init applies the same values on
   * the deferred path.
   */
  static Object button3ReplInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button3Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, heightSymbol, heightValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, imageSymbol, "DeleteButtonCustom.jpg", textSymbol);
    return runtime.setAndCoerceProperty$Ex(button3Symbol, widthSymbol, widthValue, numberSymbol);
  }

  static Screen1 button3Container() {
    return Screen1;
  }

  static Object button3Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button3Symbol, fontBoldSymbol, Boolean.TRUE, booleanSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, fontSizeSymbol, fontSizeValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, heightSymbol, heightValue, numberSymbol);
    runtime.setAndCoerceProperty$Ex(button3Symbol, imageSymbol, "DeleteButtonCustom.jpg", textSymbol);
    return runtime.setAndCoerceProperty$Ex(button3Symbol, widthSymbol, widthValue, numberSymbol);
  }

  /**
   * Marks a title as removed by overwriting its stored value with the upper-cased empty string. It
   * then confirms with a Deleted dialog and returns the result of playing grenade.
   */
  public Object Button3$Click() throws Throwable {
    runtime.setThisForm();
    // Deleting stores an empty value under the title.
    runtime.callComponentMethod(tinyDb1Symbol, storeValueSymbol, Scheme.applyToArgs.apply3(runtime.$Stlist$Mnfor$Mnruntime$St.get(), runtime.callYailPrimitive(runtime.string$Mnto$Mnupper$Mncase, Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), runtime.getProperty$1(movieInputSymbol, textPropertySymbol)), deleteKeyLocation, "upcase"), runtime.callYailPrimitive(runtime.string$Mnto$Mnupper$Mncase, Scheme.applyToArgs.apply2(runtime.$Stlist$Mnfor$Mnruntime$St.get(), ""), deleteUpcaseLocation, "upcase")), deleteEmptyLocation);

    // After this, Button1 with the same title finds the empty string, which does not equal the
    // title, so it reports Buy It!.
    runtime.callComponentMethod(output1Symbol, showMessageDialogSymbol, Scheme.applyToArgs.apply4(runtime.$Stlist$Mnfor$Mnruntime$St.get(), "Deleted", "Deleted", "Done"), deleteTextLocation);

    return runtime.callComponentMethod(grenadeSymbol, playSymbol, Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
  }

  /**
   * Container thunks for the store, the notifier and the sounds. Each returns the static form,
   * which is null until $define sets it.
   */
  static Screen1 tinyDb1Container() {
    return Screen1;
  }

  static Screen1 output1Container() {
    return Screen1;
  }

  static Screen1 chaChingContainer() {
    return Screen1;
  }

  static Screen1 compMagicContainer() {
    return Screen1;
  }

  static Screen1 flybyContainer() {
    return Screen1;
  }

  static Screen1 grenadeContainer() {
    return Screen1;
  }

  /**
   * Each sound has a ReplInit and an Init variant that set the same Source file; they differ only
   * in which path runs them.
   */
  static Object chaChingReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(chaChingSymbol, sourceSymbol, "CashRegisterLouder.wav", textSymbol);
  }

  static Object chaChingInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(chaChingSymbol, sourceSymbol, "CashRegisterLouder.wav", textSymbol);
  }

  static Object compMagicReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(compMagicSymbol, sourceSymbol, "Computer_MagicLouder.wav", textSymbol);
  }

  static Object compMagicInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(compMagicSymbol, sourceSymbol, "Computer_MagicLouder.wav", textSymbol);
  }

  static Object flybyReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(flybySymbol, sourceSymbol, "flyby-louder.wav", textSymbol);
  }

  static Object flybyInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(flybySymbol, sourceSymbol, "flyby-louder.wav", textSymbol);
  }

  static Object grenadeReplInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(grenadeSymbol, sourceSymbol, "Grenade-Louder.wav", textSymbol);
  }

  static Object grenadeInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(grenadeSymbol, sourceSymbol, "Grenade-Louder.wav", textSymbol);
  }

  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // Swapping in VoidConsumer means the values run writes with writeValues are dropped.
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  // Throws the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked after erasure, so the original throwable leaves as it is. At the call
    // site T is inferred as RuntimeException, so callers that declare nothing still compile. The
    // RuntimeException return type lets them write throw rethrow(...).
    throw (T) thrown;
  }

  static {
    // Two words: the low word is the ARGB int of light grey and the high word is zero. IntNum
    // therefore reads a positive number instead of the negative int the opaque colour gives on its
    // own.
    int[] colorWords = new int[2];
    colorWords[0] = Color.LTGRAY;
    backgroundColorValue = IntNum.make(colorWords);

    // Each marker gets its own thread-local location, read in processException's REPL branch.
    openBracketLocation = new ThreadLocation(openBracketSymbol);
    blockIdIndicatorLocation = new ThreadLocation(blockIdIndicatorSymbol);
    returnTagEnderLocation = new ThreadLocation(returnTagEnderSymbol);
    failureLocation = new ThreadLocation(failureSymbol);
    resultIndicatorLocation = new ThreadLocation(resultIndicatorSymbol);
    closeBracketLocation = new ThreadLocation(closeBracketSymbol);
  }
}
