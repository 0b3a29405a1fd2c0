// Stands in for the JavaFX 1.x runtime's Sequence, a read-only list of values.
package com.sun.javafx.runtime.sequence;

import java.util.AbstractList;

public class Sequence<T> extends AbstractList<T> {
    
    private final T[] values;
    
    @SafeVarargs
    public Sequence(T... values) {
        this.values = values;
    }
    
    public T get(int index) {
        return values[index];
    }
    
    public int size() {
        return values.length;
    }
}
