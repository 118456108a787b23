package infringement;

import hl.b_2;

/**
 * Gives callers the single shared serializer; every call returns INSTANCE.
 */
public final class InfringementDetailsDtoCompanion {

    public final b_2 serializer() {
        return InfringementDetailsDtoSerializer.INSTANCE;
    }
}
