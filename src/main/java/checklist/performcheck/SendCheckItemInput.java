/*
 * Holds one checklist item's result for sending: id, name, description, a pass flag, a flag for
 * skipped defect reporting and a list of defects. One constructor takes a presence bitmask from
 * deserialization and rejects input that lacks any field. The other is for callers and checks the
 * three strings for null. Defects are serialized as an ArrayList through
 * SendCheckDefectInputSerializer. Equality, hashing and text cover all six fields.
 */
package checklist.performcheck;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.GeneralUtils;

import java.util.ArrayList;
import java.util.List;


@kotlinx.serialization.Serializable
public final class SendCheckItemInput {
    public static final SendCheckItemInputCompanion Companion = new SendCheckItemInputCompanion();
    /**
     * Per-field serializers in declaration order. Only defects, the sixth field, needs one here,
     * so the first five entries are null.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(SendCheckDefectInputSerializer.instance)};
    public final String id;
    public final String name;
    public final String description;
    public final boolean checkPassed;
    public final boolean defectReportingSkipped;
    /**
     * May be null, since neither constructor checks it; hashCode counts a null list as 0.
     */
    public final List defects;

    /**
     * seen has one bit per field, from bit 0 for id to bit 5 for defects. For example, seen 31
     * lacks defects: 31 & 63 = 31, which is not 63, so the missing-field exception is thrown.
     */
    public SendCheckItemInput(int seen, String id, String name, String description, boolean checkPassed, boolean defectReportingSkipped, List defects) {
        // all six fields must be present in the serialized form
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, SendCheckItemInputSerializer.descriptor);
            // The compiler cannot tell that the call above does not return, so this throw ends the
            // path and the final fields are never assigned on it.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.description = description;
        this.checkPassed = checkPassed;
        this.defectReportingSkipped = defectReportingSkipped;
        this.defects = defects;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SendCheckItemInput)) {
            return false;
        }
        SendCheckItemInput that = (SendCheckItemInput) object;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (this.checkPassed != that.checkPassed) {
            return false;
        }
        if (this.defectReportingSkipped != that.defectReportingSkipped) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defects, that.defects)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, name and description with factor 31, then adds checkPassed as 1 or 0. id must
        // be non-null here, which the public constructor checks.
        int result = (this.checkPassed ? 1 : 0) + GeneralUtils.accumulateHash(this.description, GeneralUtils.accumulateHash(this.name, this.id.hashCode() * 31, 31), 31);
        // Then folds in defectReportingSkipped and the defects list.
        return ((result * 31) + (this.defectReportingSkipped ? 1 : 0)) * 31 + (this.defects == null ? 0 : this.defects.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SendCheckItemInput(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", checkPassed=");
        builder.append(this.checkPassed);
        builder.append(", defectReportingSkipped=");
        builder.append(this.defectReportingSkipped);
        builder.append(", defects=");
        return GeneralUtils.appendListAndChar(builder, this.defects, ')');
    }

public SendCheckItemInput(String id, String name, String description, boolean checkPassed, boolean defectReportingSkipped, ArrayList defects) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(description, "description");
    this.id = id;
    this.name = name;
    this.description = description;
    this.checkPassed = checkPassed;
    this.defectReportingSkipped = defectReportingSkipped;
    this.defects = defects;
}
}
