package app.util3;

import android.location.Geocoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AddressGeocodeListener implements Geocoder.GeocodeListener {
    public final Function1 addressCallback;

    public AddressGeocodeListener(Function1 addressCallback) {
        this.addressCallback = addressCallback;
    }

    @Override
    public final void onGeocode(List addresses) {
        Intrinsics.checkNotNullParameter(this.addressCallback, "$address");
        Intrinsics.checkNotNullParameter(addresses, "it");
        // The callback gets the first address (null when there is none), never the whole list.
        this.addressCallback.invoke(CollectionsKt.firstOrNull(addresses));
    }
}
