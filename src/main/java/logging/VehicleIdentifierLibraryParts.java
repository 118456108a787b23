package logging;

import com.launchdarkly.sdk.LDValue;
import io.realm.kotlin.dynamic.DynamicMutableRealmObject;
import io.realm.kotlin.internal.d_2;
import io.realm.kotlin.internal.f_2;
import io.realm.kotlin.internal.interop.CollectionType;
import io.realm.kotlin.internal.interop.PropertyType;
import io.realm.kotlin.internal.interop.m_2;
import io.realm.kotlin.internal.interop.n_2;
import io.realm.kotlin.internal.interop.q_2;
import kotlin.reflect.KClass;
import org.mongodb.kbson.p_2;
import realmdynamic.DynamicObject;
import realmobjects.ManagedObject;
import realmtypes.InstantType;
import realmtypes.MutableIntType;
import realmtypes.ObjectIdType;
import realmtypes.RealmObjectType;
import realmtypes.UuidType;
import realmvalues.MutableIntValue;
import realmvalues.UuidValue;
import app.support.util.ClassReference2;
import app.support.util.TypeReflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers of Realm (property definitions, the mapping of its value and object classes), LaunchDarkly (a string
 * attribute on a context builder) and slf4j (its security manager state) that stood in VehicleIdentifierKt beside the
 * app's identifier rules. Copies of library code under obfuscated names that nothing of the program calls; left out of
 * the build (README).
 */
public abstract class VehicleIdentifierLibraryParts {
    public static ClassContextSecurityManager securityManager;
    public static boolean initialized;

    /**
     * Creates a property definition with the given flags.
     *
     * @param name name of property
     * @param type type of property
     * @param collectionType is property a collection and if yes which type.
     * @param isNullable is property nullable
     * @param isPrimaryKey is property the primary key
     */
    public static final m_2 createProperty(
            final String name,
            final PropertyType type,
            final CollectionType collectionType,
            final boolean isNullable,
            final boolean isPrimaryKey) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(collectionType, "collectionType");
        // Flags: bit 0 means nullable and bit 1 means primary key, e.g. a nullable primary key
        // gives 3; name is not null-checked.
        return new m_2(
                name,
                "",
                type,
                collectionType,
                "",
                "",
                ((n_2)q_2.b.getValue()).a,
                (isNullable ? 1 : 0) | (isPrimaryKey ? 2 : 0));
    }

    /**
     * Maps Realm value and object classes to the type classes used by callers; any other class is
     * returned unchanged.
     */
    public static final KClass mapToUiClass(final KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        KClass mappedKClass = kClass;
        final ClassReference2 klassFactory = TypeReflection.factory;
        if (Intrinsics.areEqual(kClass, klassFactory.getKotlinClass(d_2.class)))
            mappedKClass = klassFactory.getKotlinClass(p_2.class);
        else if (Intrinsics.areEqual(kClass, klassFactory.getKotlinClass(ObjectIdType.class)))
            mappedKClass = klassFactory.getKotlinClass(p_2.class);
        else if (Intrinsics.areEqual(kClass, klassFactory.getKotlinClass(f_2.class)))
            mappedKClass = klassFactory.getKotlinClass(InstantType.class);
        else if (Intrinsics.areEqual(kClass, klassFactory.getKotlinClass(UuidValue.class)))
            mappedKClass = klassFactory.getKotlinClass(UuidType.class);
        else if (Intrinsics.areEqual(kClass, klassFactory.getKotlinClass(DynamicObject.class)) || Intrinsics.areEqual(kClass, klassFactory.getKotlinClass(ManagedObject.class)) || Intrinsics.areEqual(kClass, klassFactory.getKotlinClass(DynamicMutableRealmObject.class)))
            mappedKClass = klassFactory.getKotlinClass(RealmObjectType.class);
        else if (Intrinsics.areEqual(kClass, klassFactory.getKotlinClass(MutableIntValue.class)))
            mappedKClass = klassFactory.getKotlinClass(MutableIntType.class);

        return mappedKClass;
    }

    /**
     * Value must be non-null, but name is passed on unchecked; the value is wrapped as a string
     * LDValue.
     */
    public static void putStringAttribute(com.launchdarkly.sdk.b_2 builder, String name, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        builder.c(name, LDValue.j(value));
    }
}
