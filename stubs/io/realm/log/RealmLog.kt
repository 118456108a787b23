// Stand-in for Realm Kotlin's log settings (see stubs/io/realm/RealmStandIn.kt): compiled on Arm only; the
// in-memory store writes no native log, so the level is only kept.
package io.realm.kotlin.log

enum class LogLevel { ALL, TRACE, DEBUG, INFO, WARN, ERROR, WTF, NONE }

object RealmLog {
    var level: LogLevel = LogLevel.WARN
        private set

    fun setLevel(level: LogLevel) {
        this.level = level
    }
}
