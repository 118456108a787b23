package shared.library.garnetor.datasource

import com.bumptech.glide.c_2
import app.clock.ClockProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import lk.MapUtils
import app.logging2.AppLogger
import mock.BadgeRepository
import q.KoinContext
import shared.library.KoinSetup
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType
import shared.library.garnetor.domain.learninglessonsdetails.LessonsStatusType
import shared.library.garnetor.domain.quests.QuestLevel
import shared.library.garnetor.domain.ratings.RatingsType
import app.lessons.LessonDto
import app.lessons2.AllCategories
import app.lessons2.CategoryList
import app.lessons2.LessonPreviewDto
import app.coroutines.resume.AppUtils
import app.dashboard.readResourceText

abstract class GarneTorRepository : BadgeRepository, ClockProvider {

    // Mutex for thread safety
    private val mutex = Mutex()

    // Cache for categories and their lessons
    private var categories: List<LessonCategoryDto>? = null
    /**
     * Set back to null whenever categories are fetched, so lessons are regrouped on the next
     * getLearningLessons call.
     */
    private var categoryLessons: Map<String, List<LessonPreviewDto>>? = null

    abstract suspend fun fetchUserProfile(authToken: String): kotlin.Any?
    abstract suspend fun updateProgress(authToken: String, progress: kotlin.Int): kotlin.Any?
    abstract suspend fun fetchLearningContent(
        authToken: String,
        moduleType: kotlin.String
    ): kotlin.Any?

    abstract suspend fun fetchLessonStatus(lessonId: String): kotlin.Any?

    abstract suspend fun fetchLessonContent(
        authToken: String,
        mediaType: LessonsContentType,
        lessonId: String
    ): kotlin.Any?

    open suspend fun getMeldeRen(
        jsonFileName: String,
        useCache: kotlin.Boolean
    ): List<LessonCategoryDto>? {
        AppLogger.d { "${this::class.simpleName} getLearningModulesCategories" }
        // Both caches share this one mutex, so clearing the lessons cache here cannot interleave
        // with a regrouping in getLearningLessons.
        return mutex.withLock {
            // Reuse the cached categories only when requested and available
            if (!useCache || categories.isNullOrEmpty()) {
                // A null result keeps the previously cached categories, but the lessons cache
                // below is still cleared.
                fetchModuleCategories(jsonFileName)?.let { categories = it }
                categoryLessons =
                    null // Invalidate lessons cache when categories are fetched/changed
            }
            categories
        }
    }

    abstract suspend fun fetchModuleCategories(jsonFileName: kotlin.String): List<LessonCategoryDto>?

    open suspend fun getLearningLessons(
        contentType: c_2,
        jsonFileName: kotlin.String,
    ): Map<String, List<LessonPreviewDto>>? {
        AppLogger.d { "${this::class.simpleName} getMeldeRenLessons" }

        // Use mutex to ensure thread safety
        return mutex.withLock {
            // Fetch lessons grouped by category if not already cached
            if (categoryLessons.isNullOrEmpty()) {
                // An empty or null result leaves the cache empty or null, so the next call fetches
                // again.
                val allLessons = fetchCategoryLessons(jsonFileName)
                groupLessonsByCategory(allLessons)
            }
            // Filter lessons based on the requested content type (category selection)
            filterLessons(contentType)
        }
    }

    abstract suspend fun fetchCategoryLessons(jsonFileName: kotlin.String): List<LessonPreviewDto>?

    // Group lessons by category and cache
    private fun groupLessonsByCategory(lessons: List<LessonPreviewDto>?) {
        // Cleared first so that a null fetch leaves no stale map behind.
        categoryLessons = null
        // Lessons whose contentCategory is null are left out of every group. Grouping keys are
        // case-sensitive, so "Eco" and "eco" become separate entries.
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
        contentType: c_2
    ): Map<String, List<LessonPreviewDto>>? {
        // Category names match keys ignoring case, so a requested "eco" returns both the "Eco" and
        // "eco" groups.
        return when (contentType) {
            is AllCategories -> {
                // The cached map itself is returned, so callers share the lesson objects that
                // markLessonCompleted updates in place.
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

    /**
     * Reads a bundled resource synchronously and does not take the mutex or touch either cache.
     */
    fun loadMockData(mockDataJsonFileName: String): LessonDto? {
        val json = KoinSetup.json()
        val jsonString = readResourceText(mockDataJsonFileName)
        return json.decodeFromString(AppUtils.toNullableSerializer(LessonDto.serializer()), jsonString) as LessonDto?
    }

    abstract suspend fun fetchRecommendations(userId: String): kotlin.Any?

    abstract suspend fun fetchUserQuests(userId: String): kotlin.Any?

    abstract suspend fun fetchQuests(userId: String, level: QuestLevel, locale: String): kotlin.Any?

    abstract suspend fun fetchUserRatings(userId: String): kotlin.Any?

    abstract suspend fun fetchRatings(userId: String): kotlin.Any?

    abstract suspend fun submitRating(ratingsType: RatingsType, lessonId: String, accessToken: String): kotlin.Any?

    abstract suspend fun fetchLessonDetails(lessonId: String, accessToken: String): kotlin.Any?

    abstract suspend fun updateRating(
        ratingsType: RatingsType,
        contentId: String,
        rating: Int,
        comment: String
    ): kotlin.Any?

    abstract suspend fun submitFeedback(pinCode: String, feedbackType: String): kotlin.Any?

    abstract suspend fun fetchQuestProgress(userType: String): kotlin.Any?

    override fun getClock(): KoinContext {
        return MapUtils.v()
    }
}
