package shared.library.privacypolicy.datasource

import app.dashboard.LayoutGeometry
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import remote.config.RemoteConfigManager
import shared.library.FirebaseStorageHelper
import shared.library.LocalFile
import shared.library.privacypolicy.domain.PrivacyPolicy

/**
 * [PrivacyPolicyDataSource] implementation that uses FirebaseStorage and Realm both as sources and as cache
 *
 * Features:
 *  - gets privacy policy from cache if available and valid
 *  - saves privacy policy to cache whenever policy is downloaded again (indicating it has changed)
 *  - gets user response to privacy policy from cache if available and valid
 *  - saves user response to privacy policy to cache
 *  - uses firebase remote config to decide whether to go get a new version of the privacy policy, and which version is the current one
 */
abstract class PrivacyPolicyRepository : PrivacyPolicyDataSource, KoinComponent {

    /**
     * Realm operations used both as cache, but also as local anchor to know whether we should go to the network to get a newer privacy policy version
     */
    protected val realmOperations: PrivacyPolicyRealmDbOperations by inject()

    /**
     * Overrides [PrivacyPolicyDataSource.getPrivacyPolicy]
     *
     * @return the [String] with the content of the privacy policy for this localisation or the fallback local file
     */
    override suspend fun getPrivacyPolicy(
        locale: String
    ): String {
        val availableLocales = FirebaseStorageHelper.loadLocalizedPaths()
        // exact locale if available, otherwise every locale with the same language part
        val supportedLocales =
            if (availableLocales.contains(locale)) {
                listOf(locale)
            } else {
                // For example, locale "en_AU" with available "en_GB", "en_US" and "fr_FR" gives
                // ["en_GB", "en_US"], tried in that order.
                availableLocales.filter {
                    it.split("_").first() == locale.split("_").first()
                }
            }

        // No locale shares the language part, so neither the cache nor the network is consulted.
        if (supportedLocales.isEmpty()) {
            return LayoutGeometry.readResourceText(LocalFile.FALLBACK_PRIVACYPOLICY.fileName)
        }

        var isNewVersion = false
        var bytes: String? = null
        // The cache is keyed by the requested locale, not the matched one, which is the same key
        // used when saving below.
        val cachedPolicy = realmOperations.getPrivacyPolicy(locale)
        if (cachedPolicy != null && !hasNewVersion(cachedPolicy)) {
            bytes = cachedPolicy.text
        } else {
            // firstOrNull is used only to stop at the first locale whose download returns text;
            // its result is discarded and the text is kept in bytes.
            supportedLocales.firstOrNull {
                bytes = getPrivacyPolicyFromFirebase(
                    it
                )
                bytes != null
            }
            // Set even when every download failed; nothing is saved then because bytes stays null.
            isNewVersion = true
        }

        return bytes?.let {
            // Only downloaded text is saved; text read from the cache is not written back.
            if (isNewVersion) {
                savePrivacyPolicyToCache(
                    it,
                    locale
                )
            }
            it
        }
            ?: LayoutGeometry.readResourceText(LocalFile.FALLBACK_PRIVACYPOLICY.fileName) // use fallback text file in case firebase storage fails to provide a response
    }

    /**
     * Checks whether there is a new version of the privacy policy
     *
     * @return true if the remote config version is higher than [PrivacyPolicy.version]
     */
    protected abstract suspend fun hasNewVersion(privacyPolicy: PrivacyPolicy?): Boolean

    /**
     * Tries to obtain the privacy policy text
     *
     * @param locale the privacy policy localisation to obtain
     *
     * @return the privacy policy text if successful, null otherwise
     */
    protected abstract suspend fun getPrivacyPolicyFromFirebase(locale: String): String?

    /**
     * Performs a local save of the privacy policy
     *
     * @param privacyPolicyContent the privacy policy text to save
     * @param locale the localisation of the privacy policy to save
     */
    protected abstract suspend fun savePrivacyPolicyToCache(
        privacyPolicyContent: String,
        locale: String
    )

    /**
     * Gets the current version of the privacy policy
     *
     * @return the current remote config privacy policy versions
     */
    protected suspend fun getRemoteConfigPrivacyPolicyVersion(): Long {
        // Resolved from Koin on every call.
        val remoteConfig: RemoteConfigManager by inject()

        return remoteConfig.evaluate().privacyPolicy.version
    }
}
