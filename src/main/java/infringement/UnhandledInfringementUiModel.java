/*
 * Immutable display model for one unhandled infringement, built from an id, texts, type, optional
 * date and optional registration number. Equality, hashing and the string form all cover the same
 * seven fields in the same order. The comment field is not a constructor argument: every instance
 * holds an empty comment, so in practice only the other six fields tell two models apart.
 */
package infringement;

import app.dashboard.LastUpdated;


import kotlin.jvm.internal.Intrinsics;

import shared.library.infringements.domain.InfringementType;

import unnamed.GeneralUtils;

public final class UnhandledInfringementUiModel {
    public final String id;

    public final String title;

    public final String description;

    public final InfringementType type;

    public final LastUpdated date;

    public final String registrationNumber;

    public final String comment;

    /**
     * Id, title, description and type are checked and throw on null; lastUpdated and
     * registrationNumber are accepted as null.
     */
    public UnhandledInfringementUiModel(String id, String title, String description,
                                        InfringementType infringementType, LastUpdated lastUpdated,
                                        String registrationNumber) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(infringementType, "type");
        this.id = id;
        this.title = title;
        this.description = description;
        this.type = infringementType;
        this.date = lastUpdated;
        this.registrationNumber = registrationNumber;
        // Fixed to the empty string here and final, so the comment never changes after
        // construction.
        this.comment = "";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnhandledInfringementUiModel)) {
            return false;
        }

        UnhandledInfringementUiModel other = (UnhandledInfringementUiModel) object;
        String string = other.id;

        if (!Intrinsics.areEqual(this.id, string)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        // The type is compared by identity, not by equals.
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registrationNumber,
                other.registrationNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, other.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, multiplying by 31 between steps; a null
        // date adds 0 instead of calling hashCode.
        int ordinal = this.type.hashCode();
        LastUpdated lastUpdated = this.date;

        return this.comment.hashCode() + GeneralUtils.accumulateHash(this.registrationNumber,
                ((lastUpdated == null ? 0 : lastUpdated.hashCode()) + ((ordinal + GeneralUtils.accumulateHash(this.description,
                        GeneralUtils.accumulateHash(this.title, this.id.hashCode() * 31, 31),
                        31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text such as "UnhandledInfringementUiModel(id=..., title=..., ...)" with the
        // fields in declaration order.
        StringBuilder sb = new StringBuilder("UnhandledInfringementUiModel(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", registrationNumber=");
        sb.append(this.registrationNumber);
        sb.append(", comment=");
        return GeneralUtils.appendStringAndChar(sb, this.comment, ')');
    }
}
