/*
 * Defines an abstract base that offers badge, quest, rating, pro-driver and lesson calls, each of
 * which reads the current access token and hands it to an abstract *Internal hook that a subclass
 * implements. Learning categories and lessons are the only data held here. getMeldeRen caches the
 * category list, and getLearningLessons caches lessons grouped by category, with both caches
 * guarded by one shared Mutex. Refreshing categories clears the lesson cache, so the next
 * getLearningLessons call fetches and regroups lessons. A companion function decodes a lesson from
 * a bundled JSON resource.
 */
package shared.library.garnetor.datasource

import app.dashboard.AppStore
import app.dashboard.LayoutGeometry
import app.lessons2.CategoryFilter
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.logging2.AppLogger
import badges.BadgeDetailsDto
import badges.BadgeOverviewDto
import badges.BadgesOverviewResponseDto
import app.melderen.LearningCategoryDto
import garnetor.overview.ProDriverOverviewDto
import kotlinx.serialization.builtins.nullable
import mock.BadgeRepository
import org.koin.core.component.KoinComponent
import quests.QuestDetailsDto
import quests.QuestHistoryDto
import quests.QuestsListResponseDto
import quests.QuestsOverviewResponseDto
import app.ratings.RatingsResponseDto
import shared.library.KoinSetup
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType
import shared.library.garnetor.domain.learninglessonsdetails.LessonsStatusType
import shared.library.garnetor.domain.quests.QuestLevel
import shared.library.garnetor.domain.ratings.RatingsType
import app.lessons.LessonDto
import app.lessons2.AllCategories
import app.lessons2.CategoryList
import app.lessons2.LessonPreviewDto

/**
 * Eco-driver data for both modes: the network repository and the demo data source implement the
 * *Internal hooks; the public calls read the signed-in user's access token and pass it on.
 */
abstract class GarneTorRepositoryBase : BadgeRepository, KoinComponent {

    // Mutex for thread safety
    private val mutex = Mutex()

    // Cache for categories and their lessons
    private var categories: List<LearningCategoryDto>? = null
    /**
     * Lessons keyed by their contentCategory string; null means not loaded or invalidated, and an
     * empty map is treated the same way, so either state makes getLearningLessons fetch again.
     */
    private var categoryLessons: Map<String, List<LessonPreviewDto>>? = null

    /**
     * The hooks below receive the token that the public wrappers read through accessToken(), which
     * is an empty string when AppStore holds no token.
     */
    abstract suspend fun getBadgesListInternal(authToken: String): List<BadgeOverviewDto?>
    abstract suspend fun getBadgesOverviewInternal(authToken: String, page: kotlin.Int): BadgesOverviewResponseDto
    abstract suspend fun getBadgeDetailsInternal(
        badgeId: String,
        authToken: kotlin.String
    ): BadgeDetailsDto?

    abstract suspend fun getProDriverOverviewInternal(authToken: String): ProDriverOverviewDto?

    abstract suspend fun getLessonDetailsInternal(
        lessonId: String,
        contentType: LessonsContentType,
        authToken: String
    ): LessonDto?

    /**
     * The access token of the signed-in user (AppStore.accessToken); the demo
     * data source ignores it.
     */
    protected fun accessToken(): String = AppStore.accessToken.orEmpty()

    /**
     * Each wrapper reads the token at call time rather than storing it, so a token changed in
     * AppStore is used on the very next call.
     */
    suspend fun getBadgesList(locale: String): List<BadgeOverviewDto?> = getBadgesListInternal(accessToken())

    suspend fun getBadgesOverview(locale: String, page: Int): BadgesOverviewResponseDto =
        getBadgesOverviewInternal(accessToken(), page)

    suspend fun getBadgeDetails(badgeId: String, locale: String): BadgeDetailsDto? =
        getBadgeDetailsInternal(badgeId, accessToken())

    suspend fun getProDriverOverview(locale: String): ProDriverOverviewDto? = getProDriverOverviewInternal(accessToken())

    suspend fun getLessonDetails(lessonId: String, contentType: LessonsContentType): LessonDto? =
        getLessonDetailsInternal(lessonId, contentType, accessToken())

    /**
     * These two implement BadgeRepository and follow the same token-forwarding pattern as the
     * other wrappers.
     */
    override suspend fun acceptQuest(questId: String, level: QuestLevel, locale: String): QuestDetailsDto? =
        acceptQuestInternal(questId, level, accessToken())

    override suspend fun cancelQuest(questId: String, locale: String): QuestDetailsDto? =
        cancelQuestInternal(questId, accessToken())

    suspend fun getQuestDetails(questId: String, locale: String): QuestDetailsDto? =
        getQuestsDetailsInternal(questId, accessToken())

    suspend fun getQuestsHistory(locale: String): List<QuestHistoryDto> = getQuestsHistoryInternal(accessToken())

    suspend fun fetchQuestProgress(locale: String): QuestsListResponseDto = getQuestsListInternal(accessToken())

    suspend fun fetchUserQuests(locale: String): QuestsOverviewResponseDto = getQuestsOverviewInternal(accessToken())

    suspend fun fetchRecentlyCompletedQuest(locale: String): List<QuestDetailsDto?>? =
        getRecentlyCompletedQuestsInternal(accessToken())

    suspend fun submitRating(type: RatingsType, id: String, locale: String): RatingsResponseDto? =
        getRatingsInternal(type, id, accessToken())

    suspend fun updateRating(type: RatingsType, id: String, rating: Int): Boolean =
        updateRatingsInternal(type, id, rating, accessToken())

    /**
     * Unlike the other wrappers, no token is passed; the hook gets only the lesson id, and the
     * in-memory lesson cache is not touched here, which markLessonCompleted does separately.
     */
    suspend fun markLessonAsComplete(lessonId: String) = markLessonAsCompleteInternal(lessonId)

    open suspend fun getMeldeRen(
        jsonFileName: String,
        useCache: kotlin.Boolean
    ): List<LearningCategoryDto>? {
        AppLogger.logDebug("${this::class.simpleName} getLearningModulesCategories")
        // The same mutex guards getLearningLessons, so a category refresh and a lesson regrouping
        // never interleave; kotlinx Mutex is not reentrant, so hooks called inside the lock must
        // not call back into either locked method.
        return mutex.withLock {
            // Reuse the cached categories only when requested and available
            if (!useCache || categories.isNullOrEmpty()) {
                // A null result leaves the previous categories in place; for example, with 5
                // cached categories and useCache false, a fetch returning null still returns those
                // 5.
                getMeldeRenInternal(accessToken())?.let { categories = it }
                // Cleared even when the fetch returned null, so any refresh attempt makes the next
                // getLearningLessons call fetch lessons again.
                categoryLessons =
                    null // Invalidate lessons cache when categories are fetched/changed
            }
            // Null only when no fetch has ever produced a list.
            categories
        }
    }

    abstract suspend fun getMeldeRenInternal(authToken: kotlin.String): List<LearningCategoryDto>?

    open suspend fun getLearningLessons(
        contentType: CategoryFilter,
        jsonFileName: kotlin.String,
    ): Map<String, List<LessonPreviewDto>>? {
        AppLogger.logDebug("${this::class.simpleName} getMeldeRenLessons")

        // Use mutex to ensure thread safety
        return mutex.withLock {
            // Fetch lessons grouped by category if not already cached
            if (categoryLessons.isNullOrEmpty()) {
                // Runs whenever categoryLessons is null or empty, so a server result with no
                // categorized lessons is fetched again on every call.
                val allLessons = getLearningLessonsInternal(accessToken())
                groupLessonsByCategory(allLessons)
            }
            // Filter lessons based on the requested content type (category selection)
            filterLessons(contentType)
        }
    }

    abstract suspend fun getLearningLessonsInternal(authToken: kotlin.String): List<LessonPreviewDto>?

    // Group lessons by category and cache
    private fun groupLessonsByCategory(lessons: List<LessonPreviewDto>?) {
        // Reset first so that a null lesson list leaves the cache null instead of keeping old
        // groups. Lessons with a null contentCategory are dropped: for A("x"), B(null), C("x") the
        // result is {"x": [A, C]}, with keys in first-appearance order because toSet keeps
        // insertion order.
        categoryLessons = null
        lessons?.let { lesson ->
            // ✅ Extract all unique categories first
            val categories = lesson.mapNotNull { it.contentCategory }.toSet()

            // ✅ Build category-lessons mapping
            categoryLessons = categories.associateWith { category ->
                lesson.filter { lesson -> lesson.contentCategory == category }
            }
        }
    }

    // Filter lessons based on content type (category selection)
    private fun filterLessons(
        contentType: CategoryFilter
    ): Map<String, List<LessonPreviewDto>>? {
        // AllCategories returns the cached map itself. CategoryList keeps the keys that match any
        // requested name while ignoring case, so a request for "Safety" keeps the key "safety".
        // Requested names with no matching key are simply absent, and a null cache gives null in
        // either case.
        return when (contentType) {
            is AllCategories -> {
                categoryLessons
            }

            is CategoryList -> {
                // Filter the cached map for specified categories
                categoryLessons?.filter { (key, value) ->
                    contentType.categories.any { category ->
                        category.equals(key, ignoreCase = true)
                    }
                }
            }
        }
    }

    // Marks a lesson as completed
    fun markLessonCompleted(lessonId: String) {
        // Find and update the lesson in the cache
        categoryLessons?.forEach { (_, lessons) ->
            lessons.find { it.id == lessonId }?.status = LessonsStatusType.COMPLETED.stringValue
        }
    }

    companion object {
    /**
     * Reads the named resource through LayoutGeometry and decodes it with the shared Json from
     * KoinSetup; the nullable serializer turns a JSON null literal into a null result, while
     * malformed JSON still throws from decodeFromString.
     */
    @JvmStatic
    fun loadMockData(mockDataJsonFileName: String): LessonDto? {
        val json = KoinSetup.json()
        val jsonString = LayoutGeometry.readResourceText(mockDataJsonFileName)
        return json.decodeFromString(LessonDto.Companion.serializer().nullable, jsonString) as LessonDto?
    }
    }

    /**
     * Server-side completion hook used by markLessonAsComplete; it receives only the lesson id.
     */
    abstract suspend fun markLessonAsCompleteInternal(lessonId: String)

    abstract suspend fun getQuestsOverviewInternal(authToken: String): QuestsOverviewResponseDto

    abstract suspend fun acceptQuestInternal(questId: String, level: QuestLevel, authToken: String): QuestDetailsDto?

    abstract suspend fun getQuestsHistoryInternal(authToken: String): List<QuestHistoryDto>

    /**
     * Both the list and its items may be null, and fetchRecentlyCompletedQuest returns them
     * unchanged.
     */
    abstract suspend fun getRecentlyCompletedQuestsInternal(authToken: String): List<QuestDetailsDto?>?

    abstract suspend fun getRatingsInternal(type: RatingsType, id: String, authToken: String): RatingsResponseDto?

    abstract suspend fun cancelQuestInternal(questId: String, authToken: String): QuestDetailsDto?

    abstract suspend fun updateRatingsInternal(
        type: RatingsType,
        rating: String,
        id: Int,
        authToken: String
    ): Boolean

    /**
     * Backs getQuestDetails, which forwards the quest id and the current token.
     */
    abstract suspend fun getQuestsDetailsInternal(questId: String, authToken: String): QuestDetailsDto?

    abstract suspend fun getQuestsListInternal(authToken: String): QuestsListResponseDto
}
