package shared.library.tortador.startstop.domain

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.builtins.serializer

// Builds the class descriptor of the start/stop error: a single "errorCode" element.
internal class RHErrorCodeDescriptorBuilder : Lambda<Unit>(1), Function1<ClassSerialDescriptorBuilder, Unit> {

    override fun invoke(buildClassSerialDescriptor: ClassSerialDescriptorBuilder) {
        // "errorCode" is element 0, encoded as a String (the code); false marks it required, so decoding fails
        // when the field is absent.
        buildClassSerialDescriptor.element("errorCode", String.serializer().descriptor, emptyList(), false)
    }

    companion object {
        @JvmField
        val INSTANCE = RHErrorCodeDescriptorBuilder()
    }
}
