/*
 * Holds the lesson list screen's state as two LiveData holders, one for the category filter list
 * and one for the lessons UI state; this class sets neither value.
 */
package app.learning;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.result.UiState;

import java.util.List;

import learning.CategoryFilterItem;

public final class LearningLessonsListViewModel extends ViewModel {
    public final MutableLiveData<List<CategoryFilterItem>> categoriesLiveData = new MutableLiveData<>();
    public final MutableLiveData<UiState<?>> lessonsLiveData = new MutableLiveData<>();
}
