package app.learning;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.h0_2;

/**
 * Holds two separate live data objects, one for categories and one for lessons.
 */
public final class LearningLessonsListViewModel extends c1_2 {
    public final h0_2 categoriesLiveData = new h0_2();
    public final h0_2 lessonsLiveData = new h0_2();
}
