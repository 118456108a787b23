/*
 * Holds the edit-defect form's state: the items list the adapter shows, the report being edited
 * (reportWrapper and defectExternalRef) and a photos list. It also holds LiveData for the item
 * position, the external reference, the photo and update results, and the button. Items are found
 * by scanning for the first instance of each type. checkIfButtonShouldBeEnabled lets
 * EditDefectButtonStateKt act on the button item, then posts hasChanges() to buttonEnabled.
 * hasChanges compares the form with the loaded report.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.editdefectreport;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import com.garvivik.driverapp.android.mobile.data.defectreports.defectdetails.DefectDetailsWrapper;


import app.defect.editdata.EditDefectButtonData;
import app.defect.editdata.EditDefectDetailsData;
import app.defect.editdata.EditDefectImageCarouselData;
import app.defect.editdata.EditDefectImageData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class EditDefectViewModel extends ViewModel {
    /**
     * Null until setSeverity first runs.
     */
    public Integer selectedIndex;
    public String defectExternalRef;
    /**
     * Must be set before hasChanges reaches its field comparison, which calls this wrapper's
     * getters.
     */
    public DefectDetailsWrapper reportWrapper;
    public final MutableLiveData<List<Object>> items = new MutableLiveData<>();
    public final MutableLiveData changedItemPosition = new MutableLiveData();
    public final MutableLiveData externalRef = new MutableLiveData();
    public final MutableLiveData photosState = new MutableLiveData();
    public final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();
    /**
     * Any entry here makes hasChanges return true, whatever the form's fields hold.
     */
    public final ArrayList photos = new ArrayList<>();
    /**
     * Starts true; nothing in this class changes it.
     */
    public boolean initialLoad = true;
    /** The update request: LoadingState, FailureState, then SuccessState (see UpdateResultObserver). */
    public final MutableLiveData updateState = new MutableLiveData();

    /** The update button follows the form: see checkIfButtonShouldBeEnabled. */
    public final void updateButtonState() {
        checkIfButtonShouldBeEnabled();
    }

    /**
     * EditDefectButtonStateKt runs only when a button item exists, but the hasChanges result below
     * is posted in every case.
     */
    public final void checkIfButtonShouldBeEnabled() {
        List itemList = (List) items.getValue();
        if (itemList != null) {
            ArrayList buttonItems = new ArrayList<>();
            for (Object item : itemList) {
                if (item instanceof EditDefectButtonData) {
                    buttonItems.add(item);
                }
            }
            EditDefectButtonData buttonData = (EditDefectButtonData) CollectionsKt.firstOrNull(buttonItems);
            if (buttonData != null) {
                EditDefectButtonStateKt.updateButtonEnabled(buttonData, this);
            }
        }
        // Posted even when items is null, which gives false; with postValue, observers see the
        // value on a later main-thread pass, not during this call.
        buttonEnabled.postValue(hasChanges());
    }

    /**
     * False without a details item. Otherwise true when the image item is marked isChanged or
     * photos is non-empty; failing both, true only if the heading, description or severity differs
     * from the loaded report. The comparison uses Objects.equals, so null matches null but not "".
     * For example, a loaded title "Brake" with the heading still "Brake", the same description and
     * severity, and no photos gives false.
     */
    public final boolean hasChanges() {
        MutableLiveData<List<Object>> items = this.items;
        List itemList = (List) items.getValue();
        EditDefectDetailsData detailsData;
        if (itemList != null) {
            ArrayList detailsItems = new ArrayList<>();
            for (Object item : itemList) {
                if (item instanceof EditDefectDetailsData) {
                    detailsItems.add(item);
                }
            }
            detailsData = (EditDefectDetailsData) CollectionsKt.firstOrNull(detailsItems);
        } else {
            detailsData = null;
        }
        List imageItemList = (List) items.getValue();
        EditDefectImageData imageData;
        if (imageItemList != null) {
            ArrayList imageItems = new ArrayList<>();
            for (Object item : imageItemList) {
                if (item instanceof EditDefectImageData) {
                    imageItems.add(item);
                }
            }
            imageData = (EditDefectImageData) CollectionsKt.firstOrNull(imageItems);
        } else {
            imageData = null;
        }
        if (detailsData == null) {
            return false;
        }
        // Unchanged only if no photo was changed or added and all fields match the loaded report
        if ((imageData == null || !imageData.isChanged) && photos.isEmpty()) {
            if (Objects.equals(detailsData.heading, reportWrapper.getDefectTitle())) {
                if (Objects.equals(detailsData.description, reportWrapper.getDefectDescription())) {
                    if (Objects.equals(detailsData.severity, reportWrapper.getSeverity())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same steps as adding a report: i goes to selectedIndex, the image item's selectedImageIndex
     * and the carousel item's selectedPosition. 1 and then 2 are posted to changedItemPosition, even when
     * those items are absent.
     */
    public final void setSeverity(int i) {
        selectedIndex = i;
        MutableLiveData<List<Object>> items = this.items;
        List itemList = (List) items.getValue();
        if (itemList != null) {
            ArrayList imageItems = new ArrayList<>();
            for (Object item : itemList) {
                if (item instanceof EditDefectImageData) {
                    imageItems.add(item);
                }
            }
            EditDefectImageData imageData = (EditDefectImageData) CollectionsKt.firstOrNull(imageItems);
            if (imageData != null) {
                imageData.selectedImageIndex = i;
            }
        }
        postSeverity(1);
        List carouselItemList = (List) items.getValue();
        if (carouselItemList != null) {
            ArrayList carouselItems = new ArrayList<>();
            for (Object item : carouselItemList) {
                if (item instanceof EditDefectImageCarouselData) {
                    carouselItems.add(item);
                }
            }
            EditDefectImageCarouselData carouselData = (EditDefectImageCarouselData) CollectionsKt.firstOrNull(carouselItems);
            if (carouselData != null) {
                carouselData.selectedPosition = i;
            }
        }
        postSeverity(2);
    }

    /**
     * Null is ignored; the calls in this class only pass 1 or 2. The typed-text listeners call it
     * from their timer's thread, so it is posted from there.
     */
    public final void postSeverity(Integer value) {
        if (value != null) {
            int intValue = value.intValue();
            // On the main thread setValue notifies observers before returning; elsewhere postValue
            // queues the value, and two posts made before the main thread runs deliver only the
            // second.
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) changedItemPosition.setValue(intValue); else changedItemPosition.postValue(intValue);
        }
    }
}
