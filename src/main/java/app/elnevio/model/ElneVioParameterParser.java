/*
 * Maps a parameter name string to the ElneVioParameter whose getParameterName equals it, and falls
 * back to NONE when nothing matches.
 */
package app.elnevio.model;

import kotlin.jvm.internal.Intrinsics;
import shared.library.elnevio.domain.ElneVioParameter;

public final class ElneVioParameterParser {
    public static ElneVioParameter parseParameter(String parameterName) {
        ElneVioParameter[] parameters = ElneVioParameter.values();
        int length = parameters.length;

        // Scans in declaration order, so the first constant with an equal name wins.
        for (int i = 0; i < length; ++i) {
            ElneVioParameter parameter = parameters[i];
            if (Intrinsics.areEqual(parameter.getParameterName(), parameterName)) {
                return parameter;
            }
        }

        return ElneVioParameter.NONE;
    }
}
