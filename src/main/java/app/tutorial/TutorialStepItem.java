/*
 * Value holder for one tutorial step: an optional header and three int fields. equals, hashCode
 * and toString cover all four fields in declaration order.
 */
package app.tutorial;

import unnamed.GeneralUtils;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

public final class TutorialStepItem {

    /**
     * May be null, and equals compares it with Intrinsics.areEqual, so two null headers are equal.
     */
    public final Integer header;

    public final int title;

    public final int description;

    public final int image;

    public TutorialStepItem(Integer header, int title, int description, int image) {
        this.header = header;
        this.title = title;
        this.description = description;
        this.image = image;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialStepItem)) {
            return false;
        }
        TutorialStepItem tutorialStepItem = (TutorialStepItem) obj;
        if (!Intrinsics.areEqual(this.header, tutorialStepItem.header) ||
                this.title != tutorialStepItem.title ||
                this.description != tutorialStepItem.description ||
                this.image != tutorialStepItem.image) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer num = this.header;
        int hashCode;
        // A null header contributes 0, the same as a header of 0, so the two hash alike while
        // equals still tells them apart.
        hashCode = num == null ? 0 : num.hashCode();

        // Title, description and image are folded in that order, with 31 passed to combineIntHash,
        // so equal items give equal hashes.
        return Integer.hashCode(this.image) + GeneralUtils.combineIntHash(this.description, GeneralUtils.combineIntHash(this.title, hashCode * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("TutorialStepItem(header=");
        // A null header prints as "null", for example TutorialStepItem(header=null, title=....
        sb.append(this.header);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", image=");
        return GeneralUtils.appendObjectAndChar(sb, this.image, ')');
    }

}
