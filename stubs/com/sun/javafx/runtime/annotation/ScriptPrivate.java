// Stands in for the JavaFX 1.x runtime's @ScriptPrivate marker, which the compiler put on script members.
package com.sun.javafx.runtime.annotation;

public @interface ScriptPrivate {
}
