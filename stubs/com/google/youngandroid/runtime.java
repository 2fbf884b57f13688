// Stand-in for the YAIL runtime (com.google.youngandroid.runtime), which can't be had here: the
// variables and procedures that a compiled screen calls, written in Java on Kawa 3.1.1.
package com.google.youngandroid;

import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;

import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.Procedure1;
import gnu.mapping.Procedure2;
import gnu.mapping.ProcedureN;
import gnu.mapping.Symbol;

import java.util.Objects;

import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static final Location $Stthis$Mnis$Mnthe$Mnrepl$St = Location.make("*this-is-the-repl*");
  public static final Location $Stthis$Mnform$St = Location.make("*this-form*");
  public static final Location $Stlist$Mnfor$Mnruntime$St = Location.make("*list-for-runtime*");

  public static final Procedure string$Mnto$Mnupper$Mncase = new Procedure1("string-to-upper-case") {
    @Override
    public Object apply1(Object text) {
      return text.toString().toUpperCase();
    }
  };

  public static final Procedure make$Mnyail$Mnlist = new ProcedureN("make-yail-list") {
    @Override
    public Object applyN(Object[] items) {
      return LList.makeList(items, 0);
    }
  };

  public static final Procedure yail$Mnlist$Mnmember$Qu = new Procedure2("yail-list-member?") {
    @Override
    public Object apply2(Object item, Object list) {
      for (Object rest = list; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
        if (isEqual(item, ((Pair) rest).getCar())) {
          return Boolean.TRUE;
        }
      }
      return Boolean.FALSE;
    }
  };

  // What coerce answers for a value that is not of the type and can't be made so.
  private static final Object NOT_COERCED = new Object();

  /** The module's body: gives the runtime's variables their starting values. */
  @Override
  public void run() {
    $Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
    $Stlist$Mnfor$Mnruntime$St.set(make$Mnyail$Mnlist);
  }

  /** Makes the form that was created last the one whose code runs. */
  public static void setThisForm() {
    $Stthis$Mnform$St.set(Form.getActiveForm());
  }

  /** Readies the runtime for the form being created; the compiled screen passes #f. */
  public static void initRuntime(Object unused) {
    setThisForm();
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    Invoke.invoke.applyN(new Object[] {$Stthis$Mnform$St.get(), "addToFormEnvironment", name, value});
  }

  /** Creates a component of the type in the named container, binds it under its name and sets it up. */
  public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName, Object initPropsThunk) throws Throwable {
    Form form = (Form) $Stthis$Mnform$St.get();
    Object component = Invoke.make.apply2(componentType, lookupInCurrentFormEnvironment(containerName));
    SlotSet.setField.apply3(form, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    if (initPropsThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initPropsThunk);
    }
    form.callInitialize(component);
    return component;
  }

  /** Sets the property of the component, or of the one the symbol names, to the value coerced to the type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type) throws Throwable {
    Object target = component instanceof Symbol ? lookupInCurrentFormEnvironment(component) : component;
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCED) {
      throw new YailRuntimeError("Property setter was expecting a " + type + " but got " + value, "Problem with property " + propertyName);
    }
    return Invoke.invoke.apply3(target, propertyName, coerced);
  }

  public static Object getProperty$1(Object componentName, Object propertyName) throws Throwable {
    return Invoke.invoke.apply2(lookupInCurrentFormEnvironment(componentName), propertyName);
  }

  /** Calls the named component's method with the arguments coerced to their types. */
  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
    Object[] coerced = coerceArgs(componentName + "." + methodName, args, types);
    Object[] call = new Object[coerced.length + 2];
    call[0] = lookupInCurrentFormEnvironment(componentName);
    call[1] = methodName;
    System.arraycopy(coerced, 0, call, 2, coerced.length);
    return Invoke.invoke.applyN(call);
  }

  /** Applies the primitive to the arguments coerced to their types. */
  public static Object callYailPrimitive(Object prim, Object args, Object types, Object blockName) throws Throwable {
    return Scheme.apply.apply2(prim, LList.makeList(coerceArgs(blockName, args, types), 0));
  }

  private static Object lookupInCurrentFormEnvironment(Object name) throws Throwable {
    return Invoke.invoke.apply3($Stthis$Mnform$St.get(), "lookupInFormEnvironment", name);
  }

  private static Object[] coerceArgs(Object operation, Object args, Object types) {
    Object[] values = ((LList) args).toArray();
    int i = 0;
    for (Object rest = types; rest instanceof Pair; rest = ((Pair) rest).getCdr(), i++) {
      values[i] = coerce(values[i], ((Pair) rest).getCar());
      if (values[i] == NOT_COERCED) {
        throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + args, "Bad arguments to " + operation);
      }
    }
    return values;
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "any":
        return value;
      case "text":
        return value instanceof CharSequence || value instanceof Number ? value.toString() : NOT_COERCED;
      // Only numbers pass here. The YAIL runtime also turns text that reads as a number, such as
      // "12", into that number.
      case "number":
        return value instanceof Number ? value : NOT_COERCED;
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCED;
      case "list":
        return value instanceof LList ? value : NOT_COERCED;
      // Any other type is refused, component among them, which the YAIL runtime coerces.
      default:
        return NOT_COERCED;
    }
  }

  // The same text is equal whatever its string class.
  private static boolean isEqual(Object a, Object b) {
    return a instanceof CharSequence && b instanceof CharSequence ? a.toString().equals(b.toString()) : Objects.equals(a, b);
  }
}
