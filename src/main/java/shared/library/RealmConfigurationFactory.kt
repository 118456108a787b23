package shared.library

import android.content.Context
import app.logging2.AppLogger
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.log.LogLevel
import io.realm.kotlin.log.RealmLog
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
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

/**
 * Builds the configuration for "default.realm" in the app's files directory; parameters are
 * ignored, so every resolution gives the same setup.
 */
object RealmConfigurationFactory : (Scope, ParametersHolder) -> RealmConfiguration {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RealmConfiguration {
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

        // The native log level is set before the configuration is built.
        RealmLog.setLevel(LogLevel.WARN)

        // The builder throws for a schema class that the Realm compiler plugin has not modified.
        // Schema version 1 with deleteRealmIfMigrationNeeded: a schema that does not match the
        // file resets the file instead of migrating it, so stored data is lost.
        val config = RealmConfiguration.Builder(schema)
            .directory(scope.get<Context>().filesDir.absolutePath)
            .name("default.realm")
            .schemaVersion(1L)
            .deleteRealmIfMigrationNeeded()
            .build()

        // Log Realm path and schema version.
        AppLogger.logInfo("Realm is located at: ${config.path}")
        // Only logs; the returned configuration is unaffected.
        AppLogger.logInfo("Realm schema version: ${config.schemaVersion}")

        return config
    }
}
