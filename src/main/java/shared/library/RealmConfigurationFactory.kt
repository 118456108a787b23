package shared.library

import c2.ActionContext
import io.realm.kotlin.internal.interop.SchemaMode
import io.realm.kotlin.internal.interop.d0_2
import io.realm.kotlin.internal.interop.realmcJNI
import kh.t0_2
import app.logging2.AppLogger
import oh.RealmDirectoryProvider
import om.a_2
import org.koin.core.scope.Scope
import qg.LoggerSource
import app.realm.logging.RealmLogSetup
import shared.library.apptour.domain.realm.AppTourDao
import shared.library.bottombarbadge.domain.BadgeNotificationDatabaseModel
import shared.library.elnevio.domain.realm.GradeVideoDao
import shared.library.localnotifications.domain.LocalNotificationDatabaseModel
import shared.library.map.domain.MapMarkerFiltersDao
import shared.library.map.domain.MapStyleDao
import shared.library.ralmeza.domain.RalmeZaDao
import shared.library.privacypolicy.domain.PrivacyPolicy
import shared.library.privacypolicy.domain.PrivacyPolicyUserAgreement
import shared.library.tortador.timers.domain.RHTimerRequestDao
import shared.library.survey.domain.SurveyDisplayInfoDao
import unnamed.RHStartStopSettingsRequestDao
import y1.ActionData

/**
 * Builds the configuration for "default.realm"; scope and parameters are ignored, so every
 * resolution gives the same setup.
 */
object RealmConfigurationFactory : (Scope, a_2) -> t0_2 {
    override fun invoke(scope: Scope, parameters: a_2): t0_2 {
        val schema = setOf(
            AppTourDao::class,
            PrivacyPolicy::class,
            PrivacyPolicyUserAgreement::class,
            SurveyDisplayInfoDao::class,
            RHTimerRequestDao::class,
            RalmeZaDao::class,
            LocalNotificationDatabaseModel::class,
            BadgeNotificationDatabaseModel::class,
            MapMarkerFiltersDao::class,
            RHStartStopSettingsRequestDao::class,
            MapStyleDao::class,
            GradeVideoDao::class,
        )

        // Every schema class must pass this check; the first failure throws before any native
        // call, logging or configuration is made.
        for (kClass in schema) {
            if (bh.g_2.T(kClass) == null) {
                throw IllegalArgumentException(
                    "Only subclasses of RealmObject and EmbeddedRealmObject are allowed in the schema. Found: " +
                        kClass.qualifiedName + ". If " + kClass.qualifiedName +
                        " is a valid subclass: This class has not been modified by the Realm Compiler Plugin. Has the Realm Gradle Plugin been applied to the project with this model class?"
                )
            }
        }

        val logLevel = RealmLogSetup.logLevel
        val userLoggers = emptyList<Any?>()
        val directory = RealmDirectoryProvider.directory()
        val context = ActionContext()
        // Both dispatcher names repeat the file name, e.g. "writer-default.realm"; keep them in
        // step with the name passed below.
        val notifierName = "notifier-" + "default.realm"
        val notifierDispatcher = ActionData(1, notifierName)
        val writerName = "writer-" + "default.realm"
        val writerDispatcher = ActionData(1, writerName)

        val coreLogLevel = RealmLogSetup.toCoreLogLevel(logLevel)
        val priority = coreLogLevel.priority
        // Touches the interop class so it is initialized before the JNI call.
        d0_2.a
        // The native log level is set from the derived priority before the configuration is built.
        realmcJNI.realm_set_log_level(priority)
        RealmLogSetup.logLevel = logLevel

        // User loggers come first, then those read from RealmLogSetup.loggers; a non-Iterable
        // result fails the cast with ClassCastException.
        val loggers = userLoggers + (LoggerSource.read(RealmLogSetup.loggers) as Iterable<*>).toList()

        // Arguments are positional and must keep this order. With RLM_SCHEMA_MODE_HARD_RESET_FILE,
        // a schema that does not match the file resets the file instead of migrating it, so stored
        // data is lost.
        val config = t0_2(
            directory,
            "default.realm",
            schema,
            ih.b_2(logLevel, loggers),
            Long.MAX_VALUE,
            notifierDispatcher,
            writerDispatcher,
            1L,
            SchemaMode.RLM_SCHEMA_MODE_HARD_RESET_FILE,
            context
        )

        // Log Realm path and schema version.
        AppLogger.logInfo("Realm is located at: ${config.b}")
        // Only logs; the returned configuration is unaffected.
        AppLogger.logInfo("Realm schema version: ${config.c}")

        return config
    }
}
