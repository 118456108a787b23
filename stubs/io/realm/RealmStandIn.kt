// Stand-in for Realm Kotlin (io.realm.kotlin), used only where its native library can't be had: the served
// cinterop-jvm ships a Linux library for x86-64 alone, so on Arm (aarch64) the build compiles this file instead of the
// served library (pom.xml profile realm-native; tools/kotlinc.sh). It keeps each realm's objects in memory for the life
// of the process, one store per configuration path, with the members the app calls: open, write (copyToRealm with
// UpdatePolicy.ALL by primary key, findLatest, delete), query ("TRUEPREDICATE", "field == $n" joined by AND), find,
// first, copyFromRealm (a detached copy) and RealmList.
package io.realm.kotlin

import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

enum class UpdatePolicy { ERROR, ALL }

class RealmConfiguration private constructor(
    val path: String,
    val name: String,
    val schemaVersion: Long,
    val schema: Set<KClass<out RealmObject>>,
) {
    class Builder(private val schema: Set<KClass<out RealmObject>>) {
        private var directory = "."
        private var name = "default.realm"
        private var schemaVersion = 0L

        fun directory(path: String) = apply { directory = path }
        fun name(name: String) = apply { this.name = name }
        fun schemaVersion(version: Long) = apply { schemaVersion = version }
        fun deleteRealmIfMigrationNeeded() = this
        fun build() = RealmConfiguration("$directory/$name", name, schemaVersion, schema)
    }
}

/** Objects of one realm by class, each class's objects by primary key (or by identity when it has none). */
internal class RealmStore {
    val objects = mutableMapOf<KClass<*>, LinkedHashMap<Any?, RealmObject>>()
}

open class TypedRealm internal constructor(internal val store: RealmStore) {
    fun <T : RealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> =
        synchronized(store) {
            @Suppress("UNCHECKED_CAST")
            RealmQuery(store.objects[clazz]?.values?.toList().orEmpty() as List<T>, query, args.toList())
        }

    /** A detached copy of a stored object. */
    fun <T : RealmObject> copyFromRealm(obj: T): T = copyOf(obj)
}

class Realm private constructor(val configuration: RealmConfiguration, store: RealmStore) : TypedRealm(store) {
    suspend fun <R> write(block: MutableRealm.() -> R): R = writeBlocking(block)

    fun <R> writeBlocking(block: MutableRealm.() -> R): R = synchronized(store) { MutableRealm(store).block() }

    fun close() = Unit

    companion object {
        private val stores = mutableMapOf<String, RealmStore>()

        fun open(configuration: RealmConfiguration): Realm =
            Realm(configuration, synchronized(stores) { stores.getOrPut(configuration.path) { RealmStore() } })
    }
}

class MutableRealm internal constructor(store: RealmStore) : TypedRealm(store) {
    fun <T : RealmObject> copyToRealm(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T {
        val objects = store.objects.getOrPut(instance::class) { LinkedHashMap() }
        val key = primaryKeyOf(instance)
        if (key is Identity && objects.containsKey(key)) return instance
        if (objects.containsKey(key) && updatePolicy == UpdatePolicy.ERROR) {
            throw IllegalArgumentException("An object of ${instance::class.simpleName} with primary key $key exists")
        }
        val managed = copyOf(instance)
        objects[primaryKeyOf(managed)] = managed
        return managed
    }

    /** The stored object with the same primary key as [obj], or null when it is gone. */
    @Suppress("UNCHECKED_CAST")
    fun <T : RealmObject> findLatest(obj: T): T? = store.objects[obj::class]?.get(primaryKeyOf(obj)) as T?

    fun delete(obj: RealmObject) {
        val objects = store.objects[obj::class] ?: return
        val key = primaryKeyOf(obj)
        if (objects[key] === obj || key !is Identity) objects.remove(key)
    }
}

/** The key of an object whose class has no primary key: the object itself. */
internal data class Identity(val obj: Any)

internal fun fieldsOf(clazz: Class<*>): List<Field> =
    generateSequence(clazz) { it.superclass }.takeWhile { it != Any::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) }
        .onEach { it.isAccessible = true }
        .toList()

internal fun primaryKeyOf(obj: RealmObject): Any? =
    fieldsOf(obj.javaClass).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }?.get(obj) ?: Identity(obj)

/** A copy of [obj] with its own lists, made through the no-argument constructor that Realm's classes have. */
internal fun <T : RealmObject> copyOf(obj: T): T {
    val constructor = obj.javaClass.getDeclaredConstructor().apply { isAccessible = true }
    val copy = constructor.newInstance()
    for (field in fieldsOf(obj.javaClass)) {
        val value = field.get(obj)
        field.set(copy, if (value is List<*>) value.toMutableList().let { io.realm.kotlin.types.RealmListImpl(it) } else value)
    }
    return copy
}
