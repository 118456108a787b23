package datasource;

import kotlin.coroutines.Continuation;

import shared.library.assistance.datasource.AssistanceRepository;
import shared.library.assistance2.AssistanceDTO;

/**
 * The kind is fixed at construction and never changes afterwards.
 */
public final class KindedDataSource extends AssistanceRepository {
    public final int kind;

    public KindedDataSource(int kind) {
        this.kind = kind;
    }

    /** Kind 0 (demo) reads the bundled numbers; any other kind asks the server for the country's numbers. */
    @Override
    public Object getAssistance(String countryCode, Continuation<? super AssistanceDTO> continuation) {
        return kind == 0 ? getFromDemoFile() : super.getAssistance(countryCode, continuation);
    }
}
