/*
 * Substitution that answers only for keys of type yj.b_2 and returns null for any other key.
 */
package app.typeutil;

import bh.g_2;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import lk.q0_2;
import lk.s0_2;
import lk.t_2;
import lk.u0_2;
import lk.w0_2;

public final class OutProjectionSubstitutor extends s0_2 {
    @Override
    public final u0_2 g(q0_2 key) {
        g_2.o(key, "key");
        yj.b_2 typeProjection = null;
        if (key instanceof yj.b_2) {
            typeProjection = (yj.b_2) key;
        }
        u0_2 projection = null;
        if (typeProjection == null) {
            return null;
        }
        // When a().c() holds, the type of a() is rewrapped in a new w0_2 with OUT_VARIANCE;
        // otherwise a() is returned unchanged.
        if (typeProjection.a().c()) {
            Variance variance = Variance.OUT_VARIANCE;
            t_2 type = typeProjection.a().getType();
            projection = new w0_2(type, variance);
        } else {
            projection = typeProjection.a();
        }
        return projection;
    }
}
