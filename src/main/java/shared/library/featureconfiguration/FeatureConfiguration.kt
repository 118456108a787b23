/*
 * Works out which app features are turned on for the current user and keeps the results in three
 * lists on a singleton object. updateFeatureList rebuilds all three lists from the stored profile,
 * the developer toggles and remote flag data, then signals updateEvents. isAvailable and the flows
 * from fetchAndObserveFeatureAvailability only read availableFeatures, so they change only after
 * updateFeatureList has run again. shouldAddFeatureOfType joins the checks for each feature with
 * AND.
 */
package shared.library.featureconfiguration

import app.flags.DriverAppFlag
import app.flags.FeatureEnablementDto

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

import lk.hasAccessToFeature

import app.logging2.AppLogger

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import shared.library.veldaria.domain.RtcType
import shared.library.launchdarkly.datasource.LaunchDarklyDataSource

import app.dashboard.AppStore
import app.dashboard.PreferencesFacade

import app.profile.dto.ProfileModel

/**
 * KoinComponent lets the methods below resolve LaunchDarklyDataSource lazily with inject().
 */
internal object FeatureConfiguration : KoinComponent {

    /**
     * Features that pass every check in shouldAddFeatureOfType. With a null profile this list is
     * replaced by a new empty list rather than cleared, so a reference taken earlier still holds
     * the old entries.
     */
    @JvmField var availableFeatures: ArrayList<FeatureTypeEnum> = arrayListOf()
    /**
     * Features the profile grants by itself, whatever the toggles, flags or truck say.
     */
    val profileFeatures: ArrayList<FeatureTypeEnum> = arrayListOf()
    /**
     * Features whose developer toggle is on, whatever the profile or flags say.
     */
    val entitledFeatures: ArrayList<FeatureTypeEnum> = arrayListOf()
    /**
     * The signal carries no data, so collectors re-read the lists. With replay 1 a late subscriber
     * still gets the last signal. DROP_OLDEST means tryEmit never fails for lack of buffer space.
     */
    val updateEvents = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The lists change only here, so call this after the profile, the selected truck, the toggles
     * or flag data change.
     */
    fun updateFeatureList() {
        val userProfile = AppStore.userProfile
        // Without a profile every list is emptied and the signal still fires, so observers see the
        // features go away.
        if (userProfile == null) {
            availableFeatures = arrayListOf()
            profileFeatures.clear()
            entitledFeatures.clear()
            AppLogger.logInfo("${FeatureConfiguration::class.simpleName} - updateFeatureList - null profile")
            updateEvents.tryEmit(Unit)
            return
        }

        AppLogger.logInfo("${FeatureConfiguration::class.simpleName} - updateFeatureList")

        // Clear old list and then add the active features
        availableFeatures.clear()
        profileFeatures.clear()
        entitledFeatures.clear()

        // One pass over every enum entry keeps each list in enum order with no duplicates, because
        // all three lists were emptied just before.
        FeatureTypeEnum.entries.forEach {
            if (shouldAddFeatureOfType(it)) {
                availableFeatures.add(it)
            }
            // Reads AppStore.userProfile again rather than the local userProfile, so a profile
            // that goes null mid-loop adds nothing more.
            if (AppStore.userProfile?.hasAccessToFeature(it) == true) profileFeatures.add(it)
            // Uses the static getDevFeatureToggles, while shouldAddFeatureOfType goes through
            // PreferencesFacade.instance.
            if (PreferencesFacade.getDevFeatureToggles()?.isFeatureEnabled(it) == true) entitledFeatures.add(it)
        }
        updateEvents.tryEmit(Unit)
    }

    /**
     * Starts fetching the feature's remote flag, then maps each flagUpdates emission to the
     * current isAvailable value for this feature.
     */
    suspend fun fetchAndObserveFeatureAvailability(featureTypeEnum: FeatureTypeEnum): Flow<Boolean> {
        val launchDarklyDataSource: LaunchDarklyDataSource by inject()

        val ldFlag = featureTypeEnum.getLDFlag()

        // getLDFlag returns null for features with no remote flag; then nothing is fetched, but
        // the returned flow still follows flagUpdates.
        ldFlag?.let { launchDarklyDataSource.fetchAndObserveFlagData(it) }

        // The emitted flag value is ignored; isAvailable only reads availableFeatures, which
        // updateFeatureList must rebuild for a flag change to show up here.
        return launchDarklyDataSource.flagUpdates
            .asSharedFlow()
            .map { isAvailable(featureTypeEnum) }
    }

    /**
     * A linear search of the list filled by updateFeatureList; it is false for every feature
     * before the first call and after a null profile.
     */
    fun isAvailable(feature: FeatureTypeEnum) = availableFeatures.contains(feature)

    /**
     * Each branch ANDs its checks. The remote flag check is true only when getFlagData returns a
     * FeatureEnablementDto whose isFeatureEnabled is true. A missing flag or null value counts as
     * off, for example profile and toggle true but no flag data gives false. A non-null value of
     * another type makes the cast throw ClassCastException.
     */
    private fun shouldAddFeatureOfType(featureTypeEnum: FeatureTypeEnum): Boolean {
        val launchDarklyDataSource: LaunchDarklyDataSource by inject()
        // compute if a feature is available
        // a feature is only available when all of its criteria are met
        val userProfile: ProfileModel = AppStore.userProfile ?: return false
        val preferences = PreferencesFacade.instance

        return when (featureTypeEnum) {
            FeatureTypeEnum.CHECK_BEFORE_DRIVE -> {
                val profile = userProfile.hasAccessToFeature(FeatureTypeEnum.CHECK_BEFORE_DRIVE)
                val devFeature = preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.CHECK_BEFORE_DRIVE) == true
                val flag =
                    (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_APP_PRE_TRIP_INSPECTION)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                profile && devFeature && flag
            }

            FeatureTypeEnum.DEFECT_REPORTING -> {
                val profile = userProfile.hasAccessToFeature(FeatureTypeEnum.DEFECT_REPORTING)
                val devFeature = preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.DEFECT_REPORTING) == true
                val flag =
                    (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_APP_DEFECT_REPORTING)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                profile && devFeature && flag
            }

            // Besides profile, toggle and flag, the selected truck must exist and have an engine
            // heater or a cab heater.
            FeatureTypeEnum.REMOTE_HEATER -> {
                val profile = userProfile.hasAccessToFeature(FeatureTypeEnum.REMOTE_HEATER)
                val devFeature = preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.REMOTE_HEATER) == true
                val truck = preferences.getSelectedTruck()
                val flag = (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_APP_REMOTE_HEATER)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                // Remote heater is only available if the truck is either fitted with an engine heater or a cab heater
                val haveTruck = truck != null && (truck.hasEngineHeater || truck.hasCabHeater)

                profile && devFeature && haveTruck && flag
            }

            FeatureTypeEnum.SERVICE_NEEDS -> {
                val profile = userProfile.hasAccessToFeature(FeatureTypeEnum.SERVICE_NEEDS)
                val devFeature = preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.SERVICE_NEEDS) == true
                val flag =
                    (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_APP_SERVICE_NEEDS)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                profile && devFeature && flag
            }

            FeatureTypeEnum.SERVICE_BOOKINGS -> {
                val profile = userProfile.hasAccessToFeature(FeatureTypeEnum.SERVICE_BOOKINGS)
                val devFeature = preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.SERVICE_BOOKINGS) == true
                val flag =
                    (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_APP_SERVICE_BOOKING)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                profile && devFeature && flag
            }

            // Needs a selected truck of any kind, on top of profile, toggle and flag.
            FeatureTypeEnum.DRIVING_TIME -> {
                val profile = userProfile.hasAccessToFeature(FeatureTypeEnum.DRIVING_TIME)
                val devFeature = preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.DRIVING_TIME) == true
                val haveTruck = preferences.getSelectedTruck() != null
                val flag =
                    (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_APP_DRIVING_TIME)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                profile && devFeature && flag && haveTruck
            }

            FeatureTypeEnum.DRIVING_PROFILE -> {
                val profile = userProfile.hasAccessToFeature(FeatureTypeEnum.DRIVING_PROFILE)
                val devFeature = preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.DRIVING_PROFILE) == true
                val flag =
                    (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_DASHBOARD_DRIVING_PROFILE)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                profile && devFeature && flag
            }

            FeatureTypeEnum.ECO_DRIVER -> {
                val profile = userProfile.hasAccessToFeature(FeatureTypeEnum.ECO_DRIVER)
                val devFeature = preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.ECO_DRIVER) == true
                val flag =
                    (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_APP_ECO_DRIVER)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                profile && devFeature && flag
            }

            // Only the developer toggle decides ECO_DRIVER_PREVIEW and PUSH_NOTIFICATIONS, with no
            // profile or flag check.
            FeatureTypeEnum.ECO_DRIVER_PREVIEW -> preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.ECO_DRIVER_PREVIEW) == true

            FeatureTypeEnum.PUSH_NOTIFICATIONS -> preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.PUSH_NOTIFICATIONS) == true

            FeatureTypeEnum.DEPARTURE_SCHEDULING -> {
                val profile = userProfile.hasAccessToFeature(FeatureTypeEnum.DEPARTURE_SCHEDULING)
                val devFeature = preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.DEPARTURE_SCHEDULING) == true
                // With no truck selected, null != UNDETERMINED gives true here. hasRtc then falls
                // back to false, so the result is still false.
                val haveTruck = preferences.getSelectedTruck()?.rtcType != RtcType.UNDETERMINED
                val hasRtc = preferences.getSelectedTruck()?.hasDepartureScheduling ?: false
                val flag =
                    (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_APP_DEPARTURE_SCHEDULING)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                profile && devFeature && haveTruck && hasRtc && flag
            }

            // Checks profile access to DEPARTURE_SCHEDULING but this feature's own developer
            // toggle. It also uses the same remote flag as DEPARTURE_SCHEDULING and needs a C400
            // truck with departure scheduling.
            FeatureTypeEnum.DEPARTURE_SCHEDULING_LIMITED_SCOPE -> {
                val profile = userProfile.hasAccessToFeature(FeatureTypeEnum.DEPARTURE_SCHEDULING)
                val devFeature =
                    preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.DEPARTURE_SCHEDULING_LIMITED_SCOPE) == true
                // A null truck gives null == C400, which is false.
                val truck = preferences.getSelectedTruck()?.rtcType == RtcType.C400
                val hasRtc = preferences.getSelectedTruck()?.hasDepartureScheduling == true
                val flag =
                    (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_APP_DEPARTURE_SCHEDULING)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                profile && devFeature && truck && hasRtc && flag
            }

            FeatureTypeEnum.ASSISTANCE -> {
                val profile = userProfile.hasAccessToFeature(FeatureTypeEnum.ASSISTANCE)
                val devFeature = preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.ASSISTANCE) == true
                val flag =
                    (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_APP_ASSISTANCE)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                profile && devFeature && flag
            }

            FeatureTypeEnum.EQUIPMENT_STATUS -> {
                val profile = userProfile.hasAccessToFeature(FeatureTypeEnum.EQUIPMENT_STATUS)
                val devFeature = preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.EQUIPMENT_STATUS) == true
                val flag =
                    (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_APP_EQUIPMENT)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                profile && devFeature && flag
            }

            FeatureTypeEnum.TACHO_INFRINGEMENTS -> {
                val profile = userProfile.hasAccessToFeature(FeatureTypeEnum.TACHO_INFRINGEMENTS)
                val devFeature = preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.TACHO_INFRINGEMENTS) == true
                val flag =
                    (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_APP_TACHO_INFRINGEMENTS)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                profile && devFeature && flag
            }

            // There is no profile access check, only the developer toggle and the remote flag. The
            // same holds for PRO_DRIVER_BADGES.
            FeatureTypeEnum.DRIVER_GUIDE_AI_SUPPORT -> {
                val devFeature = preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.DRIVER_GUIDE_AI_SUPPORT) == true
                val flag =
                    (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_APP_DRIVER_GUIDE_AI_SUPPORT)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                devFeature && flag
            }

            // Only the developer toggle decides this one.
            FeatureTypeEnum.ADDRESS_BOOK -> {
                preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.ADDRESS_BOOK) == true
            }

            // Uses the DRIVER_APP_DRIVING_PROFILE_PRO_DRIVER flag, not the one DRIVING_PROFILE
            // uses.
            FeatureTypeEnum.PRO_DRIVER_BADGES -> {
                val devFeature = preferences.getDevFeatureToggles()?.isFeatureEnabled(FeatureTypeEnum.PRO_DRIVER_BADGES) == true
                val flag =
                    (launchDarklyDataSource.getFlagData(DriverAppFlag.DRIVER_APP_DRIVING_PROFILE_PRO_DRIVER)?.value as FeatureEnablementDto?)?.isFeatureEnabled == true

                devFeature && flag
            }

            else -> false
        }
    }
}
