package shared.library.privacypolicy.datasource

import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import shared.library.RealmOperations
import shared.library.privacypolicy.domain.PrivacyPolicy

// Returns an unmanaged copy of the stored policy for the locale, or null if none is stored.
public suspend fun getPrivacyPolicyFromRealm(locale : String): PrivacyPolicy? = RealmOperations.getRealm().query<PrivacyPolicy>("locale == $0", locale).find().firstOrNull()?.copyFromRealm()
