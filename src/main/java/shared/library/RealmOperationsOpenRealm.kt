/*
 * Opens the Realm with the configuration held in RealmOperations.instance.
 */
package shared.library

import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import kotlin.jvm.internal.Lambda

internal object RealmOperationsOpenRealm : Lambda<Any>(0), () -> Any {
	/**
	 * The cast throws unless instance holds a RealmConfiguration.
	 */
	override fun invoke(): Any =
		Realm.open(RealmOperations.instance.value as RealmConfiguration)
}
