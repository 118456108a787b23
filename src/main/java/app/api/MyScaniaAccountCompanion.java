/*
 * Returns the single shared serializer instance for this one-endpoint holder class.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class MyScaniaAccountCompanion {

    public final KSerializer serializer() {
        return MyScaniaAccountSerializer.instance;
    }
}
