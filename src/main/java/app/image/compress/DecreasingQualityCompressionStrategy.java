/*
 * Re-encodes an image at a lower quality on each call and counts the attempts. needsCompression
 * returns true once the file is at most maxBytes or the attempts reach maxAttempts.
 */
package app.image.compress;

import app.image.util.ImageUtils;

import java.io.File;

public final class DecreasingQualityCompressionStrategy implements ImageCompressionStrategy {
    public int attempts;
    public final int maxAttempts;
    public final long maxBytes;
    public final int minQuality;
    public final int qualityStep;

    /**
     * Arguments are, in order, maxBytes, qualityStep and maxAttempts.
     */
    public DecreasingQualityCompressionStrategy(long j, int i, int i2) {
        this.maxBytes = j;
        this.qualityStep = i;
        this.maxAttempts = i2;
        this.minQuality = 10;
    }

    @Override // app.image.compress.ImageCompressionStrategy
    public final boolean needsCompression(File file) {
        return file.length() <= this.maxBytes || this.attempts >= this.maxAttempts;
    }

    @Override // app.image.compress.ImageCompressionStrategy
    public final File compress(File file) {
        // With step 15, the third call (attempts 2) uses 100 − 45 = 55; with step 30, the fourth
        // call gives −20, which falls back to 10.
        Integer numValueOf = Integer.valueOf(100 - (this.qualityStep * (this.attempts + 1)));
        if (numValueOf.intValue() < this.minQuality) {
            numValueOf = null;
        }
        int iIntValue = numValueOf != null ? numValueOf.intValue() : this.minQuality;
        this.attempts++;
        return ImageUtils.writeBitmap(file, ImageUtils.decodeBitmap(file), null, iIntValue, 4);
    }
}
