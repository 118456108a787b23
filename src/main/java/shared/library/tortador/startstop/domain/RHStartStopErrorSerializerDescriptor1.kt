package shared.library.tortador.startstop.domain

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import app.serialization.builtins.IntSerializer2

// Builds the class descriptor of the start/stop error: a single "errorCode" element.
internal class RHStartStopErrorSerializerDescriptor1 : Lambda<Unit>(1), Function1<ClassSerialDescriptorBuilder, Unit> {

    override fun invoke(buildClassSerialDescriptor: ClassSerialDescriptorBuilder) {
        // "errorCode" is element 0, encoded as an Int; false marks it required, so decoding fails
        // when the field is absent.
        buildClassSerialDescriptor.element("errorCode", IntSerializer2.descriptor, emptyList(), false)
    }

    companion object {
        @JvmField
        val INSTANCE = RHStartStopErrorSerializerDescriptor1()
    }
}
