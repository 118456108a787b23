/*
 * Extends DealerLocatorRepository with a page size fixed at construction; the final field prevents
 * later changes.
 */
package app.dealers;

import shared.library.dealerLocator.datasource.DealerLocatorRepository;

public final class DealerPagingSource extends DealerLocatorRepository {
    public final int pageSize;

    public DealerPagingSource(int pageSize) {
        super();
        this.pageSize = pageSize;
    }
}
