/*
 * Loads fuel savings and emits a loading state, then either data or an empty state. The use case's
 * data source is cast to FuelSavingsDataSourceImpl. Kind 0 reads the local daily savings JSON file
 * and restamps its first entry with the current time; any other kind queries the service between
 * now and until. The first entry whose date passes the c_2.p check against the current time
 * becomes FuelSavings.
 */
package shared.library.garnetor.usecases

import com.bumptech.glide.c_2
import dates.DateUtils
import fuelsavings.FuelSavingsDataSourceImpl
import logging.AppLog
import presentation.FileUtils
import presentation.ViewState
import savings.DailySavingsResponse
import savings.FuelSavings
import shared.library.DateFormats
import shared.library.DateUnit
import shared.library.JsonProvider
import shared.library.LocalFile
import shared.library.garnetor.GetDailySavingsError
import shared.library.garnetor.datasource.FuelSavingsRepository
import stateflows.StateFlowCollector

internal suspend fun execute(
    useCase: GetDailySavingsUseCase,
    emit: StateFlowCollector<ViewState<FuelSavings, GetDailySavingsError>>
) {
    AppLog.debug("${useCase::class.simpleName} - loading")
    emit.emit(ViewState(isLoading = true))
    val now = c_2.a(System.currentTimeMillis(), DateUnit.DAY, -1)
    // Neither cast is caught here, so a source of another type makes execute throw
    // ClassCastException after the loading state was emitted.
    val dataSource = useCase.dataSource.value as FuelSavingsRepository
    val until = System.currentTimeMillis()
    AppLog.debug("${dataSource::class.simpleName} getDailyFuelSavings")
    val source = dataSource as FuelSavingsDataSourceImpl
    val response =
        when (source.kind) {
            // kind 0 serves the local daily savings file, dated now
            0 -> {
                val localResponse = JsonProvider.json().decodeFromString(
                    DailySavingsResponse.serializer(),
                    FileUtils.readFile(LocalFile.DAILYSAVINGS.fileName)
                )
                val firstEntry = localResponse.data?.get(0)
                if (firstEntry != null) {
                    // The restamp uses the ISO format, which is the same format the filter below
                    // parses with.
                    firstEntry.date = DateUtils.formatDate(System.currentTimeMillis(), DateFormats.ISO.formatString)
                }
                localResponse
            }
            else -> source.getDailyFuelSavingsFromService(now, until)
        }
    val currentTime = System.currentTimeMillis()
    val dailySavings =
        response?.data
            ?.firstOrNull {
                val date = it.date
                date != null && c_2.p(c_2.x(date, DateFormats.ISO.formatString), currentTime)
            }?.let {
                // Each savings value is truncated by toInt, and a null value stays null.
                FuelSavings(it.actualSavings?.toInt(), it.fakeSavings?.toInt())
            }

    AppLog.debug("${GetDailySavingsUseCase::class.simpleName}${if (dailySavings == null) " - emit empty" else " - emit data"}")

    // A null result covers a null response, null data, or no matching entry, and all of these emit
    // the empty state.
    dailySavings?.let {
        emit.emit(ViewState(data = dailySavings))
    } ?: emit.emit(ViewState(isEmpty = true, isError = false))
}
