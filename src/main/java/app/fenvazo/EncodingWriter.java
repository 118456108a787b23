/*
 * Wraps the delegate so that collecting it passes each downstream collector to the delegate inside
 * an EncodingFlowCollector that also carries the charset, converter and channel. The mode chosen
 * at construction only decides which EncodingFlowCollector variant, 0 or 1, gets built; the two
 * branches are otherwise the same.
 */
package app.fenvazo;

import app.timers.flow.m_2;

import flow.operators.c_2;
import flow.operators.d_2;

import io.ktor.utils.io.e_2;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EncodingWriter implements c_2 {
    /**
     * 0 selects EncodingFlowCollector mode 0, and every other value selects mode 1.
     */
    public final /* synthetic */ int $r8$classId;
    public final e_2 channel;
    public final ch.a_2 converter;
    public final c_2 delegate;
    public final Charset charset;

    /**
     * The fields are stored as given and never change, so one instance can be collected repeatedly
     * with the same charset, converter and channel.
     */
    public /* synthetic */ EncodingWriter(m_2 source, Charset charset, ch.a_2 converter, e_2 channel, int i) {
        this.$r8$classId = i;
        this.delegate = source;
        this.charset = charset;
        this.converter = converter;
        this.channel = channel;
    }

    @Override
    public final Object b(d_2 flowCollector, ai.c_2 continuation) {
        int i = this.$r8$classId;
        e_2 channel = this.channel;
        ch.a_2 converter = this.converter;
        Charset charset = this.charset;
        c_2 flow = this.delegate;
        switch (i) {
            case 0:
                Object collect = flow.b(new EncodingFlowCollector(flowCollector, charset, converter, channel, 0), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect != coroutineSingletons) {
                    collect = Unit.INSTANCE;
                }
                // If the delegate's call suspends, it returns the COROUTINE_SUSPENDED marker, and
                // that marker must be passed back so the caller suspends too. Any other result
                // means collection finished, and it is reported as Unit.
                return collect == coroutineSingletons ? collect : Unit.INSTANCE;
            default:
                Object collect2 = flow.b(new EncodingFlowCollector(flowCollector, charset, converter, channel, 1), continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (collect2 != coroutineSingletons2) {
                    collect2 = Unit.INSTANCE;
                }
                // Same rule as mode 0: only the suspension marker passes through, and everything
                // else becomes Unit.
                return collect2 == coroutineSingletons2 ? collect2 : Unit.INSTANCE;
        }
    }
}
