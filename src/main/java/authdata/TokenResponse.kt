package authdata

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The CIAM token endpoint's reply to a refresh-token grant; expiresIn is the token's lifetime in seconds. */
@Serializable
data class TokenResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("expires_in") val expiresIn: Long,
)
