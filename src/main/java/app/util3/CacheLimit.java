package app.util3;

/**
 * How a picked image is compressed (CompressedImageFile): scaled to fit width x height, written at
 * quality, then made smaller until it fits getMaxBytes (ImageCacheLimitLarge, ImageCacheLimitSmall).
 * Width, height and quality are those of the image compressor's default step.
 * A picked image is first saved as prefix_time_id.jpg in directoryName under the app pictures folder.
 */
public abstract class CacheLimit {
    public abstract long getMaxBytes();

    public int getWidth() {
        return 612;
    }

    public int getHeight() {
        return 816;
    }

    public int getQuality() {
        return 80;
    }

    public String getFilePrefix() {
        return "IMG";
    }

    public String getSeparator() {
        return "_";
    }

    public String getFileExtension() {
        return ".jpg";
    }

    public String getDirectoryName() {
        return "images";
    }
}
