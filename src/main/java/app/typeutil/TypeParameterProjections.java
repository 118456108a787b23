/*
 * Immutable holder binding a type parameter to its in-projection and out-projection types; the
 * constructor passes each argument to g_2.o with its name before storing it.
 */
package app.typeutil;

import bh.g_2;

import lk.t_2;

import wi.s0_2;

public final class TypeParameterProjections {
    public final s0_2 typeParameter;
    public final t_2 inProjection;
    public final t_2 outProjection;

    public TypeParameterProjections(s0_2 typeParameter, t_2 inProjection, t_2 outProjection) {
        g_2.o(typeParameter, "typeParameter");
        g_2.o(inProjection, "inProjection");
        g_2.o(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
