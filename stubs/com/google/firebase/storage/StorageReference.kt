// Stand-in for com.google.firebase.storage.StorageReference of Firebase Storage (no registry serves
// firebase-storage): a path in the bucket of the FirebaseStorage stand-in (a local folder or an http base
// URL). Tasks are play-services-tasks' own, completed when returned; a missing object fails its task.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import standin.StandInSource
import java.io.File
import java.io.FileNotFoundException

class StorageReference internal constructor(val storage: FirebaseStorage, pathInBucket: String) {
    /** The path from the bucket's root, without leading or trailing '/'. */
    private val relativePath = pathInBucket.split('/').filter { it.isNotEmpty() }.joinToString("/")

    val path: String get() = "/$relativePath"
    val name: String get() = relativePath.substringAfterLast('/')
    val root: StorageReference get() = StorageReference(storage, "")
    val parent: StorageReference? get() = if (relativePath.isEmpty()) null else StorageReference(storage, relativePath.substringBeforeLast('/', ""))

    fun child(pathString: String): StorageReference = StorageReference(storage, "$relativePath/$pathString")

    /** The whole object, failing when it is larger than [maxDownloadSizeBytes]. */
    fun getBytes(maxDownloadSizeBytes: Long): Task<ByteArray> = run {
        val bytes = StandInSource.readBytes(location())
        if (bytes.size > maxDownloadSizeBytes) throw IndexOutOfBoundsException("the maximum allowed buffer size was exceeded.")
        bytes
    }

    val downloadUrl: Task<Uri>
        get() = run {
            val location = location()
            if (StandInSource.isUrl(location)) {
                StandInSource.readBytes(location)
                Uri.parse(location)
            } else {
                val file = File(location)
                if (!file.isFile) throw FileNotFoundException(location)
                Uri.fromFile(file)
            }
        }

    /** The folders and files directly under this reference, each sorted by name; none for a missing folder. */
    fun listAll(): Task<ListResult> = run {
        // No bucket set: an empty bucket, as a listing of a missing folder is.
        if (storage.bucketLocation == null) return@run ListResult(emptyList(), emptyList())
        val location = location()
        val (prefixes, items) = if (StandInSource.isUrl(location)) {
            val listing = Json.parseToJsonElement(String(StandInSource.readBytes("$location/?list"), Charsets.UTF_8)).jsonObject
            fun names(key: String) = listing[key]?.jsonArray?.map { it.jsonPrimitive.content.trimEnd('/').substringAfterLast('/') }.orEmpty()
            names("prefixes") to names("items")
        } else {
            val children = File(location).listFiles().orEmpty()
            children.filter { it.isDirectory }.map { it.name } to children.filter { it.isFile }.map { it.name }
        }
        ListResult(prefixes.sorted().map { child(it) }, items.sorted().map { child(it) })
    }

    override fun equals(other: Any?): Boolean =
        other is StorageReference && other.storage === storage && other.relativePath == relativePath

    override fun hashCode(): Int = relativePath.hashCode()

    override fun toString(): String = "gs://stand-in/$relativePath"

    private fun location(): String {
        val bucket = storage.bucketLocation ?: throw FileNotFoundException("Object does not exist at location: no bucket is set (${FirebaseStorage.BUCKET_SETTING})")
        return if (relativePath.isEmpty()) bucket else "$bucket/$relativePath"
    }

    private fun <T> run(work: () -> T): Task<T> = try {
        Tasks.forResult(work())
    } catch (e: Exception) {
        Tasks.forException(FirebaseException(if (e is FileNotFoundException) "Object does not exist at location." else e.toString(), e))
    }
}
