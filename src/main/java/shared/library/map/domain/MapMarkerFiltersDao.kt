/*
 * Realm object that stores the map marker filters as a JSON string under one fixed primary key.
 */
package shared.library.map.domain

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import map.markers.MapMarkersFilters
import shared.library.KoinSetup

open class MapMarkerFiltersDao : RealmObject {

    // Fixed key: a single filters object is stored.
    @PrimaryKey
    private var id: String = "MapMarkersFiltersSingleObject"

    /**
     * The default is the JSON of a default-constructed filters object, encoded with the Json from
     * KoinSetup.
     */
    var serializedFilterObject: String = KoinSetup.json()
        .encodeToString(MapMarkersFilters.Companion.serializer() as kotlinx.serialization.KSerializer<MapMarkersFilters>, MapMarkersFilters())
}
