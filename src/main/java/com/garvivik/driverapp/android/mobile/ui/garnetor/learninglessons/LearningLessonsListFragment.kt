/*
 * Shows learning lessons grouped by category, above a row of category filters that the user can
 * toggle. When the view is created, both adapters are attached and observers are registered on the
 * view model's two LiveData. Then the MeldeRen use case fills the category list once. Each
 * category list emission resubmits the filter row and starts a lesson fetch. The fetch result is
 * flattened into headers, empty markers and lessons and posted to lessonsLiveData, which drives
 * the progress bar and the lesson adapter. A lesson tap is handed to a click dispatcher through
 * the view holder of the lesson's row.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.learning.LearningLessonsListViewModel as LearningLessonsViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import delegates.autoCleared
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentLearningLessonsListBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import toolbar.ScheduleToolbar
import java.util.TreeMap
import learning.CategoryFilterItem
import app.melderen.LearningCategoryUiModel
import app.lessons2.AllCategories
import lessons.CategoryFilter
import app.lessons2.CategoryList
import livedata.observeNotNull
import livedata.observeNotNull as observeState
import app.result.UiState as DataState
import app.result.EmptyState
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState
import shared.library.garnetor.usecases.GetMeldeRenUseCase
import shared.library.garnetor.usecases.GetLearningLessonsUseCase
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum
import sorting.SortingConfig
import app.arraymap.ToolbarBase
import app.assistance.ClickDispatcher
import app.lessons2.LessonPreviewUiModel

class LearningLessonsListFragment : BaseToolbarFragment(false, null, 15), LearningLessonsListener, CategoryFilterListener {

    private var binding: FragmentLearningLessonsListBinding by autoCleared()
    private var lessonListAdapter: LearningLessonsListAdapter by autoCleared()
    private var categoryFilterAdapter: LearningLessonsCategoriesFilterAdapter by autoCleared()
    /**
     * Both LiveData live in this fragment-scoped view model, so they outlast a recreated view;
     * createMeldeRenItems relies on this to keep an existing selection.
     */
    val viewModel: LearningLessonsViewModel by viewModels()
    private val args: LearningLessonsListFragmentArgs by navArgs()

    private fun setProgressVisible(show: Boolean) {
        binding.progressBar.setViewVisible(show)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent; the root is only returned, not attached here.
        binding = FragmentLearningLessonsListBinding.inflate(inflater, null, false)
        lessonListAdapter = LearningLessonsListAdapter(this)
        binding.learningLessonsRecycler.adapter = lessonListAdapter
        categoryFilterAdapter = LearningLessonsCategoriesFilterAdapter(this)
        binding.learningLessonsCategoriesFilterRecycler.adapter = categoryFilterAdapter
        // The category observer is what starts every lesson fetch, so it must exist before
        // categories are requested below.
        setupObservers()
        // A missing nav argument falls back to "all", which preselects the "all" filter entry.
        createMeldeRenItems(viewModel, args.selectedLearningCategoryType ?: "all")
        return binding.root
    }

    private fun setupObservers() {
        with(viewModel) {
            lessonsLiveData.observeState(viewLifecycleOwner) { dataState ->
                when (dataState) {
                    LoadingState -> setProgressVisible(true)
                    EmptyState -> {
                        setProgressVisible(false)
                        lessonListAdapter.submitList(emptyList())
                    }
                    is SuccessState<*> -> {
                        setProgressVisible(false)
                        @Suppress("UNCHECKED_CAST")
                        lessonListAdapter.submitList(dataState.data as List<Any>)
                    }
                    is FailureState -> setProgressVisible(false)
                }
            }
            categoriesLiveData.observeNotNull(viewLifecycleOwner) { categoriesItemList ->
                categoryFilterAdapter.submitList(categoriesItemList)
                // For example, [all(unselected), A(selected), B(selected)] fetches
                // CategoryList(["A", "B"]). A selected "all" fetches AllCategories whatever else
                // is selected.
                val allCategory = categoriesItemList.firstOrNull { it.type == "all" }
                // The "all" entry, when selected, loads every lesson instead of the selected categories
                if (allCategory != null && allCategory.selected) {
                    // Inside with(viewModel), this is the view model, not the fragment.
                    getLessonListByCategory(this, AllCategories.INSTANCE)
                } else {
                    val selectedTypes = categoriesItemList.filter { it.selected }.map { it.type }
                    getLessonListByCategory(this, CategoryList(selectedTypes))
                }
            }
        }
    }

    // Fills the category filter once, with the "all" entry first
    private fun createMeldeRenItems(viewModel: LearningLessonsViewModel, selectedCategoryType: String) {
        // The watch runs in viewModelScope, so it can outlive the view; only SuccessState is
        // handled and other states are ignored.
        GetMeldeRenUseCase().fetchMeldeRen(true).watch(viewModel.viewModelScope) { dataState ->
            if (dataState is SuccessState<*>) {
                val currentCategories = viewModel.categoriesLiveData.value
                // Skipped when categories already exist, so a recreated view does not reset the
                // user's selection.
                if (currentCategories.isNullOrEmpty()) {
                    val items = ArrayList<CategoryFilterItem>()
                    val allTitle = DriverApplication.instance.getString(R.string.GarneTor_AllCategories)
                    // Matching ignores case, so a nav argument of "ALL" also selects this entry.
                    items.add(CategoryFilterItem("all", allTitle, selectedCategoryType.equals("all", ignoreCase = true)))
                    @Suppress("UNCHECKED_CAST")
                    val categories = dataState.data as List<LearningCategoryUiModel>
                    // Without presorting, categories are ordered by type.
                    val orderedCategories = if (SortingConfig.isPresorted) categories else categories.sortedBy { it.type }
                    items.addAll(orderedCategories.map {
                        CategoryFilterItem(it.type, it.title, it.type.equals(selectedCategoryType, ignoreCase = true))
                    })
                    // Setting the value fires the category observer, which triggers the first
                    // lesson fetch.
                    viewModel.categoriesLiveData.value = items
                }
            }
        }
    }

    // Builds the lesson list with a header per category and an empty item for categories without lessons
    private fun getLessonListByCategory(viewModel: LearningLessonsViewModel, categoryFilter: CategoryFilter) {
        // Loading, empty and failure states are forwarded unchanged to lessonsLiveData.
        GetLearningLessonsUseCase().fetchLearningLessons(categoryFilter).watch(viewModel.viewModelScope) { dataState: DataState<*> ->
            when (dataState) {
                is LoadingState -> viewModel.lessonsLiveData.value = dataState
                is EmptyState -> viewModel.lessonsLiveData.value = dataState
                is FailureState -> viewModel.lessonsLiveData.value = dataState
                is SuccessState<*> -> {
                    val displayList = ArrayList<Any>()
                    @Suppress("UNCHECKED_CAST")
                    var lessonsByCategory = dataState.data as Map<String, List<Any>>
                    if (!SortingConfig.isPresorted) {
                        // A TreeMap orders the types by natural String order, which is
                        // case-sensitive.
                        lessonsByCategory = TreeMap(lessonsByCategory)
                    }
                    for ((type, lessons) in lessonsByCategory) {
                        // The raw type is shown if categories are not loaded yet, no category
                        // matches, or its title is null.
                        var categoryName = type
                        val categories = viewModel.categoriesLiveData.value
                        if (categories != null) {
                            val category = categories.firstOrNull { it.type.equals(type, ignoreCase = true) }
                            val title = category?.title
                            if (title != null) {
                                categoryName = title
                            }
                        }
                        // For example, {"a": [], "b": [L1, L2]} becomes [Header(a),
                        // EmptyCategoryDataItem, Header(b), L1, L2].
                        displayList.add(CategoryNameDataItem(categoryName))
                        if (lessons.isEmpty()) {
                            displayList.add(EmptyCategoryDataItem)
                            continue
                        }
                        displayList.addAll(lessons)
                    }
                    // The flattened list is wrapped in a new SuccessState, which the lesson
                    // observer casts to List<Any>.
                    viewModel.lessonsLiveData.value = SuccessState(displayList)
                }
            }
        }
    }

    /**
     * Nothing to initialise; content arrives through the observers set up in onCreateView.
     */
    override fun initContent() {
    }

    // A lesson tap goes to the shared click dispatcher (mode 21), which reads the lesson from its
    // row's holder and opens the dialog for its content type.
    override fun onLessonSelected(lesson: LessonPreviewUiModel) {
        // indexOf relies on equality and gives -1 when the lesson is not in the current list.
        val position = lessonListAdapter.currentList.indexOf(lesson)
        // No holder exists for an off-screen row or a -1 position, so the tap is ignored.
        val holder = binding.learningLessonsRecycler.findViewHolderForAdapterPosition(position) ?: return
        ClickDispatcher(lessonListAdapter, 21, holder).onClick(holder.itemView)
    }

    override fun createToolbarConfig(): ToolbarBase {
        return ScheduleToolbar(
            requireContext(),
            layoutInflater,
            DriverApplication.instance.getString(R.string.GarneTor_LessonsTitle),
            FeatureConfiguration.enabledFeatures.contains(FeatureTypeEnum.ECO_DRIVER_PREVIEW)
        )
    }
}
