// Stands in for the JavaFX 1.x runtime's Properties: string keys and values, loaded from and stored to streams.
package javafx.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class Properties {
    
    private final java.util.Properties properties = new java.util.Properties();
    
    public void put(String key, String value) {
        properties.setProperty(key, value);
    }
    
    public String get(String key) {
        return properties.getProperty(key);
    }
    
    // A null stream, where there is no storage, loads nothing.
    public void load(InputStream input) {
        try {
            if (input != null) {
                properties.load(input);
            }
        } catch (IOException ioe) {
            throw new UncheckedIOException(ioe);
        }
    }
    
    // A null stream, where there is no storage, stores nothing.
    public void store(OutputStream output) throws IOException {
        if (output != null) {
            properties.store(output, null);
        }
    }
}
