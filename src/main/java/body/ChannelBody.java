/*
 * Body variant that exposes its content as an io.ktor.utils.io.e_2 object from getChannel.
 */
package body;

public abstract class ChannelBody extends OutgoingBody {
    public abstract io.ktor.utils.io.e_2 getChannel();
}
