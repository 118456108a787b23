/*
 * Streams its body by running the stored writer against the channel passed to writeTo. Content
 * length and status are always null, so only the content type is reported.
 */
package body;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import rg.v_2;

public final class WriteChannelBody extends StreamBody {
    public final rg.e_2 contentType;
    public final Long contentLength = null;
    public final v_2 status = null;
    public final Function2 writer;

    @Override
    public final Long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final rg.e_2 getContentType() {
        return this.contentType;
    }

    @Override
    public final v_2 getStatus() {
        return this.status;
    }

    public WriteChannelBody(Function2 function2, rg.e_2 contentType) {
        this.writer = function2;
        this.contentType = contentType;
    }

    @Override
    public final Object writeTo(io.ktor.utils.io.b_2 channel, ai.c_2 continuation) {
        // This follows the Kotlin suspend convention: if the writer suspends, the
        // COROUTINE_SUSPENDED marker is passed up so the caller suspends too, and any other result
        // is dropped in favour of Unit.
        Object objInvoke = this.writer.invoke(channel, continuation);
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : Unit.INSTANCE;
    }
}
