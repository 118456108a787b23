/*
 * Holds the add-defect form's state: the items list the adapter shows, plus LiveData for the
 * changed item position, the create and photo results, and the send button. Each method finds what
 * it needs by scanning items for the first instance of a type, so later items of the same type are
 * ignored. setSeverity writes a chosen index into the image and carousel items and signals
 * positions 1 and 2 through changedItemPosition. hasChanges reports whether the form holds any
 * entered data.
 */
package com.garvivik.driverapp.android.mobile.ui.defectreports.adddefectreport;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import app.ixdavia.IxdaViaButtonData;
import app.ixdavia.IxdaViaDetailsData;
import app.ixdavia.IxdaViaImageCarouselData;
import app.ixdavia.IxdaViaImageData;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import shared.library.veldaria.domain.EquipmentType;

import kotlin.text.StringsKt;

import app.util3.SingleLiveEvent;

public final class IxdaViaViewModel extends ViewModel {
    /**
     * Null until setSeverity first runs.
     */
    public Integer selectedIndex;
    public final MutableLiveData<List<Object>> items = new MutableLiveData<>();
    public final SingleLiveEvent changedItemPosition = new SingleLiveEvent();
    public final MutableLiveData createState = new MutableLiveData();
    public final MutableLiveData photosState = new MutableLiveData();
    public final MutableLiveData<Boolean> sendEnabled = new MutableLiveData<>();
    /**
     * Starts as UNDETERMINED; the submit click passes whatever value it holds at that moment to
     * the use case.
     */
    public EquipmentType equipmentType = EquipmentType.UNDETERMINED;

    /**
     * Delegates to CheckIfButtonShouldBeEnabledKt with the first button item and this view model;
     * when items is null or holds no button item, nothing happens.
     */
    public final void checkIfButtonShouldBeEnabled() {
        List itemList = (List) items.getValue();
        if (itemList != null) {
            ArrayList buttonItems = new ArrayList<>();
            for (Object item : itemList) {
                if (item instanceof IxdaViaButtonData) {
                    buttonItems.add(item);
                }
            }
            IxdaViaButtonData buttonData = (IxdaViaButtonData) CollectionsKt.firstOrNull(buttonItems);
            if (buttonData != null) {
                CheckIfButtonShouldBeEnabledKt.checkIfButtonShouldBeEnabled(buttonData, this);
            }
        }
    }

    /** The send button follows the form: see checkIfButtonShouldBeEnabled. */
    public final void updateButtonState() {
        checkIfButtonShouldBeEnabled();
    }

    /**
     * False without a details item; otherwise true when the heading, description or severity is
     * non-blank, or when an image item exists at all. For example, heading "  ", a null
     * description, an empty severity and no image item give false; an image item, even one with no
     * photos, turns it true.
     */
    public final boolean hasChanges() {
        MutableLiveData<List<Object>> items = this.items;
        List itemList = (List) items.getValue();
        IxdaViaImageData imageData = null;
        IxdaViaDetailsData detailsData;
        if (itemList != null) {
            ArrayList detailsItems = new ArrayList<>();
            for (Object item : itemList) {
                if (item instanceof IxdaViaDetailsData) {
                    detailsItems.add(item);
                }
            }
            detailsData = (IxdaViaDetailsData) CollectionsKt.firstOrNull(detailsItems);
        } else {
            detailsData = null;
        }
        List imageItemList = (List) items.getValue();
        if (imageItemList != null) {
            ArrayList imageItems = new ArrayList<>();
            for (Object item : imageItemList) {
                if (item instanceof IxdaViaImageData) {
                    imageItems.add(item);
                }
            }
            imageData = (IxdaViaImageData) CollectionsKt.firstOrNull(imageItems);
        }
        if (detailsData == null) {
            return false;
        }
        String heading = detailsData.heading;
        if (heading == null || StringsKt.isBlank(heading)) {
            String description = detailsData.description;
            if (description == null || StringsKt.isBlank(description)) {
                String severity = detailsData.severity;
                if ((severity == null || StringsKt.isBlank(severity)) && imageData == null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The index goes to selectedIndex, the image item's selectedImageIndex and the carousel item's
     * selectedPosition. 1 is posted after the image item and 2 after the carousel, even when those
     * items are absent.
     */
    public final void setSeverity(int i) {
        selectedIndex = i;
        MutableLiveData<List<Object>> items = this.items;
        List itemList = (List) items.getValue();
        if (itemList != null) {
            ArrayList imageItems = new ArrayList<>();
            for (Object item : itemList) {
                if (item instanceof IxdaViaImageData) {
                    imageItems.add(item);
                }
            }
            IxdaViaImageData imageData = (IxdaViaImageData) CollectionsKt.firstOrNull(imageItems);
            if (imageData != null) {
                imageData.selectedImageIndex = i;
            }
        }
        postSeverity(1);
        List carouselItemList = (List) items.getValue();
        if (carouselItemList != null) {
            ArrayList carouselItems = new ArrayList<>();
            for (Object item : carouselItemList) {
                if (item instanceof IxdaViaImageCarouselData) {
                    carouselItems.add(item);
                }
            }
            IxdaViaImageCarouselData carouselData = (IxdaViaImageCarouselData) CollectionsKt.firstOrNull(carouselItems);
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
            // hands the value to the main thread to deliver later.
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) changedItemPosition.setValue(intValue); else changedItemPosition.postValue(intValue);
        }
    }
}
