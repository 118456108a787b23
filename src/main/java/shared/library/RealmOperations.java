package shared.library;

import kotlin.LazyThreadSafetyMode;

public final class RealmOperations implements jm.a_2 {
    public static final wh.e_2 instance;
    public static final wh.e_2 realm;

    static {
        RealmOperations operations = new RealmOperations();
        // instance is resolved lazily with synchronized initialization; realm is resolved lazily
        // on the first getRealm call.
        instance = kotlin.a_2.c(LazyThreadSafetyMode.SYNCHRONIZED, new RealmOperations$special$$inlined$inject$default$1(operations));
        realm = kotlin.a_2.d(RealmOperations$realm$2.B);
    }

    public static ih.c_2 getRealm() {
        return (ih.c_2) realm.getValue();
    }

    @Override
    public final q.g_2 u() {
        return lk.c_2.v();
    }
}
