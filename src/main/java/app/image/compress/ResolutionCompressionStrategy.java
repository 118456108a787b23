/*
 * Downsamples an image toward a target width and height, corrects its orientation, and writes it
 * back. needsCompression decodes only the bounds, without allocating pixels, and returns true when
 * ImageUtils.calculateInSampleSize gives 1 or less for that size.
 */
package app.image.compress;

import android.graphics.BitmapFactory;

import app.image.util.ImageUtils;

import java.io.File;

public final class ResolutionCompressionStrategy implements ImageCompressionStrategy {
    public final int height;
    public final int width;

    /**
     * Arguments are width first, then height.
     */
    public ResolutionCompressionStrategy(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override // app.image.compress.ImageCompressionStrategy
    public final boolean needsCompression(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return ImageUtils.calculateInSampleSize(options, this.width, this.height) <= 1;
    }

    @Override // app.image.compress.ImageCompressionStrategy
    public final File compress(File file) {
        return ImageUtils.writeBitmap(file, ImageUtils.correctOrientation(file, ImageUtils.decodeSampledBitmap(file, this.width, this.height)), null, 0, 12);
    }
}
