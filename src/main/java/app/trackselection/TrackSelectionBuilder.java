/*
 * Collects a label and an optional map of class-keyed overrides and turns them into a FieldSpec.
 * The map is created only when the first override is added.
 */
package app.trackselection;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import fieldspec.FieldSpec;
import fieldtag.FieldTag;
import fieldtag.FieldTagImpl;

public final class TrackSelectionBuilder {
    public final String label;
    public Map overrides;

    public TrackSelectionBuilder(String label, int kind) {
        // Both branches store only the label; kind 2 also sets overrides to null, which is already
        // its default.
        if (kind != 2) {
            this.label = label;
            return;
        }
        this.overrides = null;
        this.label = label;
    }

    public final FieldSpec build() {
        Map result;
        // Builds from a snapshot: later addOverride calls do not reach a FieldSpec already built.
        // With no map, an empty one is passed.
        if (this.overrides == null) {
            result = Collections.emptyMap();
        }
        else {
            Map current = this.overrides;
            result = Collections.unmodifiableMap(new HashMap(current));
        }
        return new FieldSpec(this.label, result);
    }

    public final void addOverride(FieldTagImpl tag) {
        if (this.overrides == null) {
            this.overrides = new HashMap();
        }
        // Every tag goes under the single key FieldTag.class, so a second call replaces the first.
        this.overrides.put(FieldTag.class, tag);
    }

    public final String getLabel() {
        return this.label;
    }

    public final Map getOverrides() {
        return this.overrides;
    }

    public TrackSelectionBuilder(String label, Map overrides) {
        this.label = label;
        this.overrides = overrides;
    }
}
