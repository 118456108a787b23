/*
 * Serializes kotlin Unit by handing the descriptor, writing and reading to a delegate built from
 * Unit.INSTANCE and the name kotlin.Unit.
 */
package app.serialization.builtins;

import app.codec.Decoder;
import app.codec.Encoder;
import bh.Intrinsics;
import hl.KSerializer;
import il.SerialDescriptor;
import kotlin.Unit;

public final class UnitSerializer implements KSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();

    public final kotlinx.serialization.internal.d_2 delegate = new kotlinx.serialization.internal.d_2(Unit.INSTANCE, "kotlin.Unit");

    @Override
    public final SerialDescriptor getDescriptor() {
        return delegate.a();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Unit unit = (Unit) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(unit, "value");
        delegate.c(encoder, unit);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The delegate's decode result is not used; the method returns the single Unit.INSTANCE
        // directly.
        delegate.e(decoder);
        return Unit.INSTANCE;
    }
}
