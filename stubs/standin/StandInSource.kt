// Helper of the stand-ins under stubs/ (it stands for no vendor class): reads the data that a setting
// points a stand-in at (flags for LaunchDarkly, values for Firebase Remote Config, files for Firebase
// Storage), so that tests, the start and the backend stand-in can hand them in.
package standin

import java.io.File
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import java.net.URL

object StandInSource {
    /**
     * The setting [name]: the JVM system property of that name, else the environment variable of the
     * same name in upper case with '_' for '.' (e.g. launchdarkly.flags / LAUNCHDARKLY_FLAGS).
     */
    fun setting(name: String): String? =
        System.getProperty(name)?.takeIf { it.isNotBlank() }
            ?: System.getenv(name.uppercase().replace('.', '_'))?.takeIf { it.isNotBlank() }

    /** Text that a setting gives: inline JSON as it is, else the content of its URL or file. */
    fun readText(source: String): String {
        val trimmed = source.trim()
        return if (trimmed.startsWith("{") || trimmed.startsWith("[")) trimmed
        else String(readBytes(trimmed), Charsets.UTF_8)
    }

    fun isUrl(location: String): Boolean =
        location.startsWith("http://") || location.startsWith("https://") || location.startsWith("file:")

    /** The bytes at an http(s) or file URL, or at a file path; a missing one throws FileNotFoundException. */
    fun readBytes(location: String): ByteArray {
        if (!isUrl(location)) return File(location).readBytes()
        val connection = URL(location).openConnection()
        if (connection is HttpURLConnection) {
            connection.connectTimeout = 10_000
            connection.readTimeout = 20_000
            if (connection.responseCode >= 400) {
                connection.disconnect()
                throw FileNotFoundException("$location: HTTP ${connection.responseCode}")
            }
        }
        return connection.getInputStream().use { it.readBytes() }
    }
}
