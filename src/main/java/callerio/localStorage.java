/*
 * Keeps string key-value pairs in a javafx Storage held in the static field $storage, which every
 * public method reads through get$storage. The script object's storage default builds a Storage
 * whose source is "store", and the static initializer initializes that object and applies its
 * defaults; setDatabase later swaps in a Storage with another source. setData writes a Properties
 * set holding one pair to the storage resource, getData loads that resource and looks the key up,
 * removeData writes an empty value, and testData round-trips a fixed key.
 */
package callerio;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javafx.io.Resource;
import javafx.io.Storage;
import javafx.lang.Builtins;
import javafx.util.Properties;

@Public
public class localStorage extends FXBase implements FXObject {
    
    /**
     * Shared by every method here; it is replaced wholesale by setDatabase or by the script
     * defaults, never modified in place.
     */
    @Static
    @ScriptPrivate
    @SourceName("storage")
    public static Storage $storage;
    
    public static localStorage$Script $script$callerio$localStorage$ = new localStorage$Script(false);
    
    /* initializer */ static {
        // Initialization must come before applyDefaults$, since the defaults step tests and
        // updates the script object's variable flags.
        $script$callerio$localStorage$.initialize$(false);
        $script$callerio$localStorage$.applyDefaults$();
    }
    
    public localStorage() {
        this(false);
        
        initialize$(true);
    }
    
    public localStorage(boolean init) {
        super(init);
    }
    
    
    @Static
    @Public
    public static void setDatabase(String a$name) {
        // Replaces the current storage with a new one using the given source
        Storage temp$ = new Storage(true);
        // The source variable's flags are fully cleared (clear mask -1) and bit 8 is set before
        // the loop.
        temp$.initVars$();
        temp$.varChangeBits$(
            Storage.VOFF$source,
            -1,
            8
        );
        int i$ = temp$.count$();
        int k$ = Storage.VOFF$source;
        // Each variable gets bit 8 set; the source receives the given name and every other
        // variable takes its own default.
        for (int j$ = 0; j$ < i$; j$++) {
            temp$.varChangeBits$(
                j$,
                0,
                8
            );
            if (j$ == k$) {
        
                // With "%s", a null name becomes the text "null" rather than a null source.
                temp$.set$source(String.format("%s", a$name));
                
            } else {
                temp$.applyDefaults$(j$);
            }
        }
        // $storage is assigned only after complete$, so the other methods here do not pick up a
        // Storage that is still being built.
        temp$.complete$();
        $storage = temp$;
    }
    
    @Static
    @Public
    public static String getDatabase() {
        // Returns an empty string instead of null when no storage is set.
        return (get$storage() != null) ? get$storage().get$source() : "";
    }
    
    @Static
    @Public
    public static void setData(
        @SourceName("key") String a$key,
        @SourceName("data") String a$data
    ){
        // With no storage, both the resource and the stream below stay null.
        final Resource resource = (get$storage() != null) ? get$storage().get$resource() : null;
        // Opened with false, so the single key given is added to the storage rather than replacing
        // it.
        final OutputStream ostream = (resource != null) ? resource.openOutputStream(false) : null;
        final Properties properties = new Properties();
        
        try 
        {
            if (properties != null) 
            {
                properties.put(a$key, a$data);
            }
            if (properties != null)
            {
                properties.store(ostream);
            }
        }
        catch (IOException ioe)
        {
            // The failure is only printed, with the key, and is not rethrown, so the caller cannot
            // tell that the write failed.
            Builtins.println(String.format("error writing data %s", a$key));
        }
        finally
        {
            // The stream is closed whether or not the store succeeded.
            try { if (ostream != null) ostream.close(); }
            catch (IOException ioe) { Builtins.println(String.format("error writing data %s", a$key)); }
        }
    }
    
    @Static
    @Public
    public static String getData(
        @SourceName("key") String a$key
    ){
        final Resource resource = (get$storage() != null) ? get$storage().get$resource() : null;
        final InputStream istream = (resource != null) ? resource.openInputStream() : null;
        final Properties properties = new Properties();
        try
        {
            if (properties != null)
            {
                properties.load(istream);
            }
        }
        finally
        {
            // Errors while closing the input stream are ignored.
            try { if (istream != null) istream.close(); } catch (IOException ioe) { }
        }
        
        return (properties != null) ? properties.get(a$key) : ""; 
    }
    
    
    @Static
    @Public
    public static void removeData(
        @SourceName("key") String a$key
    ){
        
        // A key is "removed" by storing an empty value, so afterwards getData returns "" for it
        // rather than nothing.
        if (Checks.isNull(getData(a$key)) == false)
        {
            setData(a$key, "");
        }
    }
    
    @Static
    @Public
    public static boolean testData() {
        
        // Writes "y" under a fixed key, reads it back and compares; the key is cleared on success
        // too.
        setData("test_save_load_data_javafx", "y");
        if (Checks.equals(getData("test_save_load_data_javafx"),"y"))
        {
            removeData("test_save_load_data_javafx");
            return true;
        }
        
        // On failure the test key is cleared as well.
        removeData("test_save_load_data_javafx");
        return false;
    }
    
    
    public static Storage get$storage() {
        return $storage;
    }
    
    
    /**
     * Holds the script-level variable table, whose one entry, storage at offset 0, maps onto the
     * static $storage field.
     */
    @Static
    @Public
    public static class localStorage$Script extends FXBase implements FXObject {
    
    
    
    public localStorage$Script(boolean init) {
        super(init);
    }
    private static int VCNT$ = 0;
    public static int VCNT$() {
        // The variable count is set lazily to 1 on first call, so count$ always reports one
        // variable.
        if (VCNT$ == 0) {
            VCNT$ = 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$ == 0? VCNT$() : VCNT$;
    }
    
    public static final int VOFF$storage = 0;
    /**
     * The storage flags start at 1 and are updated only through varChangeBits$.
     */
    public static short VFLG$storage = 1;
    
    @Override
    public void applyDefaults$(int varNum$) {
        // A variable is defaulted only when, of its bits 8, 16 and 32 (mask 56), bit 8 alone is
        // set; variables other than storage go to the superclass.
        if (varTestBits$(
                varNum$,
                56,
                8
            )) {
            switch (varNum$) {
                // Builds the default storage in the same order as setDatabase, then publishes it
                // to the static field.
                case VOFF$storage:
        {
        // Default storage uses the source "store"
        Storage temp$ = new Storage(true);
        temp$.initVars$();
        temp$.varChangeBits$(
            Storage.VOFF$source,
            -1,
            8
        );
        int i$ = temp$.count$();
        int k$ = Storage.VOFF$source;
        for (int j$ = 0; j$ < i$; j$++) {
            temp$.varChangeBits$(
                j$,
                0,
                8
            );
            if (j$ == k$) {
        
                temp$.set$source("store");
                
            } else {
                temp$.applyDefaults$(j$);
            }
        }
        temp$.complete$();
        localStorage.$storage = temp$;
    }
                break;
                
                default:
                    super.applyDefaults$(varNum$);
            }
        }
    }
    
    
    @Override
    public Object get$(
        int varNum$
    ) {
        Object result$;
        switch (varNum$) {
            case VOFF$storage:
                // Reads the static field, so the value is the same whichever script instance is
                // asked.
                result$ = localStorage.get$storage();
                break;
            
            default:
                result$ = super.get$(varNum$);
        }
        return result$;
    }
    
    @Override
    public int varChangeBits$(
        int varNum$,
        int clearBits$,
        int setBits$
    ) {
        switch (varNum$) {
            case VOFF$storage:
                // Computed as (flags & ~clear) | set; for example flags 1 with clear 0 and set 8
                // gives 9, and with clear -1 and set 8 gives 8.
                localStorage$Script.VFLG$storage = (short) (
                    localStorage$Script
                    .VFLG$storage
                    & ~clearBits$ | setBits$
                );
                // Returns the updated flag value rather than the previous one.
                return localStorage$Script.VFLG$storage;
                
            default:
                return super.varChangeBits$(
                    varNum$,
                    clearBits$,
                    setBits$
                );
        }
    }
    
}
}
