/*
 * Rebuilds the app's departure, drive-time, timer, learning, service-booking and image models from
 * an Android Parcel, with one creator class serving many model types. Each instance holds a fixed
 * kind number, and createFromParcel and newArray both switch on it: kinds 0 to 21 map to one model
 * type each, and any other value maps to CompressedImageResult. Composite kinds call other models'
 * CREATOR objects inline on the same parcel. Every read must therefore happen in exactly the order
 * the matching writer wrote the values, or every later field is misread.
 */
package app.parcel;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.garvivik.driverapp.android.mobile.data.departurescheduling.DepartureBatteryUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.departurescheduling.DepartureCapabilitiesUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.departurescheduling.DepartureDateUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.departurescheduling.DepartureDetailsToolbarUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.departurescheduling.DepartureTemperatureUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.departurescheduling.ScheduledDepartureUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.drivetime.DriveTimeExtensionsModelWrapper;
import com.garvivik.driverapp.android.mobile.data.drivetime.DriveTimeRemainingTimeUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.drivetime.DriveTimeScreenUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.garnetor.lesson.LearningCategoryWrapper;
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TortaDorSettingsUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerDepartureTimeUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerStartTimeUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.tortador.timers.TimerUiModelWrapper;
import com.garvivik.driverapp.android.mobile.data.servicebooking.SelectedEquipmentWrapper;
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceBookingDetailsWrapper;
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceDetailsWorkshopWrapper;
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedMaintenance;
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedMaintenanceList;
import com.garvivik.driverapp.android.mobile.data.servicebooking.ServiceNeedRepair;
import com.garvivik.driverapp.android.mobile.data.servicebooking.MelraDexRepairList;
import com.garvivik.driverapp.android.mobile.data.workshop.WorkshopWrapper;
import com.garvivik.driverapp.android.mobile.ui.imagepicker.CompressedImageResult;

import java.util.LinkedHashMap;

import shared.library.departureSchedule.domain.DepartureDayEnum;
import shared.library.departureSchedule.domain.DepartureStateEnum;
import shared.library.veldaria.domain.EquipmentType;
import shared.library.tortador.timers.domain.RHTimerRequestState;
import shared.library.tortador.timers.domain.uimodels.WeekDays;

import unnamed.RHTimerErrorType;

/** Shared Parcelable.Creator; the kind selects which model type is created. */
public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Set once at construction and never changed; both methods switch on it with the same mapping,
     * so the arrays from newArray hold the type that createFromParcel builds.
     */
    public final int kind;

    /**
     * No range check is done here; a kind outside 0 to 21 silently selects the
     * CompressedImageResult branch in both methods.
     */
    public ModelParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a new object on each call, starting from the parcel's current position, and leaves
     * the position just past the values this kind consumes.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Java evaluates constructor arguments left to right, so inline parcel.readX() calls in an
        // argument list are read in the order they appear, not in the order of the constructor's
        // parameters.
        switch (this.kind) {
            case 0: {
                // The flag is read into a local first because it comes before the int in the
                // parcel, while the constructor takes the int first; inlining both reads would
                // swap them. Case 4 follows the same pattern.
                boolean batteryFlag = parcel.readInt() != 0;
                return new DepartureBatteryUiModelWrapper(parcel.readInt(), batteryFlag);
            }
            case 1:
                // Booleans travel as ints, and any non-zero value reads as true, so a stored 2
                // gives true just like 1.
                return new DepartureCapabilitiesUiModelWrapper(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 2:
                // Enum fields are stored by constant name; valueOf throws IllegalArgumentException
                // for a name the enum does not declare and NullPointerException if the string read
                // is null.
                return new DepartureDateUiModelWrapper(parcel.readString(), DepartureDayEnum.valueOf(parcel.readString()), parcel.readString());
            case 3:
                return new DepartureDetailsToolbarUiModelWrapper(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 4: {
                boolean temperatureFlag = parcel.readInt() != 0;
                return new DepartureTemperatureUiModelWrapper(parcel.readInt(), temperatureFlag);
            }
            case 5:
                // A leading int marks an optional nested object: 0 means null and nothing more is
                // read, while any other value means the nested model's fields follow immediately
                // in the same parcel.
                DepartureDateUiModelWrapper createFromParcel = parcel.readInt() == 0 ? null : DepartureDateUiModelWrapper.CREATOR.createFromParcel(parcel);
                DepartureDateUiModelWrapper createFromParcel2 = parcel.readInt() == 0 ? null : DepartureDateUiModelWrapper.CREATOR.createFromParcel(parcel);
                DepartureStateEnum valueOf = DepartureStateEnum.valueOf(parcel.readString());
                String readString = parcel.readString();
                // Temperature and battery have no presence marker, so the writer must always
                // include them, and they are never null in the result.
                DepartureTemperatureUiModelWrapper departureTemperatureUiModelWrapper = DepartureTemperatureUiModelWrapper.CREATOR.createFromParcel(parcel);
                DepartureBatteryUiModelWrapper departureBatteryUiModelWrapper = DepartureBatteryUiModelWrapper.CREATOR.createFromParcel(parcel);
                // The optional Boolean takes two ints when present, first the marker and then the
                // value, so marker 1 followed by 0 gives Boolean.FALSE, while marker 0 gives null
                // and consumes only one int.
                return new ScheduledDepartureUiModelWrapper(createFromParcel, createFromParcel2, valueOf, readString, departureTemperatureUiModelWrapper, departureBatteryUiModelWrapper, parcel.readInt() == 0 ? null : DepartureDateUiModelWrapper.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), DepartureCapabilitiesUiModelWrapper.CREATOR.createFromParcel(parcel));
            case 6:
                return new DriveTimeExtensionsModelWrapper(parcel.readInt(), parcel.readInt());
            case 7: {
                // Texts and numbers are interleaved in the parcel as string, int, string, int,
                // int, then regrouped into the constructor's numbers-first order.
                String firstText = parcel.readString();
                int firstValue = parcel.readInt();
                String secondText = parcel.readString();
                int secondValue = parcel.readInt();
                int thirdValue = parcel.readInt();
                return new DriveTimeRemainingTimeUiModelWrapper(firstValue, secondValue, thirdValue, firstText, secondText);
            }
            case 8:
                // Five optional remaining-time entries each carry their own presence marker, so
                // the layout varies with how many are non-null; the optional extensions object and
                // two strings follow them.
                DriveTimeRemainingTimeUiModelWrapper createFromParcel3 = parcel.readInt() == 0 ? null : DriveTimeRemainingTimeUiModelWrapper.CREATOR.createFromParcel(parcel);
                DriveTimeRemainingTimeUiModelWrapper createFromParcel4 = parcel.readInt() == 0 ? null : DriveTimeRemainingTimeUiModelWrapper.CREATOR.createFromParcel(parcel);
                DriveTimeRemainingTimeUiModelWrapper createFromParcel5 = parcel.readInt() == 0 ? null : DriveTimeRemainingTimeUiModelWrapper.CREATOR.createFromParcel(parcel);
                DriveTimeRemainingTimeUiModelWrapper createFromParcel6 = parcel.readInt() == 0 ? null : DriveTimeRemainingTimeUiModelWrapper.CREATOR.createFromParcel(parcel);
                DriveTimeRemainingTimeUiModelWrapper createFromParcel7 = parcel.readInt() == 0 ? null : DriveTimeRemainingTimeUiModelWrapper.CREATOR.createFromParcel(parcel);
                return new DriveTimeScreenUiModelWrapper(createFromParcel3, createFromParcel4, createFromParcel5, createFromParcel6, createFromParcel7, parcel.readInt() == 0 ? null : DriveTimeExtensionsModelWrapper.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
            case 9:
                return new LearningCategoryWrapper(parcel.readString(), parcel.readString());
            case 10: {
                // Both flags come before both numbers in the parcel, but the constructor takes the
                // numbers first.
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                return new TortaDorSettingsUiModelWrapper(firstValue, secondValue, firstFlag, secondFlag);
            }
            case 11:
                return new TimerDepartureTimeUiModelWrapper(parcel.readInt(), parcel.readInt());
            case 12:
                return new TimerStartTimeUiModelWrapper(parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 13:
                // This first int is a plain value passed through as the first constructor
                // argument, not a presence marker.
                int readInt = parcel.readInt();
                TimerStartTimeUiModelWrapper createFromParcel8 = parcel.readInt() == 0 ? null : TimerStartTimeUiModelWrapper.CREATOR.createFromParcel(parcel);
                TimerDepartureTimeUiModelWrapper createFromParcel9 = parcel.readInt() == 0 ? null : TimerDepartureTimeUiModelWrapper.CREATOR.createFromParcel(parcel);
                LinkedHashMap map = null;
                // The day map has a presence marker, then an entry count, then that many name and
                // flag pairs; for a count of 2 the loop reads string, int, string, int. A
                // LinkedHashMap keeps the days in parcel order, and a repeated day name overwrites
                // its earlier entry.
                if (parcel.readInt() != 0) {
                    int readInt2 = parcel.readInt();
                    map = new LinkedHashMap(readInt2);
                    for (int i = 0; i != readInt2; i++) {
                        map.put(WeekDays.valueOf(parcel.readString()), parcel.readInt() != 0 ? Boolean.TRUE : Boolean.FALSE);
                    }
                }
                // After the map come an optional settings object, an optional error type whose
                // name follows its marker, a required request state name and three booleans.
                return new TimerUiModelWrapper(readInt, createFromParcel8, createFromParcel9, map, parcel.readInt() == 0 ? null : TortaDorSettingsUiModelWrapper.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : RHTimerErrorType.valueOf(parcel.readString()), RHTimerRequestState.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 14: {
                // The equipment type precedes the text in the parcel, so it is read first even
                // though the constructor takes it second.
                EquipmentType equipmentType = EquipmentType.valueOf(parcel.readString());
                return new SelectedEquipmentWrapper(parcel.readString(), equipmentType);
            }
            case 15:
                // The repair list, the maintenance list and the workshop are read inline without
                // presence markers, so they must always have been written; the fourth string sits
                // between the lists and the workshop.
                return new ServiceBookingDetailsWrapper(parcel.readString(), parcel.readString(), parcel.readString(), MelraDexRepairList.CREATOR.createFromParcel(parcel), ServiceNeedMaintenanceList.CREATOR.createFromParcel(parcel), parcel.readString(), ServiceDetailsWorkshopWrapper.CREATOR.createFromParcel(parcel));
            case 16:
                // Two required doubles follow five strings and come before one more string; the
                // last value is an optional Double behind a presence marker and becomes null when
                // the marker is 0.
                return new ServiceDetailsWorkshopWrapper(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
            case 17:
                return new ServiceNeedMaintenance(parcel.readString());
            case 18:
                // One int is consumed and discarded so the parcel position moves past it; its
                // value never reaches the new, empty list. Case 20 does the same for the repair
                // list.
                parcel.readInt();
                return new ServiceNeedMaintenanceList();
            case 19:
                return new ServiceNeedRepair(parcel.readString(), parcel.readString());
            case 20:
                parcel.readInt();
                return new MelraDexRepairList();
            case 21:
                return new WorkshopWrapper(parcel.readString(), parcel.readString());
            default:
                // Every unmatched kind lands here: a byte array read by createByteArray, followed
                // by a Bitmap read with this model class's class loader.
                return new CompressedImageResult(parcel.createByteArray(), (Bitmap) parcel.readParcelable(CompressedImageResult.class.getClassLoader()));
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // A negative size makes the array creation throw NegativeArraySizeException; the returned
        // arrays start filled with nulls.
        switch (this.kind) {
            case 0:
                return new DepartureBatteryUiModelWrapper[size];
            case 1:
                return new DepartureCapabilitiesUiModelWrapper[size];
            case 2:
                return new DepartureDateUiModelWrapper[size];
            case 3:
                return new DepartureDetailsToolbarUiModelWrapper[size];
            case 4:
                return new DepartureTemperatureUiModelWrapper[size];
            case 5:
                return new ScheduledDepartureUiModelWrapper[size];
            case 6:
                return new DriveTimeExtensionsModelWrapper[size];
            case 7:
                return new DriveTimeRemainingTimeUiModelWrapper[size];
            case 8:
                return new DriveTimeScreenUiModelWrapper[size];
            case 9:
                return new LearningCategoryWrapper[size];
            case 10:
                return new TortaDorSettingsUiModelWrapper[size];
            case 11:
                return new TimerDepartureTimeUiModelWrapper[size];
            case 12:
                return new TimerStartTimeUiModelWrapper[size];
            case 13:
                return new TimerUiModelWrapper[size];
            case 14:
                return new SelectedEquipmentWrapper[size];
            case 15:
                return new ServiceBookingDetailsWrapper[size];
            case 16:
                return new ServiceDetailsWorkshopWrapper[size];
            case 17:
                return new ServiceNeedMaintenance[size];
            case 18:
                return new ServiceNeedMaintenanceList[size];
            case 19:
                return new ServiceNeedRepair[size];
            case 20:
                return new MelraDexRepairList[size];
            case 21:
                return new WorkshopWrapper[size];
            default:
                // Mirrors the default branch of createFromParcel, so any unmatched kind yields a
                // CompressedImageResult array.
                return new CompressedImageResult[size];
        }
    }
}
