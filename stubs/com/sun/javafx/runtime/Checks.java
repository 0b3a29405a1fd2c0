// Stands in for the JavaFX 1.x runtime's Checks, the null tests that compiled scripts call.
package com.sun.javafx.runtime;

import java.util.Objects;

public class Checks {
    
    public static boolean isNull(Object value) {
        return value == null;
    }
    
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
