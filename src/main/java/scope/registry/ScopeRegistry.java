/*
 * Tracks one scope: whether it is the root, a random scopeId, and the instances registered under
 * mapping keys. registerInstance derives the key with FeatureChecks.toMappingKey from three fields
 * of the instance's definition and stores the instance in instancesByKey. Equality and hashCode
 * depend only on scopeId.
 */
package scope.registry;

import bh.g_2;

import keys.FeatureChecks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

public final class ScopeRegistry {

    public final boolean isRoot;
    public final String scopeId;

    public final HashSet createdKeys;
    public final HashMap instancesByKey;
    public final HashSet eagerKeys;
    public final ArrayList callbacks;

    public ScopeRegistry(final boolean isRoot) {
        this.isRoot = isRoot;
        // A new UUID per construction means separately built registries differ even when every
        // other field matches.
        String randomId = UUID.randomUUID().toString();
        g_2.n(randomId, "randomUUID().toString()");
        this.scopeId = randomId;
        this.createdKeys = new HashSet();
        this.instancesByKey = new HashMap();
        this.eagerKeys = new HashSet();
        this.callbacks = new ArrayList();
    }

    public final void registerInstance(org.koin.core.instance.a_2 instance) {
        org.koin.core.definition.a_2 definition = instance.a;
        String mapping = FeatureChecks.toMappingKey(definition.b, definition.c, definition.a);
        g_2.o(mapping, "mapping");
        // A second instance with the same mapping key replaces the first.
        this.instancesByKey.put(mapping, instance);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        } else {
            Class type = o.getClass();
            // Only an object of exactly this class with the same scopeId counts as equal, matching
            // hashCode.
            if (ScopeRegistry.class == type) {
                ScopeRegistry other = (ScopeRegistry) o;
                if (!g_2.f(this.scopeId, other.scopeId)) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.scopeId.hashCode();
    }
}
