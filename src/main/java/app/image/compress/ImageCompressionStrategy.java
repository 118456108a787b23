/*
 * Contract shared by the compression strategies: compress returns a written file, and
 * needsCompression tests one.
 */
package app.image.compress;

import java.io.File;

public interface ImageCompressionStrategy {
    File compress(File file);

    boolean needsCompression(File file);
}
