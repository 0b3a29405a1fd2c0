// Stands in for the JavaFX 1.x runtime's Resource: one file of local storage.
package javafx.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Resource {
    
    private final File file;
    
    Resource(File file) {
        this.file = file;
    }
    
    // Null when the file cannot be read: missing, or a folder.
    public InputStream openInputStream() {
        try {
            return new FileInputStream(file);
        } catch (IOException ioe) {
            return null;
        }
    }
    
    // Replaces the file when overwrite is true, else appends to it; null when it cannot be opened.
    public OutputStream openOutputStream(boolean overwrite) {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try {
            return new FileOutputStream(file, !overwrite);
        } catch (IOException ioe) {
            return null;
        }
    }
}
