package shared.library.daldaren.datasource

import daldaren.DaldaRenDto
import daldaren.DaldaRenResponseDto

/**
 * The driver's-guide answer source bound in Koin; GetDaldaRenResponseUseCase asks it for the
 * answer to one question.
 */
abstract class DaldaRenRepository {
    abstract suspend fun getDaldaRenResponseInternal(requestData: DaldaRenDto?): DaldaRenResponseDto
}
