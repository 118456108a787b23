/*
 * Immutable record for a service card holding a title, an optional subtitle, an icon resource, a
 * test-label flag and a click callback. Equality and hashing cover all five. The constructor
 * applies default values from a bit mask before storing the fields.
 */
package app.vehicleinfo;

import kotlin.jvm.functions.Function0;

import unnamed.GeneralUtils;

import java.util.Objects;

public final class ServiceCard {
    public final Function0 onCardClicked;
    public final boolean shouldShowTestLabel;
    public final String subtitle;
    public final String title;
    public final int iconResource;

    // Set bits in defaultsMask mark the parameters that take their default values.
    public ServiceCard(String title, String subtitle, int iconResource, boolean shouldShowTestLabel, Function0 onCardClicked, int defaultsMask) {
        // Bit 2 forces subtitle to null and bit 8 forces shouldShowTestLabel to false, and no
        // other bit changes anything here. For example, mask 10 (2 | 8) gives a card with no
        // subtitle and no test label, whatever was passed.
        subtitle = (defaultsMask & 2) != 0 ? null : subtitle;
        shouldShowTestLabel = (defaultsMask & 8) != 0 ? false : shouldShowTestLabel;
        this.title = title;
        this.subtitle = subtitle;
        this.iconResource = iconResource;
        this.shouldShowTestLabel = shouldShowTestLabel;
        this.onCardClicked = onCardClicked;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceCard)) {
            return false;
        }
        ServiceCard serviceCard = (ServiceCard) obj;
        // The callback takes part in equality, so two cards with the same text and icon match only
        // if their callbacks are equal objects.
        return Objects.equals(this.title, serviceCard.title) && Objects.equals(this.subtitle, serviceCard.subtitle) && this.iconResource == serviceCard.iconResource && this.shouldShowTestLabel == serviceCard.shouldShowTestLabel && Objects.equals(this.onCardClicked, serviceCard.onCardClicked);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // title and onCardClicked are dereferenced directly, so hashCode throws
        // NullPointerException if either is null; a null subtitle contributes 0.
        int hashCode = this.title.hashCode() * 31;
        String subtitle = this.subtitle;
        return this.onCardClicked.hashCode() + (GeneralUtils.combineIntHash(this.iconResource, (hashCode + (subtitle == null ? 0 : subtitle.hashCode())) * 31, 31) + (this.shouldShowTestLabel ? 1 : 0)) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed label is VehicleInfoServiceSupport rather than the class name, so that is
        // the text to look for in logs.
        return "VehicleInfoServiceSupport(title=" + this.title + ", subtitle=" + this.subtitle + ", iconResource=" + this.iconResource + ", shouldShowTestLabel=" + this.shouldShowTestLabel + ", onCardClicked=" + this.onCardClicked + ")";
    }
}
