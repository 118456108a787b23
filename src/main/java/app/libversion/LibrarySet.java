package app.libversion;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibrarySet {

    public static volatile LibrarySet instance = null;

    public final Set libraries;

    public LibrarySet(int kind) {
        // Kind 1 keeps insertion order, every other kind uses a plain hash set
        if (kind != 1) {
            libraries = new HashSet<>();
            return;
        }
        libraries = new LinkedHashSet<>();
    }

    /**
     * Keeps the given set itself, so later changes made by the caller show through libraries.
     */
    public LibrarySet(HashSet libraries) {
        this.libraries = libraries;
    }

}
