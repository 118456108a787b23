package app.util3;

import android.location.Geocoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.e_2;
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
        // The callback gets a single element chosen from the list by e_2.r0, never the whole list.
        this.addressCallback.invoke(e_2.r0(addresses));
    }
}
