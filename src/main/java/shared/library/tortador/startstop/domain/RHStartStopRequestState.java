/*
 * Abstract root of the start/stop request states: Success, RHStartStopFailure, InProgress and
 * Undefined extend it directly. Both constructors are empty, and its serializer is created on
 * demand through a PUBLICATION-mode lazy.
 */
package shared.library.tortador.startstop.domain;

import kotlinx.serialization.Serializable;

import kotlin.LazyThreadSafetyMode;

import featureconfig.data.RequestStateCompanion;

@Serializable
public abstract class RHStartStopRequestState {
    public static final RequestStateCompanion Companion = new RequestStateCompanion();
    public static final kotlin.Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, RHStartStopRequestStateSerializerFactory.INSTANCE);

    public RHStartStopRequestState() {
    }

    public RHStartStopRequestState(int seen) {
    }
}
