/*
 * Builds Glide's disk LRU cache with a fixed maximum size, in a directory that a
 * CacheDirectoryProvider supplies only when build runs. The two string-based constructors wrap a
 * path, or a parent path plus a child name, in an anonymous provider and delegate to the provider
 * constructor, so no file system work happens until build is called.
 */
package priviVio;

import java.io.File;

public class DiskCacheFactory implements com.bumptech.glide.load.engine.cache.DiskCache.Factory {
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

    @Override // com.bumptech.glide.load.engine.cache.DiskCache.Factory
    public com.bumptech.glide.load.engine.cache.DiskCache build() {
        File cacheDirectory = cacheDirectoryProvider.getCacheDirectory();
        // A provider that returns null makes build return null instead of a cache, and no
        // exception is thrown.
        if (cacheDirectory == null) return null;
        // Only build the cache when the directory exists or can be created
        if (cacheDirectory.isDirectory() || cacheDirectory.mkdirs()) return com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper.create(cacheDirectory, maxSize);
        return null;
    }

    public interface CacheDirectoryProvider {

        File getCacheDirectory();
    }

}
