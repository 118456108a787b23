package shared.library

import io.realm.kotlin.Realm

/** The app's Realm, opened once on first use (RealmOperations). */
val realm: Realm
    get() = RealmOperations.getRealm()
