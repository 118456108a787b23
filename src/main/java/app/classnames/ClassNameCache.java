package app.classnames;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import oi.c_2;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap classNameCache = new ConcurrentHashMap();

    // Resolves the Java class name of a Kotlin class once and caches it.
    public static final String getJavaClassName(c_2 kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        ConcurrentHashMap cache = classNameCache;
        // Get and put are separate steps, so concurrent first calls may each resolve the name. The
        // last put wins.
        String name = (String) cache.get(kClass);
        if (name == null) {
            name = qg.a_2.o(kClass).getName();
            cache.put(kClass, name);
        }
        return name;
    }
}
