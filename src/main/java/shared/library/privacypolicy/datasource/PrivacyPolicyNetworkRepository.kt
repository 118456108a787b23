/*
 * Downloads privacy policy text from Firebase Storage, caches it in Realm stamped with the remote
 * config version, and stores the user's acceptance. The base class calls
 * getPrivacyPolicyFromFirebase and savePrivacyPolicyToCache, and uses hasNewVersion to decide
 * whether the cache is current. Reading the user agreement also resets an outdated acceptance and
 * persists that reset.
 */
package shared.library.privacypolicy.datasource

import app.dashboard.AppStore
import app.logging2.AppLogger
import shared.library.FirebaseStorageHelper
import shared.library.privacypolicy.domain.PrivacyPolicy
import shared.library.privacypolicy.domain.PrivacyPolicyUserAgreement

/**
 * Skeleton implementation of [PrivacyPolicyRepository] using [FirebaseStorageHelper]
 */
class PrivacyPolicyNetworkRepository : PrivacyPolicyRepository() {

    //region Inheritance & Firebase Storage

    override suspend fun getPrivacyPolicyFromFirebase(
        locale: String
    ): String? = try {
        FirebaseStorageHelper.loadPrivacyPolicy(
            locale
        )
    } catch (exception: Exception) {
        AppLogger.logInfo(
            "${this::class.qualifiedName} Exception downloading privacy policy: ${exception.message}"
        )
        // Returning null lets the base class try the next matching locale or fall back to the
        // bundled text.
        null
    }

    override suspend fun hasNewVersion(
        privacyPolicy: PrivacyPolicy?
    ) =
        privacyPolicy?.let {
            getRemoteConfigPrivacyPolicyVersion() > it.version
        } ?: true // is null therefore has a newer version

    override suspend fun savePrivacyPolicyToCache(
        privacyPolicyContent: String,
        locale: String
    ) {
        PrivacyPolicy().apply {
            this.locale = locale
            text = privacyPolicyContent
            // The version comes from remote config at save time, not from the downloaded text
            // itself.
            version = getRemoteConfigPrivacyPolicyVersion()
        }.also {
            realmOperations.saveOrUpdatePrivacyPolicy(
                it
            )
        }
    }

    //endregion

    //region User Response

    override suspend fun getPrivacyPolicyUserAgreement(
    ): PrivacyPolicyUserAgreement? {
        val current =
            realmOperations.getPrivacyPolicyUserResponse()

        // Only an accepted response older than remote config is rewritten. For example, accepted
        // version 2 with remote version 3 saves a copy marked not accepted; anything else returns
        // the stored response unchanged.
        return current?.takeIf { it.isPrivacyPolicyAccepted == true }?.takeIf {
            getRemoteConfigPrivacyPolicyVersion() > it.acceptedVersion
        }?.let {
            PrivacyPolicyUserAgreement().apply {
                userId = it.userId
                isPrivacyPolicyAccepted = false
                date = it.date
                acceptedVersion = it.acceptedVersion
            }.also {
                realmOperations.setPrivacyPolicyUserAgreement(
                    it
                )
            }
        } ?: current
    }

    override suspend fun setPrivacyPolicyUserAgreement(
        locale: String,
        accepted: Boolean
    ) {
        // The version of the cached text for this locale is preferred, and remote config is used
        // only when nothing is cached.
        val currentVersion: Long =
            realmOperations.getPrivacyPolicy(
                locale
            )?.version
                ?: getRemoteConfigPrivacyPolicyVersion()

        PrivacyPolicyUserAgreement().apply {
            isPrivacyPolicyAccepted = accepted
            date = System.currentTimeMillis()
            acceptedVersion = currentVersion
            // This stays null when AppStore has no user profile.
            userId =
                AppStore.userProfile?.externalStaffReference
        }.also {
            realmOperations.setPrivacyPolicyUserAgreement(
                it
            )
        }
    }

    //endregion
}
