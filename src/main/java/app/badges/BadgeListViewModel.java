/*
 * Holds the badge list in one untyped MutableLiveData, which starts without a value.
 */
package app.badges;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class BadgeListViewModel extends ViewModel {
    public final MutableLiveData badges = new MutableLiveData();
}
