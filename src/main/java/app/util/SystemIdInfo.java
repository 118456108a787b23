/*
 * Holds a work spec id, its generation and a system id as one immutable value, with equality over
 * all three fields. equals compares the id, then the generation, then systemId. hashCode combines
 * the same fields, so equal instances hash alike. A null workSpecId is rejected in the
 * constructor, and hashCode relies on that.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.n5_2;

import unnamed.GeneralUtils;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        super();
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    public String toString() {
        return n5_2.m(new StringBuilder("SystemIdInfo(workSpecId=").append(this.workSpecId).append(", generation=").append(this.generation)
                .append(", systemId="), this.systemId, ')');
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SystemIdInfo)) {
            return false;
        } else {
            SystemIdInfo that = (SystemIdInfo) other;
            String otherWorkSpecId = that.workSpecId;
            if (!Intrinsics.areEqual(this.workSpecId, otherWorkSpecId)) {
                return false;
            } else if (this.generation != that.generation) {
                return false;
            } else {
                return this.systemId == that.systemId;
            }
        }
    }

    /**
     * Starts from the id's hash times 31, passes generation, that partial result and 31 to
     * GeneralUtils.combineIntHash, then adds systemId's hash last.
     */
    public int hashCode() {
        int result = this.workSpecId.hashCode() * 31;
        int combined = GeneralUtils.combineIntHash(this.generation, result, 31);
        return Integer.hashCode(this.systemId) + combined;
    }
}
