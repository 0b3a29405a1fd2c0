// Stands in for the JavaFX 1.x runtime's Stage: a blank top-level window; closing it ends the program.
package javafx.stage;

import javax.swing.JFrame;

public class Stage extends JFrame {
    
    public Stage() {
        setSize(320, 240);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setVisible(true);
    }
}
