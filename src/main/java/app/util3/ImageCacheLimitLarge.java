/*
 * Singleton CacheLimit with a fixed byte cap larger than ImageCacheLimitSmall's.
 */
package app.util3;

public final class ImageCacheLimitLarge extends CacheLimit {
    public static final ImageCacheLimitLarge instance = new ImageCacheLimitLarge();

    @Override
    public final long getMaxBytes() {
        return 3670016L;
    }
}
