/*
 * Turns departure records into ScheduledDepartureUiModel rows and exposes the schedule fetch as a
 * FlowWrapper. toDepartureItems sorts the records by filter and keeps expired or pending ones. It
 * then maps each record to two dates, temperature and battery settings, a state and capability
 * flags that depend on the RTC type. execute hands this use case to getScheduledDeparturesBlock
 * and tags failures with GetScheduledDeparturesError.Companion.
 */
package shared.library.departureSchedule.usecase;

import org.koin.core.component.KoinComponent;

import dates.DateArithmetic;

import dateconversion.DateTimeHelper;

import kotlin.Lazy;

import app.departure.DepartureBatteryUiModel;
import app.departure.DepartureCapabilitiesUiModel;
import app.departure.DepartureDateUiModel;
import app.departure.DepartureDTO;
import app.departure.DepartureTemperatureUiModel;
import app.departure.ScheduledDepartureUiModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.koin.core.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import departurestate.DepartureMappers;



import shared.library.DateFormats;
import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.departureSchedule.GetScheduledDeparturesError;
import shared.library.departureSchedule.domain.DepartureStateEnum;
import shared.library.departureSchedule.domain.ScheduledDepartureFilterTypeEnum;
import shared.library.veldaria.domain.RtcType;



public final class GetScheduledDeparturesUseCase extends BaseUseCase implements KoinComponent {
    public final Lazy repository;

    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public GetScheduledDeparturesUseCase() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new GetScheduledDeparturesRepositoryProvider(this));
    }

    public final ArrayList<ScheduledDepartureUiModel> toDepartureItems(List departures, ScheduledDepartureFilterTypeEnum filterType, RtcType rtcType) throws ParseException {
        // Stays null when departures is null, which yields an empty list whatever the filter.
        List orderedDepartures = null;
        // UPCOMING sorts with upcomingFirst, and every other value, null included, sorts with
        // latestFirst.
        if (filterType == ScheduledDepartureFilterTypeEnum.UPCOMING) {
            if (departures != null) {
                orderedDepartures = CollectionsKt.sortedWith((Iterable) departures, DepartureMappers.upcomingFirst);
            }
        } else if (departures != null) {
            orderedDepartures = CollectionsKt.sortedWith((Iterable) departures, DepartureMappers.latestFirst);
        }
        // PAST maps to 1, null maps to -1, and every other value, UPCOMING included, maps to 2.
        int filterCase = filterType == null
                ? -1
                : filterType == ScheduledDepartureFilterTypeEnum.PAST ? 1 : 2;
        List visibleDepartures;
        if (orderedDepartures == null) {
            visibleDepartures = EmptyList.INSTANCE;
        } else if (filterCase == 1) {
            ArrayList expiredDepartures = new ArrayList();
            for (Object departure : (Iterable) orderedDepartures) {
                if (DepartureMappers.isExpired((DepartureDTO) departure)) {
                    expiredDepartures.add(departure);
                }
            }
            visibleDepartures = expiredDepartures;
        } else if (filterCase == 2) {
            ArrayList pendingDepartures = new ArrayList();
            for (Object departure : (Iterable) orderedDepartures) {
                if (!DepartureMappers.isExpired((DepartureDTO) departure)) {
                    pendingDepartures.add(departure);
                }
            }
            visibleDepartures = pendingDepartures;
        } else {
            // Reached only for a null filter, which returns every record sorted latestFirst.
            visibleDepartures = orderedDepartures;
        }
        // The list size is used as the initial capacity, or 10 when the iterable is not a
        // Collection.
        ArrayList<ScheduledDepartureUiModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) visibleDepartures, 10));
        for (DepartureDTO departure : (Iterable<DepartureDTO>) visibleDepartures) {
            // state fills the row and feeds getNewEstimatedDeparture. The same call is made again
            // as currentState for the capability flags.
            DepartureStateEnum state = DepartureMappers.getDepartureState(departure, rtcType);
            DateFormats formats = DateFormats.SCHEDULED_DEPARTURE_TIME;
            // Both times use the SCHEDULED_DEPARTURE_TIME pattern. departureTime becomes the first
            // date, and validFromTime is stored as arrivalDate. The method declares
            // ParseException, so callers must handle it.
            DepartureDateUiModel departureDate = DateTimeHelper.toDepartureDate(DateArithmetic.parse(departure.departureTime, formats.getFormatString()));
            DepartureDateUiModel arrivalDate = DateTimeHelper.toDepartureDate(DateArithmetic.parse(departure.validFromTime, formats.getFormatString()));
            String id = departure.departureId;
            // Missing temperature and battery values fall back to 21 and 80
            Integer temperature = departure.requestedTemperature;
            boolean temperatureEnabled = departure.hvacRequested;
            DepartureTemperatureUiModel temperatureModel = new DepartureTemperatureUiModel(temperature != null ? temperature.intValue() : 21, temperatureEnabled);
            Integer batteryLevel = departure.requestedSoc;
            boolean batteryEnabled = departure.chargingRequested;
            DepartureBatteryUiModel batteryModel = new DepartureBatteryUiModel(batteryLevel != null ? batteryLevel.intValue() : 80, batteryEnabled);
            // Passed on as a nullable Boolean, so a missing windowDefrost value stays null in the
            // row.
            Boolean active = departure.windowDefrost;
            DepartureDateUiModel stateDate = DepartureMappers.getNewEstimatedDeparture(departure, state);
            DepartureStateEnum currentState = DepartureMappers.getDepartureState(departure, rtcType);
            boolean notExpired = !DepartureMappers.isExpired(departure);
            // A null rtcType counts as non-C300, and c300NotExpired holds only for a C300 record
            // that has not expired.
            boolean isC300 = rtcType == RtcType.C300;
            boolean c300NotExpired = isC300 && notExpired;
            // Battery and temperature are adjustable only for a non-expired DEPARTURE_DELAYED
            // record whose charging or HVAC request is on. A CONFIRMED record gets false for both.
            boolean batteryAdjustable = notExpired && currentState == DepartureStateEnum.DEPARTURE_DELAYED && batteryEnabled;
            boolean temperatureAdjustable = notExpired && currentState == DepartureStateEnum.DEPARTURE_DELAYED && temperatureEnabled;
            // C300 records are modifiable only in the five listed states, and other types in any
            // state except PENDING_CANCEL, in both cases only if not expired. For example, a
            // pending non-C300 SYNCING record is modifiable.
            boolean modifiable = isC300
                    ? java.util.Arrays.asList(new DepartureStateEnum[]{DepartureStateEnum.PLANNED, DepartureStateEnum.SYNCING,
                    DepartureStateEnum.ACCEPTED, DepartureStateEnum.DEPARTURE_DELAYED, DepartureStateEnum.CONFIRMED})
                    .contains(currentState) && notExpired
                    : currentState != DepartureStateEnum.PENDING_CANCEL && notExpired;
            DepartureCapabilitiesUiModel capabilities = new DepartureCapabilitiesUiModel(isC300, c300NotExpired, temperatureAdjustable, batteryAdjustable, modifiable);
            items.add(new ScheduledDepartureUiModel(departureDate, arrivalDate, state, id, temperatureModel, batteryModel, active, stateDate, capabilities));
        }
        return items;
    }

    public final FlowWrapper execute() {
        // The block builder receives this use case, so the block can reach toDepartureItems and
        // the lazy repository through it.
        return BaseUseCase.commonFlow$default(this, null, GetScheduledDeparturesError.Companion, GetScheduledDeparturesFlowBlockKt.getScheduledDeparturesBlock(this), 3);
    }
}
