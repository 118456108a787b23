/*
 * Runs once a score-details request returns. On success it stores the returned list in
 * scoreDetails and hands it to setScoreDetails with the grade and category. After that, whatever
 * the state, it marks selectedGrade's position in gradesLiveData as selected.
 */
package com.garvivik.driverapp.android.mobile.ui.elnevio

import data.ScoreDetailsDataModel
import app.elnevio.model.DailyProfileUiModel
import app.result.ImageLoadState
import app.result.SuccessState

class ScoreDetailsObserver (
    private val viewModel: ElneVioViewModel,
    private val grade: ScoreDetailsDataModel,
    private val category: DailyProfileUiModel,
    private val selectedGrade: ScoreDetailsDataModel
): (ImageLoadState<Any>) -> Unit {

    override fun invoke(dataState: ImageLoadState<Any>) {
        if (dataState is SuccessState<Any> ){
            // This cast is unchecked, so a payload of another kind fails only later, where the
            // list is read.
            viewModel.scoreDetails = dataState.data as MutableList<ScoreDetailsDataModel>
            viewModel.setScoreDetails(grade, category, dataState.data)
        }
        
        // Set the given grade as the selected one, whatever the result
        viewModel.gradesLiveData.value?.let { grades ->
            val clickedIndex = grades.indexOfFirst { it == selectedGrade }
            // indexOfFirst uses equality and gives -1 when selectedGrade is not in the list, and
            // that -1 is passed on as the index.
            viewModel.setSelectedGradeIndex(clickedIndex)
        }
    }
}
