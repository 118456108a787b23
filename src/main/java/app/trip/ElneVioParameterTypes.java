package app.trip;

import shared.library.elnevio.domain.ElneVioParameter;

public abstract class ElneVioParameterTypes {
    /**
     * Built once at class load from values(), in declaration order.
     */
    public static final di.a_2 parameterEntries = kotlin.enums.a_2.a(ElneVioParameter.values());
}
