/*
 * Records the thread that loads this class as the UI thread, and when run ignores its arguments
 * and returns a newly created Stage.
 */
package callerio;

import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.stage.Stage;

@Public
public class Main extends FXBase implements FXObject 
{
    public Main () {
        this(false);
        initialize$(true);
    }
    
    public Main (boolean init) {
        super(init);
    }
    
    
    @Public @Static public static Object javafx$run$(
        Sequence<? extends String> a$args
    )  {
        
        
        return new Stage();
        
    }
    
    
    /* initializer */ static {
        
        
        // Runs once at class load, before javafx$run$ can be called, so whichever thread first
        // loads Main is stored as the UI thread.
        Entry.uiThread = Thread.currentThread();
    }
}
