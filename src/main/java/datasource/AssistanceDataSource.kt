package datasource

import shared.library.assistance2.AssistanceDTO

/** The assistance phone numbers for a country: the Koin type GetAssistanceUseCase injects (KindedDataSource). */
interface AssistanceDataSource {
    suspend fun getAssistance(countryCode: String): AssistanceDTO?
}
