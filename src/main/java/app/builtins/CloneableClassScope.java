/*
 * Defines a scope for a class descriptor whose h() yields a single function named "clone". Each
 * call creates that descriptor through zi.m0_2.Q0 as a DECLARATION with source m0_2.a. It then
 * completes it through S0 with the class's F0() type, three empty lists and Modality.OPEN, and
 * wraps it with qg.a_2.x.
 */
package app.builtins;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import wi.l0_2;
import wi.m0_2;
import wi.q_2;

public final class CloneableClassScope extends kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2 {
    public static final uj.f_2 CLONE_NAME = uj.f_2.e("clone");

    public CloneableClassScope(kk.q_2 storageManager, wi.f_2 containingClass) {
        super(storageManager, containingClass);
    }

    @Override
    public final List h() {
        l0_2 source = m0_2.a;
        uj.f_2 name = CLONE_NAME;
        wi.f_2 containingClass = this.b;
        zi.m0_2 function = zi.m0_2.Q0(containingClass, name, CallableMemberDescriptor$Kind.DECLARATION, source);
        zi.d_2 defaultType = containingClass.F0();
        EmptyList emptyList = EmptyList.A;
        // The first argument is null, and the same empty list fills all three list slots.
        function.S0(null, defaultType, emptyList, emptyList, emptyList, kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.e(containingClass).e(), Modality.OPEN, q_2.c);
        return qg.a_2.x(function);
    }
}
