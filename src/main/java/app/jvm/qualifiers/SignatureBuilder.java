/*
 * Collects a method's name, parameter types and return type as descriptor strings, each paired
 * with an optional AnnotationArgumentMap of DefaultQualifiers. addParameter appends in call order,
 * so parameters must be added left to right. setReturnType and setReturnPrimitive both replace the
 * return type, so the last call wins. The constructor's NameResolver argument is not stored.
 */
package app.jvm.qualifiers;

import app.collections.IterableUtilsKt;
import app.collections.KeyValuePair;
import app.collections.SwitchIterable;
import app.core.compat.CapacityUtils;
import app.runtime.Intrinsics;
import app.util.NameResolver;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class SignatureBuilder {
    public final String name;
    public final ArrayList parameters;
    public Pair returnType;

    public SignatureBuilder(NameResolver castExpr, String name) {
        this.name = name;
        this.parameters = new ArrayList();
        // The return type starts as "V", the JVM descriptor for void, with no qualifiers, until a
        // setter replaces it.
        this.returnType = new Pair("V", null);
    }

    public final void addParameter(String str, DefaultQualifiers... defaultQualifiersArr) {
        Intrinsics.checkNotNullParameter(str, "type");
        ArrayList parameters = this.parameters;
        AnnotationArgumentMap argumentMap;
        // A parameter with no qualifiers gets a null map rather than an empty one. setReturnType
        // has no such branch and always builds a map, even an empty one.
        if (defaultQualifiersArr.length == 0) {
            argumentMap = null;
        } else {
            SwitchIterable indexed = kotlin.collections.d_2.B1(defaultQualifiersArr);
            int capacity = CapacityUtils.mapCapacity(IterableUtilsKt.collectionSizeOrDefault(indexed, 10));
            // The map's initial capacity is never below 16, whatever the computed capacity.
            LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (KeyValuePair pair : (Iterable<KeyValuePair>) indexed) {
                // An entry with an equal key overwrites the earlier one. LinkedHashMap keeps
                // insertion order.
                map.put(pair.key, (DefaultQualifiers) pair.value);
            }
            argumentMap = new AnnotationArgumentMap(map);
        }
        parameters.add(new Pair(str, argumentMap));
    }

    public final void setReturnType(String str, DefaultQualifiers... defaultQualifiersArr) {
        Intrinsics.checkNotNullParameter(str, "type");
        SwitchIterable indexed = kotlin.collections.d_2.B1(defaultQualifiersArr);
        int capacity = CapacityUtils.mapCapacity(IterableUtilsKt.collectionSizeOrDefault(indexed, 10));
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (KeyValuePair pair : (Iterable<KeyValuePair>) indexed) {
            map.put(pair.key, (DefaultQualifiers) pair.value);
        }
        this.returnType = new Pair(str, new AnnotationArgumentMap(map));
    }

    public final void setReturnPrimitive(JvmPrimitiveType jvmPrimitiveType) {
        Intrinsics.checkNotNullParameter(jvmPrimitiveType, "type");
        // A primitive return uses the primitive's descriptor and carries no qualifier map.
        String desc = jvmPrimitiveType.getDesc();
        Intrinsics.checkNotNullExpressionValue(desc, "type.desc");
        this.returnType = new Pair(desc, (Object) null);
    }
}
