/*
 * Stores nine Endpoint values, set once in the mask constructor and never changed. equals compares
 * whole Endpoints one field at a time in declaration order, hashCode folds only their url strings
 * with factor 31 through GeneralUtils.accumulateHash, and toString lists all nine. A missing bit
 * in the constructor's mask stops construction before any field is written.
 */
package app.api;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import shared.library.utils.Endpoint;

/**
 * Nine required Endpoint fields, normally built by TortaDorSerializer together with its
 * presence mask.
 */
@Serializable
public final class TortaDor {
    /**
     * Created once at class load; its serializer method returns the shared TortaDorSerializer.
     */
    public static final TortaDorCompanion Companion = new TortaDorCompanion();
    public final Endpoint tortaDorAllTimersList;
    public final Endpoint tortaDorAllTimersListC400;
    public final Endpoint tortaDorInProgressTimerRequests;
    public final Endpoint tortaDorSettings;
    public final Endpoint tortaDorSettingsNoCount;
    public final Endpoint tortaDorUpdatingTimer;
    public final Endpoint tortaDorUpdatingTimerC400;
    public final Endpoint tortaDorVehicleList;
    public final Endpoint tortaDorAccessForStaff;

    /**
     * Parameter order matches the serializer's element indices 0 to 8. 511 is nine one-bits. If
     * tortaDorSettings (bit 3, value 8) is absent, the mask is 503 and construction fails.
     */
    public TortaDor(int i, Endpoint endpoint, Endpoint endpoint2, Endpoint endpoint3, Endpoint endpoint4, Endpoint endpoint5, Endpoint endpoint6, Endpoint endpoint7, Endpoint endpoint8, Endpoint endpoint9) {
        // Every field is required; the mask holds one bit per field that was read.
        if (511 != (i & 511)) {
            // Passes the received mask, 511 and the descriptor so the thrown error can list each
            // element whose bit is clear.
            PluginExceptionsKt.throwMissingFieldException(i, 511, TortaDorSerializer.descriptor);
            // Only reached if the call above returns; throwing null then raises
            // NullPointerException, so the fields stay unassigned.
            throw null;
        }
        // endpoint is index 0 and endpoint9 index 8; the assignments follow that order, without
        // null checks.
        this.tortaDorAllTimersList = endpoint;
        this.tortaDorAllTimersListC400 = endpoint2;
        this.tortaDorInProgressTimerRequests = endpoint3;
        this.tortaDorSettings = endpoint4;
        this.tortaDorSettingsNoCount = endpoint5;
        this.tortaDorUpdatingTimer = endpoint6;
        this.tortaDorUpdatingTimerC400 = endpoint7;
        this.tortaDorVehicleList = endpoint8;
        this.tortaDorAccessForStaff = endpoint9;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance short-circuits the field walk.
        if (this == obj) {
            return true;
        }
        // Rejects null and other types; the class is final, so no subclass instance can match.
        if (!(obj instanceof TortaDor)) {
            return false;
        }
        TortaDor tortaDor = (TortaDor) obj;
        Endpoint endpoint = tortaDor.tortaDorAllTimersList;
        // Fields are compared with Endpoint equality, while hashCode uses only each url. Endpoints
        // that are equal must also have equal urls, or equal TortaDor objects could hash
        // differently.
        if (!Intrinsics.areEqual(this.tortaDorAllTimersList, endpoint)) {
            return false;
        }
        // Each later field is checked only after every earlier one matched; the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.tortaDorAllTimersListC400, tortaDor.tortaDorAllTimersListC400)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tortaDorInProgressTimerRequests, tortaDor.tortaDorInProgressTimerRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tortaDorSettings, tortaDor.tortaDorSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tortaDorSettingsNoCount, tortaDor.tortaDorSettingsNoCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tortaDorUpdatingTimer, tortaDor.tortaDorUpdatingTimer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tortaDorUpdatingTimerC400, tortaDor.tortaDorUpdatingTimerC400)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tortaDorVehicleList, tortaDor.tortaDorVehicleList)) {
            return false;
        }
        // The ninth field settles the result once the first eight match.
        return Intrinsics.areEqual(this.tortaDorAccessForStaff, tortaDor.tortaDorAccessForStaff);
    }

    @Override
    public final int hashCode() {
        // Starts the fold with the first url's hash times 31; a null Endpoint or url throws
        // NullPointerException here.
        int result = this.tortaDorAllTimersList.url.hashCode() * 31;
        // Each call gets the next url, the running result and the factor 31, in field order.
        result = GeneralUtils.accumulateHash(this.tortaDorAllTimersListC400.url, result, 31);
        result = GeneralUtils.accumulateHash(this.tortaDorInProgressTimerRequests.url, result, 31);
        result = GeneralUtils.accumulateHash(this.tortaDorSettings.url, result, 31);
        result = GeneralUtils.accumulateHash(this.tortaDorSettingsNoCount.url, result, 31);
        result = GeneralUtils.accumulateHash(this.tortaDorUpdatingTimer.url, result, 31);
        result = GeneralUtils.accumulateHash(this.tortaDorUpdatingTimerC400.url, result, 31);
        result = GeneralUtils.accumulateHash(this.tortaDorVehicleList.url, result, 31);
        // The last url's hash is added without another multiplication, as in Api.hashCode's final
        // term.
        return this.tortaDorAccessForStaff.url.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists the nine fields in declaration order using each Endpoint's own toString.
        return "TortaDor(tortaDorAllTimersList=" + this.tortaDorAllTimersList + ", tortaDorAllTimersListC400=" + this.tortaDorAllTimersListC400 + ", tortaDorInProgressTimerRequests=" + this.tortaDorInProgressTimerRequests + ", tortaDorSettings=" + this.tortaDorSettings + ", tortaDorSettingsNoCount=" + this.tortaDorSettingsNoCount + ", tortaDorUpdatingTimer=" + this.tortaDorUpdatingTimer + ", tortaDorUpdatingTimerC400=" + this.tortaDorUpdatingTimerC400 + ", tortaDorVehicleList=" + this.tortaDorVehicleList + ", tortaDorAccessForStaff=" + this.tortaDorAccessForStaff + ")";
    }
}
