/*
 * Tests localStorage against a temporary folder that is set as the storage folder before any test
 * runs. The tests cover choosing a database, writing, overwriting, reading, removing, the
 * self-test and a storage path that cannot be opened. newRun loads localStorage again in a class
 * loader of its own, so its static state starts fresh and its reads see only what reached the
 * file.
 */
package callerio;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class localStorageTest {
    
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    
    @BeforeClass
    public static void setStorageFolder() {
        // Storage reads javafx.storage.dir when it completes, so it must be set before the first
        // storage call.
        System.setProperty("javafx.storage.dir", folder.getRoot().getPath());
    }
    
    // Calls a function of localStorage in a new run of the program, loaded afresh by a class loader of its own.
    private static Object newRun(String function, String... args) throws Exception {
        // The folder or jar holding the compiled localStorage class.
        URL classes = localStorage.class.getProtectionDomain().getCodeSource().getLocation();
        Class<?>[] types = new Class<?>[args.length];
        // Every parameter is typed String, so one argument finds getData(String) and none finds
        // getDatabase().
        Arrays.fill(types, String.class);
        // A null parent stops the loader from delegating to the class path's loader, so the loaded
        // localStorage does not share statics with this run.
        try (URLClassLoader loader = new URLClassLoader(new URL[] { classes }, null)) {
            return loader.loadClass("callerio.localStorage").getMethod(function, types).invoke(null, (Object[]) args);
        }
    }
    
    @Test
    public void chooseDatabase() throws Exception {
        // A fresh run starts on the database "store".
        assertEquals("store", newRun("getDatabase"));
        localStorage.setDatabase("calls");
        assertEquals("calls", localStorage.getDatabase());
        localStorage.setData("number", "5550100");
        // The database name becomes a file of that name in the storage folder.
        assertTrue(new File(folder.getRoot(), "calls").isFile());
        // Its comment: a null name is formatted as "null".
        localStorage.setDatabase(null);
        assertEquals("null", localStorage.getDatabase());
    }
    
    @Test
    public void saveAndRead() throws Exception {
        localStorage.setDatabase("store");
        localStorage.setData("name", "Ada");
        localStorage.setData("number", "5550100");
        localStorage.setData("number", "5550199");
        assertEquals("Ada", localStorage.getData("name"));
        assertEquals("5550199", localStorage.getData("number"));
        assertNull(localStorage.getData("city"));
        // The fresh run reads the value back from the file, not from memory.
        assertEquals("5550199", newRun("getData", "number"));
        // The reads leave no stream open on the file.
        File file = new File(folder.getRoot(), "store").getCanonicalFile();
        // Each entry of /proc/self/fd links to a file this process holds open, and
        // getCanonicalFile resolves that link to its target.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertFalse(file.equals(fd.getCanonicalFile()));
        }
    }
    
    @Test
    public void removeData() {
        localStorage.setDatabase("remove");
        localStorage.setData("number", "5550100");
        localStorage.removeData("number");
        assertEquals("", localStorage.getData("number"));
        File file = new File(folder.getRoot(), "remove");
        long length = file.length();
        // Removing a key that is absent leaves the file the same length.
        localStorage.removeData("city");
        assertEquals(length, file.length());
    }
    
    @Test
    public void testData() {
        localStorage.setDatabase("test");
        assertTrue(localStorage.testData());
        assertEquals("", localStorage.getData("test_save_load_data_javafx"));
    }
    
    @Test
    public void storageThatCannotBeOpened() {
        // The empty name leaves the storage folder itself, which no stream opens.
        localStorage.setDatabase("");
        localStorage.setData("number", "5550100");
        // With no file to open, the write is lost and the read finds nothing.
        assertNull(localStorage.getData("number"));
        assertFalse(localStorage.testData());
    }
}
