/*
 * Turns a JSON payload into a LocationFix for a given source; JSON errors are thrown to the
 * caller.
 */
package tracking;

import badges.BadgeListViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public interface LocationParser {
    LocationFix parse(BadgeListViewModel source, JSONObject payload) throws JSONException;
}
