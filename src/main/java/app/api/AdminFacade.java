/*
 * Holds one Endpoint in addressBookList and is built by AdminFacadeSerializer when it decodes a
 * structure. Equality compares the whole endpoint, while the hash is just the hash of that
 * endpoint's url string.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

import shared.library.utils.Endpoint;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AdminFacade {

    public static final AdminFacadeCompanion Companion = new AdminFacadeCompanion();

    public final Endpoint addressBookList;

    /**
     * seen is the bit mask of decoded elements, and bit 1 stands for addressBookList. A mask of 0
     * makes the missing-field helper throw, naming the field from the serializer's descriptor, so
     * input without this element builds no object.
     */
    public AdminFacade(int seen, Endpoint addressBookList) {
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AdminFacadeSerializer.descriptor);
            throw null;
        }

        this.addressBookList = addressBookList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdminFacade)) {
            return false;
        }

        AdminFacade adminFacade = (AdminFacade) other;
        if (!Intrinsics.areEqual(this.addressBookList, adminFacade.addressBookList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        Endpoint endpoint = this.addressBookList;
        String str = endpoint.url;
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "AdminFacade(addressBookList=" + addressBookList + ")";
    }
}
