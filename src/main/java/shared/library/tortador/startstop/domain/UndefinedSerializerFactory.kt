/*
 * Builds, on each invocation, the serializer for the Undefined singleton object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package shared.library.tortador.startstop.domain

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// ObjectSerializer is library-internal.
internal class UndefinedSerializerFactory : Lambda<KSerializer<Undefined>>(0), Function0<KSerializer<Undefined>> {

    override fun invoke(): KSerializer<Undefined> {
        // Undefined appears only in the full request-state serializer, not under Success or
        // Failure, and this serial name must equal the one used there.
        return ObjectSerializer("shared.library.tortador.startstop.domain.RHStartStopRequestState.Undefined", Undefined.INSTANCE, emptyArray())
    }

    companion object {
        @JvmField
        val INSTANCE = UndefinedSerializerFactory()
    }
}
