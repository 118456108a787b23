/*
 * Wraps an endpoint URL template that withParams fills by position, replacing each "%s" in turn
 * with one argument after checking the argument count. The int constructor takes the
 * kotlinx.serialization bit mask of present fields, where bit 0 stands for url and must be set.
 * equals, hashCode and toString use url only.
 */
package shared.library.utils;

import app.api.EndpointCompanion;
import app.api.EndpointSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlinx.serialization.Serializable;

import kotlin.text.StringsKt;

import unnamed.GeneralUtils;

@Serializable
public final class Endpoint {
    public static final EndpointCompanion Companion = new EndpointCompanion();
    public final String url;

    public Endpoint(int i, String url) {
        // If bit 0 of i is clear, url was absent from the serialized input and
        // throwMissingFieldException reports it; for example i = 1 passes and i = 0 throws.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, EndpointSerializer.descriptor);
            throw null;
        }
        this.url = url;
    }

    public final String withParams(String... params) {
        try {
            String url = this.url;
            // Each two-character window of the URL is mapped to a number by
            // ParamPlaceholderCounter and the numbers are summed into the required parameter
            // count; a URL shorter than two characters has no windows, so the count is 0.
            List list = (List) StringsKt.windowed(url, 2, 1, false, ParamPlaceholderCounter.INSTANCE);
            Iterator it = list.iterator();
            int paramCount = 0;
            while (it.hasNext()) {
                paramCount += ((Number) it.next()).intValue();
            }
            // A count mismatch fails before any replacement is made, so a partly filled URL is
            // never returned.
            if (params.length != paramCount) {
                throw new Exception(GeneralUtils.buildStringBuilder("Expected ", paramCount, " parameters but got ").append(params.length).append(" instead for url ").append(url).toString());
            }
            for (String param : params) {
                // Replacements go left to right and are case-sensitive: with url "a/%s/b/%s" and
                // params "1", "2" the result is "a/1/b/2". A param that itself contains "%s"
                // becomes the first match for the next replacement.
                url = StringsKt.replaceFirst(url, "%s", param, false);
            }
            return url;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendStringAndChar(new StringBuilder("Endpoint(url="), this.url, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Endpoint)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((Endpoint) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
