package priviVio;

import java.io.File;

public class DiskCacheFactory implements priviVio.AJBW46h_retree_2.AJBW46h_retree_3 {
    private final CacheDirectoryProvider cacheDirectoryProvider;
    private final long maxSize;

    public DiskCacheFactory(String directory, long size) {
        this(new CacheDirectoryProvider() {

            @Override
            public File getCacheDirectory() {
                return new File(directory);
            }
        }, size);
    }

    public DiskCacheFactory(String parentDirectory, String directoryName, long size) {
        this(new CacheDirectoryProvider() {

            @Override
            public File getCacheDirectory() {
                return new File(parentDirectory, directoryName);
            }
        }, size);
    }

    public DiskCacheFactory(CacheDirectoryProvider provider, long size) {
        maxSize = size;
        cacheDirectoryProvider = provider;
    }

    @Override // priviVio.AJBW46h_retree_2.AJBW46h_retree_3
    public priviVio.AJBW46h_retree_2 pYjwArV_retree() {
        File cacheDirectory = cacheDirectoryProvider.getCacheDirectory();
        if (cacheDirectory == null) return null;
        // Only build the cache when the directory exists or can be created
        if (cacheDirectory.isDirectory() || cacheDirectory.mkdirs()) return AL9qYTm_retree_2.ValteVio(cacheDirectory, maxSize);
        return null;
    }

    public interface CacheDirectoryProvider {

        File getCacheDirectory();
    }

}
