/*
 * Wraps the map SignatureBuilder builds from DefaultQualifiers, keeping the caller's map reference
 * rather than a copy.
 */
package app.jvm.qualifiers;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnnotationArgumentMap {
    public final Map annotations;

    public AnnotationArgumentMap(LinkedHashMap linkedHashMap) {
        this.annotations = linkedHashMap;
    }
}
