package shared.library;

import cl.o_2;

import kotlin.jvm.functions.Function1;

import app.coroutines.resume.b0_2;
import app.coroutines.resume.k0_2;

/**
 * Wraps the [origin] flow so that it can be collected with a plain callback.
 */
public final class FlowWrapper implements al.c_2 {
    public final al.c_2 origin;

    public FlowWrapper(al.c_2 origin) {
        bh.g_2.o(origin, "origin");
        this.origin = origin;
    }

    /**
     * With a null scope, collection runs in a newly created scope that is not handed back to the
     * caller.
     */
    public final void collectCommon(b0_2 scope, Function1 callback) {
        bh.g_2.o(callback, "callback");
        CommonFlow$collectCommon$1 action = new CommonFlow$collectCommon$1(callback, null);
        al.f_2 flow = new al.f_2(this, action, 1);
        // Without a given scope a new one is created
        if (scope == null) {
            dl.f_2 dispatcher = k0_2.a;
            scope = j8.f_2.I(o_2.a);
        }
        kotlinx.coroutines.flow.d_2.e(flow, scope);
    }

    /**
     * Collecting this wrapper collects origin directly.
     */
    @Override
    public final Object b(al.d_2 collector, ai.c_2 continuation) {
        return origin.b(collector, continuation);
    }
}
