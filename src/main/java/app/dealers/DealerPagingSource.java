package app.dealers;

import shared.library.dealerLocator.datasource.DealerDataSource;

/**
 * pageSize is stored as given and cannot change after construction.
 */
public final class DealerPagingSource extends DealerDataSource {
    public final int pageSize;

    public DealerPagingSource(int pageSize) {
        super();
        this.pageSize = pageSize;
    }
}
