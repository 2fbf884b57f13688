// Stand-in for the component runtime, which can't be had here: keeps which form handles which
// component's events, and hands an event that happens to each of them.
package com.google.devtools.simple.runtime.events;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventDispatcher {
  private static final class Registration {
    final HandlesEventDispatching dispatchDelegate;
    final String componentName;

    Registration(HandlesEventDispatching dispatchDelegate, String componentName) {
      this.dispatchDelegate = dispatchDelegate;
      this.componentName = componentName;
    }
  }

  // Event name to the registrations for it.
  private static final Map<String, List<Registration>> registrations = new HashMap<>();

  private EventDispatcher() {
  }

  public static synchronized void registerEventForDelegation(HandlesEventDispatching dispatchDelegate, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, name -> new ArrayList<>()).add(new Registration(dispatchDelegate, componentName));
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching dispatchDelegate, String componentName, String eventName) {
    List<Registration> list = registrations.get(eventName);
    if (list != null) {
      list.removeIf(r -> r.dispatchDelegate == dispatchDelegate && r.componentName.equals(componentName));
    }
  }

  /** Hands the event to every delegate registered for it; true when one of them handled it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    List<Registration> list;
    synchronized (EventDispatcher.class) {
      list = new ArrayList<>(registrations.getOrDefault(eventName, new ArrayList<>()));
    }
    boolean handled = false;
    for (Registration r : list) {
      handled |= r.dispatchDelegate.dispatchEvent(component, r.componentName, eventName, args);
    }
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + '$' + eventName;
  }
}
