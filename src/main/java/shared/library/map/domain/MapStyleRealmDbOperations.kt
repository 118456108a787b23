/*
 * Saves the selected map style as its enum name in a MapStyleDao row and reads it back as a
 * MapStyleType. MapStyleDao has a fixed primary key, so each save overwrites the same single row.
 */
package shared.library.map.domain

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.library.RealmOperations

class MapStyleRealmDbOperations {

    suspend fun getSavedMapStyle(): MapStyleType = withContext(Dispatchers.Default) {
        val realm = RealmOperations.getRealm()
        // Falls back to MapStyleType.DEFAULT when no row exists or the stored name matches no
        // constant, for example after a constant is renamed.
        realm.query(
            MapStyleDao::class,
            "TRUEPREDICATE"
        ).find().firstOrNull()?.copyFromRealm()?.mapStyle
            ?.let { savedMapStyle ->
                MapStyleType.values().firstOrNull { type ->
                    type.name == savedMapStyle
                } ?: MapStyleType.DEFAULT
            } ?: MapStyleType.DEFAULT
    }

    suspend fun saveMapStyle(type: MapStyleType) {
        withContext(Dispatchers.Default) {
            val realm = RealmOperations.getRealm()
            realm.write {
                // The fixed id plus UpdatePolicy.ALL replaces the existing row instead of adding
                // another.
                copyToRealm(MapStyleDao().apply {
                    mapStyle = type.name
                }, UpdatePolicy.ALL)
            }
        }
    }
}
