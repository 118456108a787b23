/*
 * Builds the ViewModel for one of three fragment screens, chosen by the kind code given at
 * construction. Each branch casts the owner fragment to a specific type, reads that fragment's
 * navigation arguments and turns them into a FilterDataSourceType for the new ViewModel. The
 * requested class argument is not consulted, so the kind and the owner type have to match the
 * ViewModel being asked for.
 */
package app.country;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseToolbarFragment;

import com.garvivik.driverapp.android.mobile.ui.selectcountry.SelectCountryFragment;
import com.garvivik.driverapp.android.mobile.ui.selectcountry.SelectCountryViewModel;
import com.garvivik.driverapp.android.mobile.ui.workshopbookservice.FindWorkshopFragment;
import com.garvivik.driverapp.android.mobile.ui.workshopbookservice.FindWorkshopViewModel;
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FilterDataSourceType;
import com.garvivik.driverapp.android.mobile.ui.workshopsfilter.FindWorkshopsFilterFragment;

import app.workshop.FindWorkshopFragmentArgs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.workshops.filter.FilterViewModel;

public final class SelectCountryViewModelFactory implements ViewModelProvider.Factory {

    /**
     * 0 gives a SelectCountryViewModel, 1 a FindWorkshopViewModel, and any other value a
     * FilterViewModel.
     */
    public final int kind;
    public final BaseToolbarFragment owner;

    public SelectCountryViewModelFactory(BaseToolbarFragment baseToolbarFragment, int kind) {
        this.kind = kind;
        this.owner = baseToolbarFragment;
    }

    @Override
    public final ViewModel create(Class cls) {
        int kind = this.kind;
        BaseToolbarFragment baseToolbarFragment = this.owner;
        switch (kind) {
            case 0:
                FilterDataSourceType filterDataSourceType =
                        ((SelectCountryFragmentArgs) ((SelectCountryFragment) baseToolbarFragment).navArgs.getValue()).getFilterDataSourceType();
                Intrinsics.checkNotNullExpressionValue(filterDataSourceType, "getFilterDataSourceType(...)");
                return new SelectCountryViewModel(filterDataSourceType);

            case 1:
                FindWorkshopFragment findWorkshopFragment =
                        (FindWorkshopFragment) baseToolbarFragment;
                // The data source comes from a flag: selectionEnabled false gives FIND_WORKSHOP
                // and true gives BOOK_A_SERVICE.
                FilterDataSourceType filterDataSourceType2 =
                        (!((FindWorkshopFragmentArgs) findWorkshopFragment.navArgs.getValue()).getSelectionEnabled()) ?
                                FilterDataSourceType.FIND_WORKSHOP : FilterDataSourceType.BOOK_A_SERVICE;

                return new FindWorkshopViewModel(filterDataSourceType2);

            default:
                // The filter screen reads its data source through the same
                // SelectCountryFragmentArgs type as the country screen.
                FindWorkshopsFilterFragment filterFragment =
                        (FindWorkshopsFilterFragment) baseToolbarFragment;
                FilterDataSourceType filterDataSourceType3 =
                        ((SelectCountryFragmentArgs) filterFragment.navArgs.getValue()).getFilterDataSourceType();
                Intrinsics.checkNotNullExpressionValue(filterDataSourceType3, "getFilterDataSourceType(...)");

                return new FilterViewModel(filterDataSourceType3);
        }
    }
}
