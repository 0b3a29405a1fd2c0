/*
 * Launches the program through the Entry launcher, then, on the AWT event thread, compares that
 * thread with Entry.uiThread and looks for a window that is showing. It disposes of that window at
 * the end.
 */
package callerio;

import com.sun.javafx.runtime.Entry;

import java.awt.EventQueue;
import java.awt.Window;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

public class MainTest {
    
    @Test
    public void startShowsTheStageOnTheUiThread() throws Exception {
        // Starts the program as the README's start command does.
        Entry.main(new String[] { "callerio.Main" });
        final Thread[] ui$ = new Thread[1];
        // invokeAndWait blocks until the lambda has run on the event thread, so ui$[0] is set
        // before the assertion. The one-element array lets the lambda write a value the test can
        // read.
        EventQueue.invokeAndWait(() -> ui$[0] = Thread.currentThread());
        assertSame(ui$[0], Entry.uiThread);
        Window shown$ = null;
        for (Window window : Window.getWindows()) {
            if (window.isShowing()) {
                shown$ = window;
            }
        }
        assertNotNull(shown$);
        // Releases the window so it does not stay on screen after the test.
        shown$.dispose();
    }
}
