// Stands in for the JavaFX 1.x runtime's FXBase, the base of every script object; it holds no variables.
package com.sun.javafx.runtime;

public class FXBase implements FXObject {
    
    public FXBase(boolean init) {
    }
    
    public int count$() {
        return 0;
    }
    
    public void initVars$() {
    }
    
    public void complete$() {
    }
    
    public Object get$(int varNum$) {
        return null;
    }
    
    // Marks each variable as waiting for its default (bit 8), defaults them when asked, then completes.
    public void initialize$(boolean applyDefaults) {
        for (int j$ = 0; j$ < count$(); j$++) {
            varChangeBits$(j$, 0, 8);
        }
        if (applyDefaults) {
            applyDefaults$();
        }
        complete$();
    }
    
    public void applyDefaults$() {
        for (int j$ = 0; j$ < count$(); j$++) {
            applyDefaults$(j$);
        }
    }
    
    public void applyDefaults$(int varNum$) {
    }
    
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        return 0;
    }
    
    public boolean varTestBits$(int varNum$, int mask$, int bits$) {
        return (varChangeBits$(varNum$, 0, 0) & mask$) == bits$;
    }
}
