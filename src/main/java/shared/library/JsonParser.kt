package shared.library

import kotlinx.serialization.json.Json

/**
 * The app's JSON reader for bundled files, set up like the HTTP client's (unknown keys skipped).
 */
fun jsonParser(): Json = Json(builderAction = JsonInstanceConfigurator)
