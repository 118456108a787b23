package shared.library.map.domain

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class MapStyleDao : RealmObject {

    // Fixed key so that only a single map style row is ever stored
    @PrimaryKey
    private var id: String = "MapStyleSingleObject"

    /**
     * Stores a MapStyleType name; unmatched values read back as DEFAULT.
     */
    var mapStyle: String = "DEFAULT"
}
