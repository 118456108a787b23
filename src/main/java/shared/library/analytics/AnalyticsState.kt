/*
 * Defines the screens, or states, that analytics can name, each an AnalyticsEventBase with a fixed
 * lowercase stateKey. Entries run from app start and the my day screen through profile, workshops,
 * service booking, checks, defects, heater timers, departures, address book, infringements and eco
 * driver pages.
 */
package shared.library.analytics

import analytics.AnalyticsEventBase

/**
 * No two entries share a stateKey; new keys should follow the same lowercase, space separated
 * form.
 */
enum class AnalyticsState(val stateKey: String) : AnalyticsEventBase {

    DRIVERS_APP("drivers app"),
    SPLASH("splash"),
    WELCOME("welcome"),

    MY_DAY("my day"),
    SELECT_EQUIPMENT("select equipment"),
    DRIVING_PROFILE("driving profile"),
    DRIVE_TIME("drive time"),

    PROFILE("profile"),
    ACCOUNT_INFO("account info"),
    SETTINGS("settings"),

    PRIVACY_POLICY("privacy policy"),

    FIND_WORKSHOPS("find workshops"),
    FIND_MAP("find map"),
    WORKSHOP_FILTER("workshop filter"),

    ASSISTANCE("assistance"),

    /**
     * BOOK_A_SERVICE carries 'book service', without the article.
     */
    BOOK_A_SERVICE("book service"),
    SELECT_WORKSHOP("select workshop"),
    BOOKING_PROPOSAL("booking proposal"),
    VIEW_BOOKING("view booking"),

    CHECK_LIST("check list"),
    CHECK_ITEMS("check items"),
    /**
     * Its key 'perform check' equals that of AnalyticsAction.PERFORM_CHECK, so the text alone does
     * not tell this state from that action.
     */
    PERFORM_CHECK("perform check"),
    CHECK_SUMMARY("check summary"),

    DONE_CHECKS("done checks"),
    VEHICLE("vehicle"),
    DEFECTS("defects"),

    VIEW_DEFECT("view defect"),
    EDIT_DEFECT("edit defect"),
    ADD_DEFECT("add defect"),

    HEATER_TIMERS("heater timers"),
    EDIT_TIMER("edit timer"),

    DEPARTURES("departures"),
    DEPARTURE_DETAILS("departure details"),
    ADD_DEPARTURE("add departure"),
    EDIT_DEPARTURE("edit departure"),

    ADDRESS_BOOK("address book"),
    COUNTRY_LIST("country list"),

    INFRINGEMENTS_LIST("infringements list"),

    ECO_DRIVER_LANDING_PAGE("eco driver landing page"),
    ECO_DRIVER_LESSONS_OVERVIEW("eco driver lessons overview"),
    ECO_DRIVER_LESSON_DETAILS("eco driver lesson details"),
    ECO_DRIVER_QUESTS_OVERVIEW("eco driver quests overview"),
    ECO_DRIVER_QUEST_DETAILS("eco driver quest details"),
    ECO_DRIVER_QUESTS_OVERVIEW_TODO("eco driver quests overview to do"),
    ECO_DRIVER_QUESTS_OVERVIEW_HISTORY("eco driver quests overview history"),
    ECO_DRIVER_ACCOMPLISHMENTS("eco driver accomplishments"),

    DRIVERS_GUIDE("drivers guide"),

}
