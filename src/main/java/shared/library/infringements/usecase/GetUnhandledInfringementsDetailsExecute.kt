/*
 * Emits the details view states for unhandled infringements into a flow: loading first, then
 * exactly one result state chosen from the repository's response. The query language comes from
 * the default locale matched against the supported languages. Items are date-formatted before
 * being wrapped with the hasMore flag.
 */
package shared.library.infringements.usecase

import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog
import model.DetailsContent
import shared.library.infringements.domain.InfringementSupportedLanguagesType
import state.DetailsEmptyData
import state.DetailsError
import state.DetailsLoading
import state.DetailsPartiallySuccess
import state.DetailsSuccess
import util.DateUtils

internal suspend fun FlowCollector<Any?>.emitUnhandledInfringementsDetails(
  useCase: GetUnhandledInfringementsDetailsUseCase,
) {
  AppLog.log("${useCase::class.simpleName} - emit loading")
  emit(value = DetailsLoading())

  // "GB" is used when the default locale reports no language
  val userLanguage = Locale.getDefault().language ?: "GB"

  // Matching on languageCode ignores case, so if the locale language is "fr" and no entry has that
  // code, EN_GB is used.
  val language = InfringementSupportedLanguagesType.values()
    .firstOrNull {
      it.languageCode.lowercase() == userLanguage.lowercase()
    } ?: InfringementSupportedLanguagesType.EN_GB

  val repoResult = useCase.repository.getUnhandledDetails(
    language = language.toString(),
  )
  val items = repoResult.items
  val hasMore = repoResult.hasMore

  // Order matters here: a partial result becomes partial success even if isError is set or items
  // are empty. The empty check runs only when neither flag is set.
  when {
    repoResult.isPartial -> {
      AppLog.log("${useCase::class.simpleName} - emit partially success")
      emit(
        value = DetailsPartiallySuccess(
          details = DetailsContent(
            items = kotlin.collections.e_2.m0(DateUtils.formatDates(items = items)),
            hasMore = hasMore,
          ),
        ),
      )
    }
    repoResult.isError -> {
      AppLog.log("${useCase::class.simpleName} - emit error")
      // The error state keeps hasMore but carries no items.
      emit(value = DetailsError(hasMore = hasMore))
    }
    items.isEmpty() -> {
      AppLog.log("${useCase::class.simpleName} - emit emptyData")
      emit(value = DetailsEmptyData())
    }
    else -> {
      AppLog.log("${useCase::class.simpleName} - emit success")
      emit(
        value = DetailsSuccess(
          details = DetailsContent(
            items = kotlin.collections.e_2.m0(DateUtils.formatDates(items = items)),
            hasMore = hasMore,
          ),
        ),
      )
    }
  }
}
