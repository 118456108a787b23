/*
 * Re-encodes an image once at a fixed quality. needsCompression returns false before compress has
 * finished and true after it.
 */
package app.image.compress;

import app.image.util.ImageUtils;

import java.io.File;

public final class SingleShotCompressionStrategy implements ImageCompressionStrategy {
    public boolean done;
    public final int quality;

    public SingleShotCompressionStrategy(int i) {
        this.quality = i;
    }

    @Override // app.image.compress.ImageCompressionStrategy
    public final boolean needsCompression(File file) {
        return this.done;
    }

    @Override // app.image.compress.ImageCompressionStrategy
    public final File compress(File file) {
        File compressed = ImageUtils.writeBitmap(file, ImageUtils.decodeBitmap(file), null, this.quality, 4);
        // Set only after writeBitmap returns, so a write that throws leaves done false.
        this.done = true;
        return compressed;
    }
}
