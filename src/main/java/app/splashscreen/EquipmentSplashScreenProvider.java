/*
 * Chooses which splash screen to show for the current session, and exposes a Koin context through
 * ClockProvider.getClock. The constructor stores a variant and fills repository from one of three
 * injection helpers picked by that variant. resolveSplashScreen then reads repository's value as a
 * SessionState and maps a stored vehicle into a ConfigValue through toSplashScreen.
 */
package app.splashscreen;

import app.cache.EquipmentUiModel;
import app.clock.ClockProvider;
import app.dashboard.SessionState;
import config.ConfigValue;
import di.KoinContext;
import kotlin.LazyThreadSafetyMode;
import logging.Logger;
import shared.library.core.BaseUseCase;
import shared.library.devFeatureToggles.usecase.UpdateDevFeatureTogglesUseCase$special$$inlined$inject$default$1;
import shared.library.veldaria.domain.EquipmentType;
import shared.library.localnotifications.usecase.ObserveLocalNotificationsUseCase$special$$inlined$inject$default$1;
import shared.library.splashscreen.domain.SplashScreenType;
import shared.library.splashscreen.usecases.GetSplashScreenUseCase$special$$inlined$inject$default$1;
import util.MapUtils;

/**
 * Picks the splash screen from the session: the selected vehicle wins, then the previous one,
 * and TRUCK is the fallback when neither is set.
 */
public final class EquipmentSplashScreenProvider extends BaseUseCase implements ClockProvider {
    public final int variant;
    public final Logger repository;

    // The injected dependency depends on the variant.
    public EquipmentSplashScreenProvider(final int variant) {
        this.variant = variant;
        // Only 1 and 2 have their own branch; every other value, including 0 and negatives, takes
        // the last helper. Each helper is given this instance.
        if (variant == 1) {
            this.repository = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED, new ObserveLocalNotificationsUseCase$special$$inlined$inject$default$1(this));
        }
        else if (variant == 2) {
            this.repository = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED, new GetSplashScreenUseCase$special$$inlined$inject$default$1(this));
        }
        else {
            this.repository = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED, new UpdateDevFeatureTogglesUseCase$special$$inlined$inject$default$1(this));
        }
    }

    /**
     * The comparison is by identity against the BUS constant, so only BUS maps to the BUS screen;
     * every other type, and a null argument, gives TRUCK.
     */
    public static ConfigValue toSplashScreen(final EquipmentType equipmentType) {
        final SplashScreenType splashScreenType = equipmentType == EquipmentType.BUS ? SplashScreenType.BUS : SplashScreenType.TRUCK;
        return new ConfigValue(splashScreenType);
    }

    public final ConfigValue resolveSplashScreen() {
        // The value is cast to SessionState on every call; a value of any other type throws
        // ClassCastException here.
        final SessionState sessionState = (SessionState)this.repository.getValue();
        final EquipmentUiModel selectedVehicle = sessionState.getSelectedVehicle();
        if (selectedVehicle != null) {
            // unitNo is passed as the equipment type, so a selected vehicle whose unitNo is BUS
            // gets the BUS screen and any other value, including null, gets TRUCK.
            return toSplashScreen(selectedVehicle.unitNo);
        }
        final EquipmentUiModel previousVehicle = sessionState.getPreviouslySelectedVehicle();
        if (previousVehicle != null) {
            return toSplashScreen(previousVehicle.unitNo);
        }
        // Reached only when neither a vehicle nor a previous one is stored.
        return toSplashScreen(EquipmentType.TRUCK);
    }

    @Override
    public final KoinContext getClock() {
        // MapUtils.getKoin is called on every request; the context is not kept in a field.
        return MapUtils.getKoin();
    }
}
