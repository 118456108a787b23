/*
 * Defines an error type that carries only an integer code, plus a serializer that reads and writes
 * it as a JSON object with a single "code" field. TimersError passes the code and a message built
 * from it up to AppError. The annotation binds RHTimersErrorSerializer, so kotlinx serialization
 * uses it for TimersError.
 */
package shared.library.tortador.timers.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable(RHTimersErrorSerializer::class)
@SerialName("TimersError")
public class TimersError(errorCode: Int) : AppError(
    errorCode = errorCode,
    message = "[timers]: An unknown error code $errorCode has occurred.",
)

private object RHTimersErrorSerializer : KSerializer<TimersError> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = TimersError::class.java.simpleName,
    ) {
        element<Int>("errorCode")
    }

    override fun serialize(encoder: Encoder, value: TimersError) {
        // Only JSON formats are accepted; require throws IllegalArgumentException for any other
        // encoder.
        require(encoder is JsonEncoder)
        encoder.encodeJsonElement(
            element = JsonObject(content = mapOf("code" to JsonPrimitive(value.errorCode))),
        )
    }

    override fun deserialize(decoder: Decoder): TimersError {
        require(decoder is JsonDecoder)

        val element = decoder.decodeJsonElement()

        // For example, {"code": 7} yields TimersError(7). A missing or non-integer "code" makes
        // error throw IllegalStateException.
        return TimersError(
            errorCode = element.jsonObject["code"]?.jsonPrimitive?.intOrNull
                ?: error("Expected error code to be present"),
        )
    }
}
