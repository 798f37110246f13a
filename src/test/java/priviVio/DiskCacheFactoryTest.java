package priviVio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

// J27: the disk cache the factory builds
@RunWith(RobolectricTestRunner.class)
public class DiskCacheFactoryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void buildsAWorkingCacheInANewDirectory() throws Exception {
        DiskCache cache = new DiskCacheFactory(tmp.getRoot().getPath(), "icons", 1 << 20).build();
        byte[] image = {1, 2, 3, 4};
        ObjectKey key = new ObjectKey("icon-1");
        cache.put(key, file -> {
            try {
                Files.write(file.toPath(), image);
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue(new File(tmp.getRoot(), "icons").isDirectory());
        assertArrayEquals(image, Files.readAllBytes(cache.get(key).toPath()));
    }

    @Test
    public void noCacheWhereTheDirectoryCannotBeMade() throws Exception {
        File plainFile = tmp.newFile("taken");
        assertNull(new DiskCacheFactory(new File(plainFile, "cache").getPath(), 1 << 20).build());
    }
}
