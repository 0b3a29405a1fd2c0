// Stands in for the JavaFX 1.x runtime's @Static marker, which the compiler put on script members.
package com.sun.javafx.runtime.annotation;

public @interface Static {
}
