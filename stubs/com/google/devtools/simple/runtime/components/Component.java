// Stand-in for the component runtime, which can't be had here: the type of the form and of each
// component on it.
package com.google.devtools.simple.runtime.components;

public interface Component {
}
