/*
 * Wraps a country list fetch in a FlowWrapper tagged with CountryListError.ERROR_CODE. The country
 * code is fixed when the use case is built. Because execute passes only this use case to its
 * block, the code reaches the block only through the instance.
 */
package shared.library.dealerLocator.usecase;

import component.KoinComponent;

import delegates.Lazy;

import koin.Koin;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import shared.library.FlowWrapper;
import shared.library.core.BaseUseCase;
import shared.library.dealerLocator.CountryListError;

public final class GetCountryListUseCase extends BaseUseCase implements KoinComponent {
    /**
     * Stored unchecked, so it may be null.
     */
    public final String countryCode;
    public final Lazy repository;

    @Override // component.KoinComponent
    public final Koin getKoin() {
        return lk.c_2.v();
    }

    public GetCountryListUseCase(String countryCode) {
        this.countryCode = countryCode;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.repository = LazyKt.lazy(lazyThreadSafetyMode, new GetCountryListUseCase$special$$inlined$inject$default$1(this));
    }

    public final FlowWrapper execute() {
        return BaseUseCase.commonFlow$default(this, null, CountryListError.ERROR_CODE, new GetCountryListUseCase$execute$1(this, null), 3);
    }
}
