/*
 * Holds five maps of serializers keyed by class, kept as the very map objects passed in, so later
 * changes by the caller show through. register looks kClass up in serializersByClass and hands the
 * result to GeneralUtils.checkProvider. registerWithoutTypeArguments calls register with
 * EmptyList.A as the type-argument list.
 */
package serializer.registry;

import bh.g_2;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import oi.c_2;

import unnamed.GeneralUtils;

public final class SerializerRegistry {

    public final Map serializersByClass;
    public final Map polymorphicSerializers;
    public final Map contextualSerializers;
    public final Map polymorphicDefaults;
    public final Map defaultSerializers;

    public SerializerRegistry(final Map serializersByClass,
                              final Map polymorphicSerializers,
                              final Map contextualSerializers,
                              final Map polymorphicDefaults,
                              final Map defaultSerializers) {
        this.serializersByClass = serializersByClass;
        this.polymorphicSerializers = polymorphicSerializers;
        this.contextualSerializers = contextualSerializers;
        this.polymorphicDefaults = polymorphicDefaults;
        this.defaultSerializers = defaultSerializers;
    }

    public static void registerWithoutTypeArguments(final SerializerRegistry registry, final c_2 kClass) {
        registry.register(kClass, EmptyList.A);
    }

    public final void register(final c_2 kClass, final List typeArgumentsSerializers) {
        g_2.o(kClass, "kClass");
        g_2.o(typeArgumentsSerializers, "typeArgumentsSerializers");
        // Map.get yields null for a class with no entry, so checkProvider is then given null;
        // nothing is added to any map here.
        GeneralUtils.checkProvider(this.serializersByClass.get(kClass));
    }
}
