/*
 * Keeps map marker filters in Realm as one JSON string inside a MapMarkerFiltersDao object.
 * Loading takes the first stored object, copies it out of Realm and decodes the string with the
 * shared Json instance from KoinSetup. Saving encodes the model and writes a new object with
 * UpdatePolicy.ALL. Both calls run on Dispatchers.Default.
 */
package shared.library.map.domain

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import map.markers.MapMarkersFilters
import shared.library.KoinSetup
import shared.library.RealmOperations

class MapMarkerFiltersRealmDbOperations {

    suspend fun getSavedMapMarkerFilters(): MapMarkersFilters = withContext(Dispatchers.Default) {
        val realm = RealmOperations.getRealm()
        // Returns a fresh MapMarkersFilters() when no object is stored or its string is null. A
        // string that does not decode makes decodeFromString throw, and the error reaches the
        // caller.
        realm.query(
            MapMarkerFiltersDao::class,
            "TRUEPREDICATE"
        ).find().firstOrNull()?.copyFromRealm()
            ?.serializedFilterObject
            ?.let { localMapMarkerFilter ->
                KoinSetup.json()
                    .decodeFromString(MapMarkersFilters.Companion.serializer() as KSerializer<MapMarkersFilters>, localMapMarkerFilter)
            }
            ?: MapMarkersFilters()
    }

    suspend fun saveMapMarkerFilters(model: MapMarkersFilters) {
        withContext(Dispatchers.Default) {
            val realm = RealmOperations.getRealm()
            realm.write {
                val mapMarkerFilters = MapMarkerFiltersDao()
                mapMarkerFilters.serializedFilterObject =
                    KoinSetup.json().encodeToString(MapMarkersFilters.Companion.serializer(), model)
                // UpdatePolicy.ALL overwrites an object that has the same primary key instead of
                // failing on the duplicate.
                copyToRealm(mapMarkerFilters, UpdatePolicy.ALL)
            }
        }
    }
}
