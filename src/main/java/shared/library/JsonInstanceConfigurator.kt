/*
 * Configures kotlinx Json to skip unknown keys, replace invalid or null input with property
 * defaults, and leave null fields out when encoding.
 */
package shared.library

import kotlinx.serialization.json.JsonBuilder

internal object JsonInstanceConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.coerceInputValues = true
        builder.explicitNulls = false
    }
}
