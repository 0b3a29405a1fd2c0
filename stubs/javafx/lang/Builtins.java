// Stands in for the JavaFX 1.x runtime's Builtins, the functions every script has.
package javafx.lang;

public class Builtins {
    
    public static void println(Object value) {
        System.out.println(value);
    }
}
