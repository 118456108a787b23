/*
 * Immutable pair of a library name and a version string, both required non-null, with equality,
 * hashing and text output over both.
 */
package app.libversion;

import unnamed.GeneralUtils;

public final class LibraryVersion {

    public final String libraryName;

    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // The name is checked first, so when both are null the message names libraryName.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash: the name hash is XORed with 1000003 and multiplied by it,
        // then the version hash is XORed in.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendWithSuffix(new StringBuilder("LibraryVersion{libraryName=").append(libraryName)
                .append(", version="), version, "}");
    }

}
