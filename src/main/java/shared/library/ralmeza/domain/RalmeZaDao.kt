package shared.library.ralmeza.domain

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * The last accepted cab preconditioning request of one vehicle, keyed by its equipment reference.
 */
open class RalmeZaDao : RealmObject {
    @PrimaryKey
    var externalEquipmentReference: String? = null
    var departureId: String? = null
    var timestamp: String? = null
    var departureState: String? = null
    var temperature: Int? = null
}
