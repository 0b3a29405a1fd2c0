// Stands in for the JavaFX 1.x runtime's FXObject, the type of every script object.
package com.sun.javafx.runtime;

public interface FXObject {
}
