// Stand-in for the older Kawa's kawa.lang.Promise, which Kawa 3.1.1 (the Kawa served here) has as
// gnu.mapping.Promise: a value that a thunk computes once, when it is first forced.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise extends gnu.mapping.Promise<Object> {
  public Promise(Procedure thunk) {
    super(thunk);
  }
}
