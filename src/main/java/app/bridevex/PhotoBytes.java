package app.bridevex;

public final class PhotoBytes {
    public final byte[] bytes;

    /**
     * Stores the caller's array reference, so later writes to that array show through here.
     */
    public PhotoBytes(byte[] bytes) {
        bh.g_2.o(bytes, "bytes");
        this.bytes = bytes;
    }
}
