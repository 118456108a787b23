/*
 * Singleton CacheLimit with a fixed byte cap smaller than ImageCacheLimitLarge's.
 */
package app.util3;

public final class ImageCacheLimitSmall extends CacheLimit {
    public static final ImageCacheLimitSmall instance = new ImageCacheLimitSmall();

    @Override
    public final long getMaxBytes() {
        return 2936012L;
    }
}
