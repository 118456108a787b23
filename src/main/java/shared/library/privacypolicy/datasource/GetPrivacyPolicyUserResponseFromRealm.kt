package shared.library.privacypolicy.datasource

import app.dashboard.AppStore
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import shared.library.RealmOperations
import shared.library.privacypolicy.domain.PrivacyPolicyUserAgreement

// Returns an unmanaged copy of the current user's stored agreement, or null if none is stored.
public suspend fun getPrivacyPolicyUserResponseFromRealm(): PrivacyPolicyUserAgreement? = RealmOperations.getRealm().query<PrivacyPolicyUserAgreement>("userId == $0", AppStore.userProfile?.externalStaffReference).find().firstOrNull()?.copyFromRealm()
