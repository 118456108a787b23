/*
 * Holds a mutable, untyped list in its items field.
 */
package app.image.compress;

import java.util.ArrayList;

public final class ImageFileList {
    public final ArrayList items = new ArrayList<>();
}
