/*
 * Reads and updates quests, badges, learning categories, lessons, the pro-driver overview and
 * ratings over HTTP, with one override for each hook the base class declares. Most methods follow
 * the same path: log the call, build the URL by filling path parameters into an endpoint template,
 * attach the app error handler and the caller's bearer token, then decode the response into the
 * type the method returns. Reads of badges, categories, lessons, quests and the pro-driver
 * overview also add the UI version override tag when the preview flag is set. That flag is the
 * only state the methods share. Write calls report their outcome either as a decoded quest or as a
 * status check.
 */
package shared.library.garnetor.datasource

import badges.BadgeDetailsDto
import badges.BadgeOverviewDto
import badges.BadgesOverviewResponseDto
import app.api.ApiEndpoints
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import app.melderen.LearningCategoryDto
import app.lessons.LessonDto
import app.lessons2.LessonPreviewDto
import app.logging2.AppLogger
import network.addAppUiVersionOverrideTag
import network.setAppErrorResponseHandler
import network.setBearerToken
import garnetor.overview.ProDriverOverviewDto
import quests.QuestDetailsDto
import quests.QuestGoalLevelDto
import quests.QuestHistoryDto
import quests.QuestsListResponseDto
import quests.QuestsOverviewResponseDto
import app.ratings.RatingsResponseDto
import app.ratings.UpdateRatingRequestBody
import shared.library.PlatformHttpClient
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType
import shared.library.garnetor.domain.quests.QuestLevel
import shared.library.garnetor.domain.ratings.RatingsType
import shared.library.featureconfiguration.FeatureConfiguration
import shared.library.featureconfiguration.FeatureTypeEnum

/**
 * Network implementation of the Internal hooks of GarneTorRepositoryBase. Each call gets the
 * authenticated client and resolves its endpoint from getApi() at call time, so endpoint config
 * changes apply to the next request.
 */
class GarneTorNetworkRepository : GarneTorRepositoryBase() {

    /**
     * The flag is read once, when the repository is constructed, and never read again. A change to
     * the feature configuration after that point does not affect this instance. Only the GET
     * requests that check it send the version override tag, so ratings, recently completed quests
     * and every POST or PUT go out without it.
     */
    private val garneTorPreviewEnabled: Boolean =
        FeatureConfiguration.isAvailable(FeatureTypeEnum.ECO_DRIVER_PREVIEW)

    /**
     * Sends the chosen goal level for a quest and returns the quest as the server reports it after
     * acceptance. The nullable return means callers must handle a missing quest.
     */
    override suspend fun acceptQuestInternal(
        questId: String,
        level: QuestLevel,
        authToken: String
    ): QuestDetailsDto? {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - acceptQuestInternal() - accept quest")

        // The request body carries only the level's string form, not the enum itself, so the
        // server sees the value of stringValue.
        val body = QuestGoalLevelDto(level.stringValue)
        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        // The quest id goes into the endpoint template as its single path parameter.
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorAcceptQuest.withParams(questId)

        val response = httpClient.post(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
            // The JSON content type must be set before setBody so that the body object is
            // serialised as JSON rather than sent as an unconverted object.
            contentType(ContentType.Application.Json)
            setBody(body)
        }

        val responseBody = response.body<QuestDetailsDto?>()

        return responseBody
    }

    /**
     * Unlike accept, cancel posts with no body: the quest id in the path is all the server
     * receives, and the updated quest comes back as the result.
     */
    override suspend fun cancelQuestInternal(
        questId: String,
        authToken: String
    ): QuestDetailsDto? {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - cancelQuestInternal() - cancel quest")

        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorCancelQuest.withParams(questId)

        val response = httpClient.post(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
        }

        val responseBody = response.body<QuestDetailsDto?>()

        return responseBody
    }

    /**
     * Fetches one badge by id, with the preview tag added when the flag is on.
     */
    override suspend fun getBadgeDetailsInternal(
        badgeId: String,
        authToken: String
    ): BadgeDetailsDto? {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - getBadgeDetailsInternal() - fetching badge details")

        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorBadgeDetails.withParams(badgeId)

        val response = httpClient.get(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
            if (garneTorPreviewEnabled) {
                addAppUiVersionOverrideTag()
            }
        }

        return response.body<BadgeDetailsDto?>()
    }

    /**
     * The element type is nullable, so the decoded list may hold null entries that callers must
     * skip or handle.
     */
    override suspend fun getBadgesListInternal(authToken: String): List<BadgeOverviewDto?> {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - getBadgesListInternal() - fetching badges list")

        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        // This endpoint takes no parameters, so the template's plain url is used instead of
        // withParams.
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorBadgesList.url

        val response = httpClient.get(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
            if (garneTorPreviewEnabled) {
                addAppUiVersionOverrideTag()
            }
        }

        return response.body<List<BadgeOverviewDto?>>()
    }

    /**
     * Pages are requested one at a time, and the return type is non-null, so each call yields a
     * whole overview object for the given page.
     */
    override suspend fun getBadgesOverviewInternal(
        authToken: String,
        page: Int
    ): BadgesOverviewResponseDto {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - getBadgesOverviewInternal() - fetching badges overview")

        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        // The page number becomes a path parameter through toString; for example, page 2 fills the
        // template with "2".
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorBadgesOverview.withParams(page.toString())

        val response = httpClient.get(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
            if (garneTorPreviewEnabled) {
                addAppUiVersionOverrideTag()
            }
        }

        return response.body<BadgesOverviewResponseDto>()
    }

    /**
     * Returns the list of learning categories; the whole list, not just its entries, may be null.
     */
    override suspend fun getMeldeRenInternal(authToken: String): List<LearningCategoryDto>? {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - getMeldeRenInternal() - fetching learning modules categories")

        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorMeldeRen.url

        val response = httpClient.get(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
            if (garneTorPreviewEnabled) {
                addAppUiVersionOverrideTag()
            }
        }

        return response.body<List<LearningCategoryDto>?>()
    }

    /**
     * Fetches lesson previews across all categories in one request, with no category filter.
     */
    override suspend fun getLearningLessonsInternal(authToken: String): List<LessonPreviewDto>? {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - getLearningLessonsInternal() - fetching learning lessons for all categories")

        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorLearningLessons.url

        val response = httpClient.get(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
            if (garneTorPreviewEnabled) {
                addAppUiVersionOverrideTag()
            }
        }

        return response.body<List<LessonPreviewDto>?>()
    }

    /**
     * Only the lesson id shapes the URL; contentType is accepted here but does not reach the
     * request.
     */
    override suspend fun getLessonDetailsInternal(
        lessonId: String,
        contentType: LessonsContentType,
        authToken: String
    ): LessonDto? {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - getIndividualLessonInternal() - fetching lesson for specified id")

        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorLessonDetails.withParams(lessonId)

        val response = httpClient.get(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
            if (garneTorPreviewEnabled) {
                addAppUiVersionOverrideTag()
            }
        }

        return response.body<LessonDto?>()
    }

    /**
     * Fetches the pro-driver overview, whose endpoint name does not carry the garneTor prefix the
     * other endpoints use.
     */
    override suspend fun getProDriverOverviewInternal(authToken: String): ProDriverOverviewDto? {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - getProDriverOverviewInternal() - fetching prodriver overview")

        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        val url = ApiEndpoints.getApi().driverAppFacade.proDriverOverview.url

        val response = httpClient.get(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
            if (garneTorPreviewEnabled) {
                addAppUiVersionOverrideTag()
            }
        }

        return response.body<ProDriverOverviewDto?>()
    }

    /**
     * Fetches the same quest type that accept and cancel return, looked up by its id.
     */
    override suspend fun getQuestsDetailsInternal(
        questId: String,
        authToken: String
    ): QuestDetailsDto? {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - getQuestsDetailsInternal() - fetching quest details")

        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorQuestDetails.withParams(questId)

        val response = httpClient.get(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
            if (garneTorPreviewEnabled) {
                addAppUiVersionOverrideTag()
            }
        }

        return response.body<QuestDetailsDto?>()
    }

    /**
     * The return type is non-null and the list's elements are non-null, unlike the badges list.
     */
    override suspend fun getQuestsHistoryInternal(authToken: String): List<QuestHistoryDto> {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - getQuestsHistoryInternal() - fetching quests history")

        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorQuestsHistory.url

        val response = httpClient.get(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
            if (garneTorPreviewEnabled) {
                addAppUiVersionOverrideTag()
            }
        }

        return response.body<List<QuestHistoryDto>>()
    }

    /**
     * Returns the quests list as a single response object rather than a bare list.
     */
    override suspend fun getQuestsListInternal(authToken: String): QuestsListResponseDto {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - getQuestsListInternal() - fetching quests list")

        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorQuests.url

        val response = httpClient.get(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
            if (garneTorPreviewEnabled) {
                addAppUiVersionOverrideTag()
            }
        }

        return response.body<QuestsListResponseDto>()
    }

    /**
     * Returns a non-null overview object; there is no paging, unlike the badge overview.
     */
    override suspend fun getQuestsOverviewInternal(authToken: String): QuestsOverviewResponseDto {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - getQuestsOverviewInternal() - fetching quests overview")

        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorQuestOverview.url

        val response = httpClient.get(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
            if (garneTorPreviewEnabled) {
                addAppUiVersionOverrideTag()
            }
        }

        return response.body<QuestsOverviewResponseDto>()
    }

    /**
     * Writes no log line, unlike the methods above, and never adds the preview tag whatever the
     * flag says.
     */
    override suspend fun getRatingsInternal(
        type: RatingsType,
        id: String,
        authToken: String
    ): RatingsResponseDto? {
        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        // Two path parameters are filled in order, the rating type's string form first and then
        // the id, so the template must expect them in that order.
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorRatings.withParams(type.stringValue, id)

        val response = httpClient.get(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
        }
        return response.body<RatingsResponseDto?>()
    }

    /**
     * Both the list and its entries are nullable, so an empty answer and a null entry are separate
     * cases for callers.
     */
    override suspend fun getRecentlyCompletedQuestsInternal(authToken: String): List<QuestDetailsDto?>? {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - getRecentlyCompletedQuestInternal() - fetching recently completed quests")

        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorRecentlyCompletedQuests.url

        val response = httpClient.get(url) {
            setAppErrorResponseHandler()
            setBearerToken(authToken)
        }
        return response.body<List<QuestDetailsDto?>?>()
    }

    /**
     * Reports nothing back to the caller; the only visible effect on success is the call to
     * markLessonCompleted.
     */
    override suspend fun markLessonAsCompleteInternal(lessonId: String) {
        AppLogger.logInfo("${GarneTorNetworkRepository::class.qualifiedName} - markLessonAsCompleteInternal() - marking lesson as completed")

        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorCompleteLesson.withParams(lessonId)

        // This post sets only the error handler, with no bearer token and no body.
        val response = httpClient.post(url) {
            setAppErrorResponseHandler()
        }
        val responseStatus = response.status
        // The lesson is recorded as completed only on exactly 200 OK. Any other status that
        // reaches this line, including other success codes such as 204, leaves it unrecorded.
        if (responseStatus == HttpStatusCode.OK) {
            markLessonCompleted(lessonId)
        }
    }

    /**
     * The id here is an Int while getRatingsInternal takes a String. The rating travels in the
     * body, not the path, so the endpoint's plain url is used.
     */
    override suspend fun updateRatingsInternal(type: RatingsType, rating: String, id: Int, authToken: String): Boolean {
        val httpClient = PlatformHttpClient.getAuthenticatedClient()
        val url = ApiEndpoints.getApi().driverAppFacade.garneTorUpdateRatings.url

        // The argument order into the body is type string, then id, then rating, which differs
        // from this method's parameter order.
        val requestBody = UpdateRatingRequestBody(type.stringValue, id, rating)

        val response = httpClient.put(url) {
            setAppErrorResponseHandler()
            contentType(ContentType.Application.Json)
            setBearerToken(authToken)
            setBody(requestBody)
        }

        // Success means exactly 200 OK; any other status that comes back, including another 2xx,
        // yields false.
        return response.status == HttpStatusCode.OK
    }
}
