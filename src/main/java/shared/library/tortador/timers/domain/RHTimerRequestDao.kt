/*
 * Realm object that stores a list of request id strings under one external reference, which serves
 * as its primary key.
 */
package shared.library.tortador.timers.domain

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

public open class RHTimerRequestDao : RealmObject {
    @PrimaryKey
    public var externalReference: String? = null

    /**
     * Starts as an empty managed-list default rather than null.
     */
    public var requestIds: RealmList<String> = realmListOf()
}
