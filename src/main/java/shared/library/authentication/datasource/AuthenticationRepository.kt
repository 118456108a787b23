package shared.library.authentication.datasource

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import shared.library.authentication.domain.CiamTokensDTO

/**
 * Base repository that requests CIAM tokens, one request at a time.
 */
abstract class AuthenticationRepository {

    /** Refresh token sent with the next token request. */
    var refreshToken: String? = null

    private val mutex = Mutex()

    abstract suspend fun getCiamTokenInternal(refreshToken: String): CiamTokensDTO

    /**
     * The mutex lets only one token request run at a time, so later callers wait. A null
     * refreshToken returns null without any request.
     */
    open suspend fun getCiamToken(): CiamTokensDTO? = mutex.withLock {
        refreshToken?.let { getCiamTokenInternal(it) }
    }
}
