package app.util3;

/**
 * The largest size, in bytes, that a picked image is compressed to (ImageCacheLimitLarge, ImageCacheLimitSmall).
 */
public abstract class CacheLimit {
    public abstract long getMaxBytes();
}
