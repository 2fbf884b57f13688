// Stand-in for the older Kawa's gnu.expr.ModuleMethod, which Kawa 3.1.1 (the Kawa served here) no
// longer has: a procedure that hands each call to its module's frame, where the selector names
// the member that runs.
package gnu.expr;

import gnu.mapping.ProcedureN;

public class ModuleMethod extends ProcedureN {
  /** What a module frame implements: runs the member that the method's selector names. */
  public interface Frame {
    Object applyN(ModuleMethod method, Object[] args) throws Throwable;
  }

  public final ModuleBody module;
  public final int selector;
  // The least count of arguments in the low 12 bits, the most above them.
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
    setSymbol(name);
  }

  @Override
  public int numArgs() {
    return numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    checkArgCount(this, args.length);
    // The module must implement Frame here, unlike Kawa's direct ModuleBody.applyN call.
    return ((Frame) module).applyN(this, args);
  }
}
