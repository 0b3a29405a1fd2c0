// Stands in for the JavaFX 1.x runtime's Entry, the launcher: Entry SCRIPT [ARGS...] runs the script on the UI thread.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.EventQueue;
import java.util.Arrays;
import java.util.concurrent.FutureTask;

public class Entry {
    
    public static Thread uiThread;
    
    public static void main(final String[] args) throws Exception {
        // The Swing event thread is the UI thread: the script is loaded and run there.
        FutureTask<Object> run$ = new FutureTask<Object>(() ->
            Class.forName(args[0])
                .getMethod("javafx$run$", Sequence.class)
                .invoke(null, new Sequence<String>(Arrays.copyOfRange(args, 1, args.length)))
        );
        EventQueue.invokeLater(run$);
        run$.get();
    }
}
