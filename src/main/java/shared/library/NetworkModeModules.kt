/*
 * Builds the network-mode part of the Koin graph: invoke receives the Module under construction
 * and registers one singleton per data source, repository or service type. Each step passes a
 * prebuilt definition, a function from Scope and ParametersHolder to the bound type, to
 * module.single. The type argument of module.single is the key callers resolve, so it must be the
 * interface they inject. Many of those keys are import aliases, so a short name here may stand for
 * a differently named interface. Koin builds each singleton when it is first resolved, not when
 * invoke runs.
 */
package shared.library

import app.booking.ServiceBookingsRepository as BookingRepository
import shared.library.veldaria.datasource.EquipmentRepository
import app.bridevex.data.BrideVexDataSourceProvider
import featureconfig.FeatureToggleProvider
import shared.library.map.datasource.MapRepository as NetworkModeService
import app.driving.EvaluationSource
import app.driving.DrivingIntervalClock
import drivetime.source.DriveTimeDataSource as DrivetimeSourceProvider
import checklist.data.ChecklistRepository
import app.dealers.DealerRepository
import datasource.AssistanceDataSource as DataSourceProvider
import shared.library.tortador.startstop.datasource.RHStartStopRepository as HeaterDataSource
import shared.library.tortador.timers.datasource.nonC400.RHTimersRepository as StandardTimerRepository
import shared.library.tortador.timers.datasource.c400.RHC400TimersRepository as C400TimerRepository
import shared.library.privacypolicy.datasource.PrivacyPolicyDataSource
import remote.config.RemoteConfigManager
import timeouts.TimeoutConfig as TimeoutSource
import charging.ChargePointDataSource as ArRepository
import shared.library.pushnotifications.datasource.NotificationDataSource as AqRepository
import shared.library.vehicledata.datasource.VehicleDataRepository as BoRepository
import shared.library.infringements.datasource.InfringementsRepository as SpRepository
import shared.library.ralmeza.datasource.RalmeZaNetworkRepository as LnRepository
import shared.library.departureSchedule.datasource.DepartureRepository as EpRepository
import app.time.ClockSource
import mock.BadgeRepository
import analytics.DeviceRegistry
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource
import shared.library.launchdarkly.datasource.LDNetworkRepository
import shared.library.daldaren.datasource.DaldaRenRepository as LoRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module

/** Module body that registers the singletons used in network mode. */
internal class NetworkModeModules : Lambda<Unit>(1), Function1<Module, Unit> {

    /**
     * The locals only name each definition before it is passed; inlining them would change
     * nothing.
     */
    override fun invoke(module: Module) {
        val networkModeModulesLambda1 = ServiceBookingsDefinition
        // BookingRepository is the alias for ServiceBookingsRepository.
        module.single<BookingRepository>(definition = networkModeModulesLambda1)
        val networkModeModulesLambda2 = EquipmentNetworkDefinition
        module.single<EquipmentRepository>(definition = networkModeModulesLambda2)
        val networkModeModulesLambda3 = BrideVexNetworkDefinition
        module.single<BrideVexDataSourceProvider>(definition = networkModeModulesLambda3)
        val networkModeModulesLambda4 = FeatureToggleDefinition
        module.single<FeatureToggleProvider>(definition = networkModeModulesLambda4)
        val networkModeModulesLambda5 = RemoteServiceDefinition
        // NetworkModeService is MapRepository under an alias, backed by RemoteServiceDefinition.
        module.single<NetworkModeService>(definition = networkModeModulesLambda5)
        val networkModeModulesLambda6 = ElneVioNetworkDefinition
        module.single<EvaluationSource>(definition = networkModeModulesLambda6)
        val networkModeModulesLambda7 = DrivingIntervalClockDefinition
        module.single<DrivingIntervalClock>(definition = networkModeModulesLambda7)
        // Passes the definition's INSTANCE field; that definition ignores its arguments and
        // returns a new DrivetimeSource(1), and single keeps the first result for reuse.
        val networkModeModulesLambda9 = DrivetimeSourceNetworkDefinition.INSTANCE
        module.single<DrivetimeSourceProvider>(definition = networkModeModulesLambda9)
        val networkModeModulesLambda10 = CheckListNetworkDefinition
        module.single<ChecklistRepository>(definition = networkModeModulesLambda10)
        val networkModeModulesLambda11 = DealerPagingSourceDefinition
        module.single<DealerRepository>(definition = networkModeModulesLambda11)
        val networkModeModulesLambda12 = KindedDataSourceDefinition
        // DataSourceProvider is AssistanceDataSource under an alias.
        module.single<DataSourceProvider>(definition = networkModeModulesLambda12)
        val networkModeModulesLambda13 = RHStartStopNetworkDefinition
        // Start/stop, non-C400 timers and C400 timers are three separate interfaces, each with its
        // own binding, so they resolve independently.
        module.single<HeaterDataSource>(definition = networkModeModulesLambda13)
        val networkModeModulesLambda14 = RHTimersNetworkDefinition
        module.single<StandardTimerRepository>(definition = networkModeModulesLambda14)
        val networkModeModulesLambda15 = RHC400TimersNetworkDefinition
        module.single<C400TimerRepository>(definition = networkModeModulesLambda15)
        val networkModeModulesLambda16 = PrivacyPolicyNetworkDefinition
        module.single<PrivacyPolicyDataSource>(definition = networkModeModulesLambda16)
        val networkModeModulesLambda17 = RemoteConfigNetworkDefinition
        module.single<RemoteConfigManager>(definition = networkModeModulesLambda17)
        val networkModeModulesLambda18 = TimeoutConfigDefinition
        // TimeoutSource aliases TimeoutConfig.
        module.single<TimeoutSource>(definition = networkModeModulesLambda18)
        val networkModeModulesLambda19 = HolderDefinition
        // ArRepository is ChargePointDataSource, and AqRepository below is NotificationDataSource.
        module.single<ArRepository>(definition = networkModeModulesLambda19)
        val networkModeModulesLambda20 = NotificationNetworkDefinition
        module.single<AqRepository>(definition = networkModeModulesLambda20)
        // The vehicle data repository (kind 1: the equipment status endpoint).
        val networkModeModulesLambda21 = DataRepositoryDefinition
        module.single<BoRepository>(definition = networkModeModulesLambda21)
        val networkModeModulesLambda22 = InfringementsNetworkDefinition
        // SpRepository, LnRepository and EpRepository alias the infringements, RalmeZa network and
        // departure repositories.
        module.single<SpRepository>(definition = networkModeModulesLambda22)
        val networkModeModulesLambda23 = RalmeZaNetworkDefinition
        module.single<LnRepository>(definition = networkModeModulesLambda23)
        val networkModeModulesLambda24 = DepartureNetworkDefinition
        module.single<EpRepository>(definition = networkModeModulesLambda24)
        val networkModeModulesLambda26 = ClockSourceDefinition
        module.single<ClockSource>(definition = networkModeModulesLambda26)
        val networkModeModulesLambda27 = GarneTorNetworkDefinition
        module.single<BadgeRepository>(definition = networkModeModulesLambda27)
        val networkModeModulesLambda28 = DeviceRegistryDefinition
        module.single<DeviceRegistry>(definition = networkModeModulesLambda28)
        // The only inline definition: it ignores scope and parameters and builds an
        // LDNetworkRepository, typed as LaunchDarklyDataSource so that only the interface is
        // bound, not the concrete class.
        val networkModeModulesLambda29: (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> LaunchDarklyDataSource =
            { _, _ -> LDNetworkRepository() }
        module.single<LaunchDarklyDataSource>(definition = networkModeModulesLambda29)
        val networkModeModulesLambda30 = DaldaRenNetworkDefinition
        // LoRepository aliases DaldaRenRepository and is the last binding in the module.
        module.single<LoRepository>(definition = networkModeModulesLambda30)
    }

    companion object {
        /**
         * Shared instance of this module body; invoke keeps no state, but calling it twice on one
         * Module would register every type twice.
         */
        @JvmField
        val INSTANCE = NetworkModeModules()
    }
}
