/*
 * Builds one shared SerializerRegistry at class load, passing f_2.P1() for all five maps.
 */
package serializer.registry;

import kotlin.collections.f_2;

public abstract class RegistryHolder {
    public static final SerializerRegistry registry = new SerializerRegistry(f_2.P1(), f_2.P1(), f_2.P1(), f_2.P1(), f_2.P1());
}
