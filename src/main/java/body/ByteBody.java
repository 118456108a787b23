/*
 * Body variant whose content is a byte array returned by getBytes.
 */
package body;

public abstract class ByteBody extends OutgoingBody {
    public abstract byte[] getBytes();
}
