/*
 * Body variant that writes its content into a given channel through the suspending writeTo.
 */
package body;

public abstract class StreamBody extends OutgoingBody {
    public abstract Object writeTo(io.ktor.utils.io.b_2 channel, ai.c_2 continuation);
}
