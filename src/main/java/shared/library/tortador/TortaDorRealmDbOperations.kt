/*
 * Stores a heater start/stop settings request in Realm as a JSON string and reads it back as a
 * typed object. Saving encodes the request with the shared Json instance from KoinSetup and writes
 * it inside a Realm write transaction. Reading queries the stored objects, detaches the first one
 * and decodes its string. Both methods run on Dispatchers.Default and get the Realm from
 * RealmOperations.
 */
package shared.library.tortador

import featureconfig.data.RHStartStopSettingsRequest
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.library.KoinSetup
import shared.library.RealmOperations
import unnamed.RHStartStopSettingsRequestDao

class TortaDorRealmDbOperations {

  /**
   * The result is null when nothing is stored or when the stored entry has no serialized data;
   * text that does not match the serializer makes decodeFromString throw.
   */
  suspend fun getLastFetchedHeaterSettingsRequest(): RHStartStopSettingsRequest? = withContext(Dispatchers.Default) {
    val lastFetchedHeaterSettingsRealm = RealmOperations.getRealm()
    // TRUEPREDICATE matches every stored object and no sort is applied, so firstOrNull takes
    // whichever entry Realm returns first.
    val result = lastFetchedHeaterSettingsRealm.query(
      clazz = RHStartStopSettingsRequestDao::class,
      query = "TRUEPREDICATE",
    ).find()
    val request = result.firstOrNull()?.let { settingsRequest ->
      /**
       * to copy from the live object.
       */
      val item = settingsRequest.copyFromRealm()

      item.serializedRequest?.let { settings ->
        KoinSetup.json().decodeFromString(RHStartStopSettingsRequest.Companion.serializer() as kotlinx.serialization.KSerializer<RHStartStopSettingsRequest>,
          settings,
        )
      }
    }
    request
  }

  suspend fun saveLastFetchedHeaterSettingsRequest(settingsRequest: RHStartStopSettingsRequest?) {
    withContext(Dispatchers.Default) {
      val lastFetchedHeaterSettingsRealm = RealmOperations.getRealm()

      lastFetchedHeaterSettingsRealm.write {
        // A null request is stored as an entry without serialized data.
        val translation = RHStartStopSettingsRequestDao().also { requestDao ->
          requestDao.serializedRequest = settingsRequest?.let {
            KoinSetup.json().encodeToString(RHStartStopSettingsRequest.Companion.serializer(),
              it,
            )
          }
        }
        // UpdatePolicy.ALL makes Realm update an existing object with the same primary key instead
        // of failing on the duplicate.
        this.copyToRealm(
          instance = translation,
          updatePolicy = UpdatePolicy.ALL,
        )
      }
    }
  }
}
