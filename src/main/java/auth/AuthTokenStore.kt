package auth

/**
 * Hands out a valid CIAM access token, refreshing it with the stored refresh token when it has
 * expired or is missing.
 */
interface AuthTokenStore {
    suspend fun getValidAccessToken(): String
}
