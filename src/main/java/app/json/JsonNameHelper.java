/*
 * Makes a streaming JSON reader return the pending member name as if it were a value. An e_2
 * reader takes its own path, and any other reader has its cached peek state rewritten.
 */
package app.json;

import com.google.gson.i_2;
import com.google.gson.internal.bind.e_2;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.util.Iterator;
import java.util.Map;

public final class JsonNameHelper {

    public static JsonNameHelper instance;

    public static void promoteNameToValue(JsonStreamReader reader) throws MalformedJsonException {
        if (reader instanceof e_2) {
            e_2 self = (e_2) reader;
            self.getClass();
            self.w0(JsonToken.NAME);
            // Passes the next entry's value to C0, then an i_2 built from its key, in that order.
            Map.Entry entry = (Map.Entry) ((Iterator) self.A0()).next();
            Object value = entry.getValue();
            self.C0(value);
            self.C0(new i_2((String) entry.getKey()));
        } else {
            // Re-mark the pending name so that it is read as a value
            int p = reader.peekState;
            // A zero state is computed first, so a reader that has not peeked yet is classified
            // before the mapping below.
            if (p == 0) {
                p = reader.computePeekState();
            }
            if (p == 13) {
                reader.peekState = 9;
            } else if (p == 12) {
                reader.peekState = 8;
            } else if (p == 14) {
                reader.peekState = 10;
            } else {
                // Any other state throws, so call this only when the next token is a name.
                throw new IllegalStateException("Expected a name but was " + reader.peek() + reader.locationString());
            }
        }
    }

}
