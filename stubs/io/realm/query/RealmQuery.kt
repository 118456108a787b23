// Stand-in for Realm Kotlin's queries (see stubs/io/realm/RealmStandIn.kt): compiled on Arm only. A query is
// "TRUEPREDICATE" or conditions "field == $n" joined by AND, each comparing a field with the n-th argument.
package io.realm.kotlin.query

import io.realm.kotlin.fieldsOf
import io.realm.kotlin.types.RealmObject

class RealmQuery<T : RealmObject> internal constructor(
    private val candidates: List<T>,
    private val query: String,
    private val args: List<Any?>,
) {
    fun find(): List<T> = candidates.filter(::matches)

    fun first(): RealmSingleQuery<T> = RealmSingleQuery(find().firstOrNull())

    private fun matches(obj: T): Boolean {
        if (query.trim() == "TRUEPREDICATE") return true
        val fields = fieldsOf(obj.javaClass).associateBy { it.name }
        return query.split(Regex("\\s+AND\\s+", RegexOption.IGNORE_CASE)).all { condition ->
            val (name, arg) = condition.split("==").map { it.trim() }
            require(arg.startsWith("$")) { "Unsupported query: $query" }
            val field = requireNotNull(fields[name]) { "No field $name in ${obj.javaClass.simpleName}" }
            field.get(obj) == args[arg.drop(1).toInt()]
        }
    }
}

class RealmSingleQuery<T : RealmObject> internal constructor(private val result: T?) {
    fun find(): T? = result
}
