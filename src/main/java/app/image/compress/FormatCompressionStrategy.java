/*
 * Rewrites an image in a fixed Bitmap.CompressFormat. needsCompression returns true when
 * ImageUtils.getCompressFormat reports that the file already uses that format, and compress
 * decodes the file and writes it back in the format.
 */
package app.image.compress;

import android.graphics.Bitmap;

import app.image.util.ImageUtils;

import java.io.File;

public final class FormatCompressionStrategy implements ImageCompressionStrategy {
    public final Bitmap.CompressFormat format;

    public FormatCompressionStrategy(Bitmap.CompressFormat format) {
        this.format = format;
    }

    @Override // app.image.compress.ImageCompressionStrategy
    public final boolean needsCompression(File file) {
        return this.format == ImageUtils.getCompressFormat(file);
    }

    @Override // app.image.compress.ImageCompressionStrategy
    public final File compress(File file) {
        return ImageUtils.writeBitmap(file, ImageUtils.decodeBitmap(file), this.format, 0, 8);
    }
}
