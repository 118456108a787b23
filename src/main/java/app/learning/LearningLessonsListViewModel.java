package app.learning;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds two separate live data objects, one for categories and one for lessons.
 */
public final class LearningLessonsListViewModel extends ViewModel {
    public final MutableLiveData categoriesLiveData = new MutableLiveData();
    public final MutableLiveData lessonsLiveData = new MutableLiveData();
}
