// Stand-in for the component runtime, which can't be had here: what the event dispatcher hands a
// component's event to.
package com.google.devtools.simple.runtime.components;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
