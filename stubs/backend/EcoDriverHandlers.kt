// Stand-in for the app's backend (see BackendStandIn): eco-driver coaching (driverAppFacade.garneTor*): quests
// (list, overview, details, accept, cancel, history, recently completed), the pro-driver overview, badges, learning
// categories and lessons (with completing them), and lesson ratings, answered from the store.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

private const val DAY = 86_400_000L
private val QUEST_DETAILS = arrayOf("id", "title", "status", "contentCategory", "contentCategoryTitle", "contentCategoryIcon",
    "prerequisites", "questType", "description", "additionalInformation", "lastUpdated", "completionReason", "completedAt",
    "performanceGoals", "performance", "aggregationParameter")

internal fun registerEcoDriver(backend: BackendStandIn, store: BackendStore) {
    fun quests(status: String) = store.table("quests").filter { it.str("status") == status }
    fun quest(id: String) = store.find("quests", "id", id)
    fun lengthDays(q: JsonObject) = q.objOf("performanceGoals")?.int("questLengthInDays") ?: 0
    fun daysGone(q: JsonObject) = ((System.currentTimeMillis() - (BackendStore.parseTime(q.str("acceptedAt")) ?: System.currentTimeMillis())) / DAY).toInt()
    fun overview(q: JsonObject) = q.pick("id", "title", "status", "completionReason").with(
        "remainingDays" to if (q.str("status") == "inProgress") maxOf(0, lengthDays(q) - daysGone(q)) else lengthDays(q),
        "contentCategory" to q.str("contentCategory"), "contentCategoryIcon" to q.str("contentCategoryIcon"),
        "contentCategoryTitle" to q.str("contentCategoryTitle"), "isFrozen" to (q.bool("isFrozen") ?: false),
        "goalLevel" to q.str("goalLevel"))
    fun now() = BackendStore.iso(System.currentTimeMillis())

    backend.on("driverAppFacade.garneTorQuests", "GET") {
        Reply.json(obj("questCategories" to store.table("questCategories").map { it.pick("title", "name") },
            "quests" to quests("notStarted").map { overview(it) }))
    }

    backend.on("driverAppFacade.garneTorQuestOverview", "GET") {
        val month = now().take(7)
        Reply.json(obj("questsCompletedThisMonth" to quests("completed").count {
            it.str("completionReason") == "successful" && it.str("completedAt")?.startsWith(month) == true
        }, "quests" to quests("inProgress").map { overview(it) }))
    }

    backend.on("driverAppFacade.garneTorQuestDetails", "GET") { call ->
        quest(call.param(0))?.let { Reply.json(it.pick(*QUEST_DETAILS)) } ?: Reply.status(404)
    }

    // Body: {"goalLevel": "easy" | "medium" | "hard"}; the goal is the quest's goal of that level.
    backend.on("driverAppFacade.garneTorAcceptQuest", "POST") { call ->
        val q = quest(call.param(0)) ?: return@on Reply.status(404)
        if (q.str("status") != "notStarted" || q.objOf("prerequisites")?.bool("canBeAccepted") == false) return@on Reply.status(409)
        val level = call.obj().str("goalLevel") ?: "medium"
        val goals = q.objOf("performanceGoals") ?: obj()
        val average = goals.objOf("improveAverage") ?: obj()
        val goal = average.objects("goals").firstOrNull { it.str("name") == level }?.dbl("value") ?: return@on Reply.status(400)
        val accepted = q.with("status" to "inProgress", "goalLevel" to level, "acceptedAt" to now(), "lastUpdated" to now(),
            "performanceGoals" to goals.with("improveAverage" to average.with("goal" to goal, "goalLevel" to level)))
        Reply.json(store.replace("quests", q, accepted).pick(*QUEST_DETAILS))
    }

    backend.on("driverAppFacade.garneTorCancelQuest", "POST") { call ->
        val q = quest(call.param(0)) ?: return@on Reply.status(404)
        if (q.str("status") != "inProgress") return@on Reply.status(409)
        val cancelled = q.with("status" to "completed", "completionReason" to "cancelled", "completedAt" to now(), "lastUpdated" to now())
        Reply.json(store.replace("quests", q, cancelled).pick(*QUEST_DETAILS))
    }

    backend.on("driverAppFacade.garneTorQuestsHistory", "GET") {
        Reply.json(quests("completed").sortedByDescending { it.str("completedAt") }.map {
            it.pick("id", "title", "status", "completionReason", "completedAt", "contentCategory", "contentCategoryIcon", "goalLevel")
        })
    }

    // Quests that ended successfully in the last seven days.
    backend.on("driverAppFacade.garneTorRecentlyCompletedQuests", "GET") {
        val since = System.currentTimeMillis() - 7 * DAY
        Reply.json(quests("completed").filter {
            it.str("completionReason") == "successful" && (BackendStore.parseTime(it.str("completedAt")) ?: 0L) >= since
        }.map { it.pick(*QUEST_DETAILS) })
    }

    backend.on("driverAppFacade.proDriverOverview", "GET") {
        val ongoing = quests("inProgress")
        Reply.json(obj(
            "lessonsCompleted" to store.table("lessons").count { it.str("status") == "completed" },
            "numberOfQuestsOngoing" to ongoing.size,
            "quests" to ongoing.map { q ->
                q.pick("id", "aggregationParameter", "contentCategory", "contentCategoryIcon", "questType")
                    .with("questLengthInDays" to lengthDays(q), "currentDay" to minOf(lengthDays(q), daysGone(q) + 1))
            },
        ))
    }

    fun badgesNewestFirst() = store.table("badges").sortedWith(compareBy<JsonObject> { it.str("status") != "completed" }
        .thenByDescending { it.str("completedAt") ?: "" })

    backend.on("driverAppFacade.garneTorBadgesList", "GET") { Reply.json(badgesNewestFirst().map { it.pick("id", "image", "status") }) }

    // The path gives how many badges the overview shows.
    backend.on("driverAppFacade.garneTorBadgesOverview", "GET") { call ->
        val count = call.param(0).toIntOrNull() ?: Int.MAX_VALUE
        Reply.json(obj("hasCompletedBadges" to store.table("badges").any { it.str("status") == "completed" },
            "badges" to badgesNewestFirst().take(count).map { it.pick("id", "image", "status") }))
    }

    // BadgeDetailsDto's reader parses completedAt with seven digits of fraction (DateFormats.ECO_DRIVER_ISO_LONG).
    backend.on("driverAppFacade.garneTorBadgeDetails", "GET") { call ->
        store.find("badges", "id", call.param(0))?.let { b ->
            Reply.json(b.pick("id", "title", "description", "image", "status").with("completedAt" to
                BackendStore.parseTime(b.str("completedAt"))?.let { BackendStore.iso(it) + ".0000000" }))
        } ?: Reply.status(404)
    }

    backend.on("driverAppFacade.garneTorMeldeRen", "GET") {
        val lessons = store.table("lessons")
        Reply.json(store.table("learningCategories").map { c ->
            val own = lessons.filter { it.str("contentCategory") == c.str("name") }
            c.pick("title", "name").with("lessonCount" to own.size, "hasNewLesson" to own.any { it.str("status") == "new" },
                "grade" to c["grade"], "contentCategoryIcon" to c.str("contentCategoryIcon"))
        })
    }

    backend.on("driverAppFacade.garneTorLearningLessons", "GET") {
        Reply.json(store.table("lessons").map { it.pick("id", "title", "previewText", "type", "status", "contentCategory", "priority", "isAvailable") })
    }

    backend.on("driverAppFacade.garneTorLessonDetails", "GET") { call ->
        store.find("lessons", "id", call.param(0))?.let {
            Reply.json(it.pick("id", "title", "status", "topImage", "contentCategory", "contentCategoryTitle", "contentCategoryIcon",
                "previewText", "type", "url", "contentBlocks"))
        } ?: Reply.status(404)
    }

    backend.on("driverAppFacade.garneTorCompleteLesson", "POST") { call ->
        val lesson = store.find("lessons", "id", call.param(0)) ?: return@on Reply.status(404)
        store.replace("lessons", lesson, lesson.with("status" to "completed"))
        Reply.status(200)
    }

    // No rating yet answers null.
    backend.on("driverAppFacade.garneTorRatings", "GET") { call ->
        Reply.json(store.table("ratings").firstOrNull { it.str("type") == call.param(0) && it.str("id") == call.param(1) }
            ?.pick("type", "id", "rating"))
    }

    backend.on("driverAppFacade.garneTorUpdateRatings", "PUT") { call ->
        val body = call.obj()
        val id = (body["id"] as? JsonPrimitive)?.contentOrNull ?: return@on Reply.status(400)
        val old = store.table("ratings").firstOrNull { it.str("type") == body.str("type") && it.str("id") == id }
        store.replace("ratings", old, obj("type" to body.str("type"), "id" to id, "rating" to body.int("rating")))
        Reply.status(200)
    }
}
