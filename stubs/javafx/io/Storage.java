// Stands in for the JavaFX 1.x runtime's Storage: the file its source names, in the folder javafx.storage.dir sets (default ~/.javafx-storage).
package javafx.io;

import com.sun.javafx.runtime.FXBase;

import java.io.File;

public class Storage extends FXBase {
    
    public static final int VOFF$source = 0;
    
    private String $source = "";
    private Resource $resource;
    
    public Storage(boolean init) {
        super(init);
    }
    
    public int count$() {
        return 1;
    }
    
    public String get$source() {
        return $source;
    }
    
    public void set$source(String value) {
        $source = value;
    }
    
    public Resource get$resource() {
        return $resource;
    }
    
    @Override
    public void complete$() {
        String folder = System.getProperty("javafx.storage.dir",
            new File(System.getProperty("user.home"), ".javafx-storage").getPath());
        $resource = new Resource(new File(folder, $source));
    }
}
