package datasource;

import shared.library.assistance.datasource.AssistanceRepository;

/**
 * The kind is fixed at construction and never changes afterwards.
 */
public final class KindedDataSource extends AssistanceRepository {
    public final int kind;

    public KindedDataSource(int kind) {
        this.kind = kind;
    }
}
