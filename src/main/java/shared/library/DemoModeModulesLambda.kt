/*
 * Fills a Koin module with demo bindings, where each call names a type and the definition object
 * Koin invokes to build it. Module.single keeps one instance per binding, created by its
 * definition when first requested and then shared by every later lookup of that type. Several
 * imports are renamed with `as`, and the binding key is always the real imported type, so
 * LazyViewProvider binds MapRepository and FeatureFlagProvider binds VehicleDataRepository.
 */
package shared.library

import app.booking.ServiceBookingsRepository
import app.dashboard.SessionState
import app.bridevex.data.BrideVexDataSourceProvider
import app.profile.ProfileDataSource
import app.driving.DrivingIntervalClock
import app.driving.EvaluationSource
import app.dealers.DealerRepository as DealersRepository
import app.time.ClockSource
import shared.library.veldaria.datasource.EquipmentRepository
import shared.library.map.datasource.MapRepository as LazyViewProvider
import drivetime.source.DriveTimeDataSource as DriveTimeSource
import checklist.data.ChecklistRepository
import datasource.AssistanceDataSource as DataSource
import shared.library.tortador.startstop.datasource.RHStartStopRepository as HeaterDataSource
import shared.library.tortador.timers.datasource.nonC400.RHTimersRepository as StandardTimerRepository
import shared.library.tortador.timers.datasource.c400.RHC400TimersRepository as C400TimerRepository
import remote.config.RemoteConfigManager
import timeouts.TimeoutConfig as TimeoutProvider
import charging.ChargePointDataSource as PollingProvider
import featureconfig.FeatureToggleProvider
import shared.library.vehicledata.datasource.VehicleDataRepository as FeatureFlagProvider
import shared.library.infringements.datasource.InfringementsRepository
import mock.BadgeRepository
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource

import kotlin.jvm.internal.Lambda

import org.koin.core.module.Module

/**
 * Koin module body for demo mode: registers each demo data source as a singleton.
 */
object DemoModeModulesLambda : Lambda<Unit>(1), Function1<Module, Unit> {

    /**
     * Koin calls this with the module under construction; it returns Unit because the module is
     * changed in place.
     */
    override operator fun invoke(module: Module): Unit {
        // The explicit type argument is the binding key; without it the key would be inferred from
        // the definition's declared return type, which may differ from the type callers ask for.
        module.single<SessionState>(definition = DemoSessionStateDefinition)
        module.single<ServiceBookingsRepository>(definition = DemoServiceBookingsDefinition)
        module.single<EquipmentRepository>(definition = DemoEquipmentDefinition)
        module.single<ProfileDataSource>(definition = DemoProfileDefinition)
        module.single<BrideVexDataSourceProvider>(definition = DemoBrideVexDefinition)
        module.single<LazyViewProvider>(definition = DemoMapMarkersDefinition)
        module.single<EvaluationSource>(definition = DemoElneVioDefinition)
        module.single<DrivingIntervalClock>(definition = DemoDrivingIntervalClockDefinition)
        module.single<DriveTimeSource>(definition = DemoDrivetimeSourceDefinition)
        module.single<ChecklistRepository>(definition = DemoChecklistDefinition)
        module.single<DealersRepository>(definition = DemoDealerPagingDefinition)
        module.single<DataSource>(definition = DemoKindedDataSourceDefinition)
        module.single<HeaterDataSource>(definition = DemoHeaterSettingsDefinition)
        // StandardTimerRepository and C400TimerRepository alias two different imported types, so
        // these two timer bindings do not clash.
        module.single<StandardTimerRepository>(definition = DemoStoreDefinition)
        module.single<C400TimerRepository>(definition = DemoHolderDefinition)
        module.single<RemoteConfigManager>(definition = DemoRemoteConfigDefinition)
        module.single<TimeoutProvider>(definition = DemoTimeoutConfigDefinition)
        module.single<PollingProvider>(definition = DemoChargePointDefinition)
        module.single<FeatureToggleProvider>(definition = DemoFeatureToggleDefinition)
        module.single<FeatureFlagProvider>(definition = DemoVehicleDataDefinition)
        module.single<InfringementsRepository>(definition = DemoInfringementsDefinition)
        module.single<ClockSource>(definition = DemoClockSourceDefinition)
        module.single<BadgeRepository>(definition = DemoGarneTorDefinition)
        // All twenty-four calls here bind different types; a repeated type would collide with the
        // earlier definition under Koin's override rules.
        module.single<LaunchDarklyDataSource>(definition = DemoLaunchDarklyDefinition)
    }
}
