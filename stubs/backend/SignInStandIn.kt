// Stand-in for the CIAM sign-in service (an OpenID Connect provider), which can't be had here: a plain provider under
// the ciamAuth.ciamIssuer path of endpoints.json (/auth) on the backend stand-in. It serves the discovery document,
// the authorization endpoint (redirects back to the app with a code for the profile's driver, no login page) and the
// token endpoint (authorization_code and refresh_token grants) and the end-session endpoint (sign-out: the session
// of the ID token hint ends, then back to the app). It issues opaque access and refresh tokens and an ID
// token (JWT, HS256 with a local key) carrying the claims the app reads: customer, and the driver's names and e-mail.
package stubs.backend

import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private const val TOKEN_LIFETIME_SECONDS = 3600L
private val signingKey = SecretKeySpec("backend-stand-in-signing-key".toByteArray(), "HmacSHA256")

internal fun registerSignIn(backend: BackendStandIn, store: BackendStore) {
    val issuerPath = backend.template("ciamAuth.ciamIssuer") ?: "/auth"
    val tokenKey = if (backend.template("ciamAuth.ciamToken") != null) "ciamAuth.ciamToken" else "signIn.token"
    backend.addTemplate("signIn.discovery", "$issuerPath/.well-known/openid-configuration")
    backend.addTemplate("signIn.authorize", "$issuerPath/authorize")
    backend.addTemplate("signIn.jwks", "$issuerPath/jwks")
    backend.addTemplate("signIn.endSession", "$issuerPath/logout")
    if (tokenKey == "signIn.token") backend.addTemplate(tokenKey, "$issuerPath/token")
    val tokenPath = backend.template(tokenKey)!!.substringBefore('?')

    backend.on("signIn.discovery", "GET", open = true) { call ->
        val issuer = call.baseUrl + issuerPath
        Reply.json(obj(
            "issuer" to issuer,
            "authorization_endpoint" to "$issuer/authorize",
            "token_endpoint" to call.baseUrl + tokenPath,
            "jwks_uri" to "$issuer/jwks",
            "end_session_endpoint" to "$issuer/logout",
            "response_types_supported" to listOf("code"),
            "subject_types_supported" to listOf("public"),
            "id_token_signing_alg_values_supported" to listOf("HS256"),
            "grant_types_supported" to listOf("authorization_code", "refresh_token"),
            "scopes_supported" to listOf("openid", "profile", "email", "offline_access"),
            "code_challenge_methods_supported" to listOf("S256", "plain"),
        ))
    }
    backend.on("signIn.jwks", "GET", open = true) { Reply.json(obj("keys" to emptyList<Any>())) }

    // Sign-out: the sign-in session that the ID token hint was issued in ends (the access and refresh tokens of the
    // sign-in and of its refreshes stop working), then the browser goes back to the app's post-logout redirect, with the request's state.
    backend.on("signIn.endSession", "GET", open = true) { call ->
        store.find("sessions", "idToken", call.q("id_token_hint"))?.let { ended ->
            store.table("sessions").removeIf { it.str("sid") == ended.str("sid") }
        }
        val redirect = call.q("post_logout_redirect_uri") ?: return@on Reply.json(obj("ended" to true))
        val state = call.q("state")?.let { "state=" + java.net.URLEncoder.encode(it, Charsets.UTF_8) }
        Reply(302, headers = mapOf("Location" to if (state == null) redirect else "$redirect${if ('?' in redirect) '&' else '?'}$state"))
    }

    // The driver is signed in at once: the code stands for the profile's driver and the request's client and nonce.
    backend.on("signIn.authorize", "GET", open = true) { call ->
        val redirect = call.q("redirect_uri") ?: return@on Reply.json(obj("error" to "invalid_request"), 400)
        val code = UUID.randomUUID().toString()
        store.add("authCodes", obj("code" to code, "clientId" to call.q("client_id"), "nonce" to call.q("nonce"), "redirectUri" to redirect))
        val state = call.q("state")?.let { "&state=" + java.net.URLEncoder.encode(it, Charsets.UTF_8) } ?: ""
        Reply(302, headers = mapOf("Location" to "$redirect${if ('?' in redirect) '&' else '?'}code=$code$state"))
    }

    backend.on(tokenKey, "POST", open = true) { call ->
        val form = call.form()
        val clientId = form["client_id"]
        when (form["grant_type"]) {
            "authorization_code" -> {
                val code = store.find("authCodes", "code", form["code"])
                    ?: return@on Reply.json(obj("error" to "invalid_grant"), 400)
                store.table("authCodes").remove(code)
                Reply.json(issueTokens(store, call.baseUrl + issuerPath, clientId ?: code.str("clientId"), code.str("nonce"), UUID.randomUUID().toString()))
            }
            "refresh_token" -> {
                val session = store.find("sessions", "refreshToken", form["refresh_token"])
                    ?: return@on Reply.json(obj("error" to "invalid_grant", "error_description" to "unknown refresh token"), 400)
                // The refresh token is used up; its access token stays valid until it expires.
                store.replace("sessions", session, session.with("refreshToken" to null))
                Reply.json(issueTokens(store, call.baseUrl + issuerPath, clientId ?: session.str("clientId"), null, session.str("sid")))
            }
            else -> Reply.json(obj("error" to "unsupported_grant_type"), 400)
        }
    }
}

/** True when [token] is an access token issued here that has not expired (the sessions' "expiresAt", in seconds). */
internal fun isValidAccessToken(store: BackendStore, token: String?): Boolean {
    val session = store.find("sessions", "accessToken", token) ?: return false
    return (session.dbl("expiresAt") ?: 0.0) > System.currentTimeMillis() / 1000
}

/** Makes every access token issued so far expired; the refresh tokens stay valid. */
internal fun expireSessions(store: BackendStore) {
    val now = System.currentTimeMillis() / 1000
    store.table("sessions").replaceAll { it.with("expiresAt" to now - 1) }
}

/** New tokens for the profile's driver in the sign-in session [sid]: the token response, in the OAuth field names. */
private fun issueTokens(store: BackendStore, issuer: String, clientId: String?, nonce: String?, sid: String?): Any {
    val now = System.currentTimeMillis() / 1000
    val account = store.profile().objOf("accountData") ?: obj()
    val staff = store.profile().objOf("staffData") ?: obj()
    val claims = obj(
        "iss" to issuer,
        "sub" to staff.str("externalStaffReference"),
        "aud" to clientId,
        "iat" to now,
        "auth_time" to now,
        "exp" to now + TOKEN_LIFETIME_SECONDS,
        "nonce" to nonce,
        "customer" to staff.str("externalCustomerReference"),
        "name" to listOfNotNull(account.str("firstName"), account.str("lastName")).joinToString(" "),
        "given_name" to account.str("firstName"),
        "family_name" to account.str("lastName"),
        "email" to account.str("email"),
        "preferred_username" to account.str("userName"),
    ).filterValues { it != kotlinx.serialization.json.JsonNull }
    val idToken = jwt(obj("alg" to "HS256", "typ" to "JWT").toString(), json(claims).toString())
    val session = store.add("sessions", obj(
        "accessToken" to "at-" + UUID.randomUUID(),
        "refreshToken" to "rt-" + UUID.randomUUID(),
        "idToken" to idToken,
        "clientId" to clientId,
        "sid" to sid,
        "expiresAt" to now + TOKEN_LIFETIME_SECONDS,
    ))
    return obj(
        "access_token" to session.str("accessToken"),
        "token_type" to "Bearer",
        "expires_in" to TOKEN_LIFETIME_SECONDS,
        "refresh_token" to session.str("refreshToken"),
        "id_token" to idToken,
        "scope" to "openid profile email offline_access",
    )
}

private fun jwt(header: String, payload: String): String {
    val encoder = Base64.getUrlEncoder().withoutPadding()
    val unsigned = encoder.encodeToString(header.toByteArray()) + "." + encoder.encodeToString(payload.toByteArray())
    val mac = Mac.getInstance("HmacSHA256").apply { init(signingKey) }
    return unsigned + "." + encoder.encodeToString(mac.doFinal(unsigned.toByteArray()))
}
