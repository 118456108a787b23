// Stand-in for the app's backend servers (REST, the checklist GraphQL service and the CIAM sign-in), which can't be
// had here: a small HTTP server on loopback (JDK com.sun.net.httpserver) that keeps its data in memory (BackendStore)
// and answers the endpoints the app calls. Its paths are the app's own: it reads the bundled endpoints.json from the
// class path and routes each "group.key" path ("%s" = one path segment) to the handler registered for that key and
// method; the MOCK environment's base URLs point here. Every REST endpoint answers 401 unless the request's Bearer
// token is an unexpired access token that the sign-in stand-in issued (expireAccessTokens() lets a test run them out).
// Start it with BackendStandIn(port).start() and stop() (tests, the start command), or by hand through main(). Port
// 8089 by default; 0 picks a free one. The same endpoints are also served over HTTPS (port 8443 beside the default
// port, else a free one) with the self-signed certificate in sign-in-tls.p12 (127.0.0.1 and localhost): AppAuth reaches
// the sign-in provider over HTTPS only, so the MOCK environment's ciamIssuer points there. A device trusts that
// certificate once it is installed; trustCertificate() does that for this JVM's HttpsURLConnection.
package stubs.backend

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsExchange
import com.sun.net.httpserver.HttpsServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import java.util.concurrent.Executors

class BackendStandIn(
    private val requestedPort: Int = DEFAULT_PORT,
    dataFile: File = File(System.getProperty("backend.data") ?: "stubs/backend/backend-data.json"),
) {
    val store = BackendStore.load(dataFile)
    private val templates = LinkedHashMap<String, String>()
    private val handlers = HashMap<String, (Call) -> Reply>()
    private val openKeys = HashSet<String>()
    private var server: HttpServer? = null
    private var tlsServer: HttpsServer? = null

    val port: Int get() = server?.address?.port ?: requestedPort
    val baseUrl: String get() = "http://127.0.0.1:$port"
    val tlsPort: Int get() = tlsServer?.address?.port ?: if (requestedPort == DEFAULT_PORT) DEFAULT_TLS_PORT else 0
    val tlsBaseUrl: String get() = "https://127.0.0.1:$tlsPort"

    init {
        readEndpoints()
        registerSignIn(this, store)
        registerDefects(this, store)
        registerChecklists(this, store)
        registerServiceEvents(this, store)
        registerMap(this, store)
        registerVehicles(this, store)
        registerHeater(this, store)
        registerDepartures(this, store)
        registerDriver(this, store)
        registerEcoDriver(this, store)
    }

    /** The path template of an endpoint key ("group.key"), as endpoints.json gives it. */
    fun template(key: String): String? = templates[key]

    fun addTemplate(key: String, path: String) { templates[key] = path }

    /** Registers the handler of an endpoint key and method; only [open] ones (the sign-in's, a charge point's details, the profile picture) answer without a Bearer token. */
    fun on(key: String, method: String, open: Boolean = false, handler: (Call) -> Reply) {
        handlers["$method $key"] = handler
        if (open) openKeys.add("$method $key")
    }

    /** Lets every access token issued so far run out (refresh tokens stay valid), as time would: for tests. */
    fun expireAccessTokens() = synchronized(store) { expireSessions(store) }

    fun start(): BackendStandIn {
        if (server != null) return this
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0)
        s.createContext("/") { exchange -> exchange.use { answer(it) } }
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        s.start()
        server = s
        val t = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), tlsPort), 0)
        t.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore(), KEY_PASSWORD) }.keyManagers, null, null)
        })
        t.createContext("/") { exchange -> exchange.use { answer(it) } }
        t.executor = s.executor
        t.start()
        tlsServer = t
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
        tlsServer?.stop(0)
        tlsServer = null
    }

    /** Reads the app's endpoints.json (group -> key -> {"path"}) from the class path. */
    private fun readEndpoints() {
        val text = BackendStandIn::class.java.classLoader.getResourceAsStream("endpoints.json")?.use { it.readBytes().decodeToString() }
            ?: return
        val root = Json.parseToJsonElement(text) as JsonObject
        for ((group, value) in root) {
            if (value !is JsonObject) continue
            for ((key, endpoint) in value) {
                val path = ((endpoint as? JsonObject)?.get("path") as? JsonPrimitive)?.content ?: continue
                templates["$group.$key"] = path
            }
        }
    }

    private fun answer(exchange: HttpExchange) {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.rawPath.trimEnd('/').ifEmpty { "/" }
        val segments = path.split('/').map { decode(it) }
        val requestQuery = query(exchange.requestURI.rawQuery)
        // The templates matching the path whose key has a handler for the method; the one with fewest "%s" wins.
        var best: Pair<String, List<String>>? = null
        var bestScore = Int.MAX_VALUE
        for ((key, template) in templates) {
            if (!handlers.containsKey("$method $key")) continue
            val parts = template.substringBefore('?').trimEnd('/').ifEmpty { "/" }.split('/')
            if (parts.size != segments.size) continue
            val params = ArrayList<String>()
            if (parts.indices.all { i -> if (parts[i] == "%s") { params.add(segments[i]); true } else parts[i] == segments[i] }) {
                // A template whose query names the request lacks (e.g. "?type=%s") ranks after one without them.
                val names = template.substringAfter('?', "").split('&').map { it.substringBefore('=') }.filter { it.isNotEmpty() && it != "%s" }
                val score = params.size * 2 + if (names.all { it in requestQuery }) 0 else 1
                if (score < bestScore) { best = key to params; bestScore = score }
            }
        }
        val reply = try {
            val match = best
            val token = exchange.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ", true) }?.substring(7)?.trim()
            if (match == null) {
                Reply.json(obj("error" to "no endpoint for $method $path"), 404)
            } else if ("$method ${match.first}" !in openKeys && !synchronized(store) { isValidAccessToken(store, token) }) {
                // A missing, unknown or expired access token: the app's client signs in again and resends.
                Reply(401, headers = mapOf("WWW-Authenticate" to "Bearer error=\"invalid_token\""))
            } else {
                val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
                val call = Call(method, match.second, requestQuery, exchange.requestHeaders,
                    exchange.requestBody.readBytes(), (if (exchange is HttpsExchange) "https://" else "http://") + host)
                synchronized(store) { handlers.getValue("$method ${match.first}")(call) }
            }
        } catch (e: Exception) {
            Reply.json(obj("error" to (e.message ?: e.toString())), 500)
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        if (reply.body.isNotEmpty()) exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    companion object {
        const val DEFAULT_PORT = 8089
        const val DEFAULT_TLS_PORT = 8443
        private val KEY_PASSWORD = "standin".toCharArray()

        private fun keyStore(): KeyStore = KeyStore.getInstance("PKCS12").apply {
            File(System.getProperty("backend.tls") ?: "stubs/backend/sign-in-tls.p12").inputStream().use { load(it, KEY_PASSWORD) }
        }

        /** Trusts the stand-in's certificate for HttpsURLConnection in this JVM, as installing it on a device does. */
        fun trustCertificate() {
            val trust = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("stand-in", keyStore().getCertificate("sign-in")) }
            val context = SSLContext.getInstance("TLS")
            context.init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }.trustManagers, null)
            HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
        }

        /** Starts the stand-in by hand: `main [port]`; runs until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = BackendStandIn(args.firstOrNull()?.toInt() ?: DEFAULT_PORT).start()
            Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
            println("Backend stand-in on ${backend.baseUrl} (sign-in under ${backend.template("ciamAuth.ciamIssuer") ?: "/auth"})")
            Thread.currentThread().join()
        }

        fun decode(text: String): String = URLDecoder.decode(text.replace("+", "%2B"), Charsets.UTF_8)

        fun query(raw: String?): Map<String, List<String>> {
            if (raw.isNullOrEmpty()) return emptyMap()
            return raw.split('&').filter { it.isNotEmpty() }.groupBy(
                { URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) },
                { URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) })
        }
    }
}

/** One request as the handlers see it: the path's "%s" values in order, the query, headers and body. */
class Call(
    val method: String,
    val params: List<String>,
    val query: Map<String, List<String>>,
    val headers: Headers,
    val body: ByteArray,
    val baseUrl: String,
) {
    fun param(index: Int): String = params[index]
    fun q(name: String): String? = query[name]?.firstOrNull()
    fun json(): JsonElement = Json.parseToJsonElement(body.decodeToString().ifBlank { "null" })
    fun obj(): JsonObject = json() as? JsonObject ?: JsonObject(emptyMap())

    /** An application/x-www-form-urlencoded body. */
    fun form(): Map<String, String> = BackendStandIn.query(body.decodeToString()).mapValues { it.value.first() }

    /** The parts of a multipart/form-data body. */
    fun parts(): List<Part> {
        val boundary = headers.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return emptyList()
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n", "")
            if (head.isEmpty()) return@mapNotNull null
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            val type = Regex("(?i)content-type:\\s*([^\r\n;]+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
            Part(name, type, content.toByteArray(Charsets.ISO_8859_1))
        }
    }
}

class Part(val name: String, val type: String, val bytes: ByteArray)

class Reply(val status: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json", val headers: Map<String, String> = emptyMap()) {
    companion object {
        fun json(value: Any?, status: Int = 200): Reply = Reply(status, stubs.backend.json(value).toString().toByteArray())
        fun status(status: Int): Reply = Reply(status)
    }
}
