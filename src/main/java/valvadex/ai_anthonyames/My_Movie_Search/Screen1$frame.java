/*
 * Routes each call that Kawa makes through a Screen1 ModuleMethod to the Screen1 member matching
 * the method's selector, passing the arguments in the order they arrive. Instance members run on
 * the screen held in $main, while static members run without it. Results pass back unchanged,
 * except that void members answer Kawa's empty value and boolean members answer a boxed Boolean.
 */
package valvadex.ai_anthonyames.My_Movie_Search;

import com.google.devtools.simple.runtime.components.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

// The module frame of Screen1: every ModuleMethod that the Screen1 constructor makes hands its
// calls here, and the method's selector names the Screen1 member that runs.
public class Screen1$frame extends ModuleBody
    implements ModuleMethod.Frame {
  /**
   * The screen that instance cases call through; a selector for an instance member throws
   * NullPointerException while this is unset.
   */
  public Screen1 $main;

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        return this.$main.androidLogForm(args[0]);
      case 2:
        this.$main.addToFormEnvironment((Symbol) args[0], args[1]);
        // Void members answer Values.empty, Kawa's result for no values, so each call still
        // returns something.
        return Values.empty;
      case 3:
        // The same selector serves both arities: with one argument only the symbol is looked up,
        // and with any more the second argument is passed on too.
        return args.length == 1 ? this.$main.lookupInFormEnvironment((Symbol) args[0]) : this.$main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 5:
        // Mapping the primitive onto the two shared Boolean constants gives Kawa an object rather
        // than a Java boolean.
        return this.$main.isBoundInFormEnvironment((Symbol) args[0]) ? Boolean.TRUE : Boolean.FALSE;
      case 6:
        this.$main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
        return Values.empty;
      case 7:
        this.$main.addToEvents(args[0], args[1]);
        return Values.empty;
      case 8:
        this.$main.addToComponents(args[0], args[1], args[2], args[3]);
        return Values.empty;
      case 9:
        this.$main.addToGlobalVars(args[0], args[1]);
        return Values.empty;
      case 10:
        this.$main.addToFormDoAfterCreation(args[0]);
        return Values.empty;
      case 11:
        return this.$main.processException(args[0]);
      case 12:
        return this.$main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]) ? Boolean.TRUE : Boolean.FALSE;
      case 13:
        return this.$main.lookupHandler(args[0], args[1]);
      case 14:
        // From here on, static members are reached through Screen1 itself, so these cases work
        // even before $main is set.
        return Screen1.returnNull();
      case 15:
        this.$main.$define();
        return Values.empty;
      case 16:
        return Screen1.screen1Properties();
      case 17:
        return Screen1.movieInputReplInit();
      case 18:
        return Screen1.movieInputContainer();
      case 19:
        return Screen1.movieInputInit();
      case 20:
        return Screen1.button1ReplInit();
      case 21:
        return Screen1.button1Container();
      case 22:
        return Screen1.button1Init();
      case 23:
        // The click handlers are instance members, unlike the property and container builders
        // around them.
        return this.$main.Button1$Click();
      case 24:
        return Screen1.button2ReplInit();
      case 25:
        return Screen1.button2Container();
      case 26:
        return Screen1.button2Init();
      case 27:
        return this.$main.Button2$Click();
      case 28:
        return Screen1.button3ReplInit();
      case 29:
        return Screen1.button3Container();
      case 30:
        return Screen1.button3Init();
      case 31:
        return this.$main.Button3$Click();
      case 32:
        return Screen1.tinyDb1Container();
      case 33:
        return Screen1.output1Container();
      case 34:
        return Screen1.chaChingReplInit();
      case 35:
        return Screen1.chaChingContainer();
      case 36:
        return Screen1.chaChingInit();
      case 37:
        return Screen1.compMagicReplInit();
      case 38:
        return Screen1.compMagicContainer();
      case 39:
        return Screen1.compMagicInit();
      case 40:
        return Screen1.flybyReplInit();
      case 41:
        return Screen1.flybyContainer();
      case 42:
        return Screen1.flybyInit();
      case 43:
        return Screen1.grenadeReplInit();
      case 44:
        return Screen1.grenadeContainer();
      case 45:
        return Screen1.grenadeInit();
      default:
        // Any selector without a case, 4 among them, lands here.
        throw new IllegalArgumentException("no member has selector " + method.selector);
    }
  }
}
