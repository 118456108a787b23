/*
 * Defines the checklist data contract: four operations that take a coroutine Continuation and
 * return an Object, plus one shared static filter. filterAllowedChecks draws on three sources: the
 * logged-in profile in AppStore, and the truck and trailers selected in PreferencesFacade. From
 * these it narrows a list of done checks to those the current staff member made on the selected
 * equipment, newest first.
 */
package checklist.data;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import donecheck.DoneCheckModel;
import donecheck.DoneCheckSummaryUiModel;
import donecheck.DoneCheckUiModel;

import com.garvivik.driverapp.android.mobile.data.calderio.ChecklistWrapper;

import app.cache.EquipmentUiModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import checklist.performcheck.SendCheckConfirmationUiModel;
import checklist.performcheck.SendCheckInput;

import app.dashboard.AppStore;
import app.dashboard.PreferencesFacade;

import app.profile.dto.ProfileModel;

import kotlin.comparisons.ComparisonsKt;


public abstract class ChecklistRepository {

    public abstract Object loadChecklistTemplate(String equipmentReference, Continuation<? super List<ChecklistWrapper>> continuation);

    public abstract Object findCheckBySk(String sk, Continuation<? super DoneCheckSummaryUiModel> continuation);

    public abstract Object loadDoneChecks(Continuation<? super List<DoneCheckUiModel>> continuation) throws ParseException;

    public abstract Object toPerformedCheck(SendCheckInput input, Continuation<? super SendCheckConfirmationUiModel> continuation);

    /**
     * Keeps the checks done by the current staff member on the selected truck or one of the selected trailers,
     * sorted.
     */
    public static List filterAllowedChecks(final List checks) {
        // With no profile loaded the staff reference is null, and areEqual then keeps only checks
        // whose staff reference is also null.
        final ProfileModel profile = AppStore.userProfile;
        final String staffReference = profile != null ? profile.externalStaffReference : null;
        final PreferencesFacade preferences = PreferencesFacade.INSTANCE;
        final EquipmentUiModel selectedTruck = preferences.getSelectedTruck();
        final String selectedTruckRef = selectedTruck != null ? selectedTruck.externalEquipmentReference : null;
        final Iterable trailers = (Iterable) preferences.getSelectedTrailerList();
        // Trailer references are gathered into a list first so each check needs one contains
        // lookup; with no trailers selected, only truck matches remain.
        final ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(trailers, 10));
        final Iterator trailerIterator = trailers.iterator();

        while (trailerIterator.hasNext()) {
            EquipmentUiModel trailer = (EquipmentUiModel) trailerIterator.next();
            destination.add(trailer.externalEquipmentReference);
        }

        final Iterable elements = checks;
        final ArrayList output = new ArrayList();
        final Iterator iterator = elements.iterator();

        while (iterator.hasNext()) {
            final Object element = iterator.next();
            final DoneCheckModel model = (DoneCheckModel) element;
            final boolean checkerMatched = Intrinsics.areEqual(model.externalStaffReference, staffReference);
            if (checkerMatched) {
                final String equipmentRef = model.externalEquipmentReference;
                // A check with no equipment reference is dropped even when the staff member
                // matches.
                final boolean hasEquipment = !(equipmentRef == null);
                if (hasEquipment) {
                    // Example: truck T1 and trailers R1, R2 selected; checks on T1 or R2 are kept
                    // and a check on X9 is skipped. With no truck selected, selectedTruckRef is
                    // null and only trailer matches pass.
                    if (!Intrinsics.areEqual(equipmentRef, selectedTruckRef) && !destination.contains(equipmentRef)) {
                        continue;
                    }

                    output.add(element);
                }
            }

        }

        Iterable allowedChecks = (Iterable) output;
        // Arguments are swapped to sort by date descending; compareValues ranks null below any
        // value, so checks without a date end up last.
        final Comparator comparator = (a, b) -> ComparisonsKt.compareValues(((DoneCheckModel) b).date, ((DoneCheckModel) a).date);
        return CollectionsKt.sortedWith(allowedChecks, comparator);
    }
}
