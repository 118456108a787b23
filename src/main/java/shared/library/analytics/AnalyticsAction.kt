/*
 * Defines the user actions that analytics can record, each an AnalyticsEventBase paired with a
 * fixed lowercase actionKey text. Entries are grouped loosely by screen, from login and vehicle
 * handling through checks, map, eco driver lessons and quests, to the drivers guide. Code that
 * reports an action passes one of these constants and reads its actionKey, so the key, not the
 * constant name, is the text the enum supplies.
 */
package shared.library.analytics

import analytics.AnalyticsEventBase

/**
 * No two entries share an actionKey, so a key identifies one action; new keys should stay distinct
 * and lowercase with spaces between words.
 */
enum class AnalyticsAction(val actionKey: String) : AnalyticsEventBase {

    // LOGIN
    LOGIN_SUCCESS("login success"),
    LOGIN_FAILED("login failed"),
    LOGOUT("logout"),

    //MY DAY MY_VEHICLE
    ADD_VEHICLE("add vehicle"),
    ADD_TRAILER("add trailer"),
    CHANGE_VEHICLE("change vehicle"),

    //MY DAY TO DO
    SERVICE_BOOKING("service booking"),
    PERFORM_CHECK("perform check"),
    /**
     * SEND_CHECK carries 'performed check', unlike its name, while PERFORM_CHECK above carries
     * 'perform check'; renaming either constant leaves its key unchanged.
     */
    SEND_CHECK("performed check"),
    REPORT_DEFECT("report defect"),
    REMOTE_HEATER("remote heater"),

    //MY DAY PARAMETERS
    FILTER("filters selected"),
    GET_DIRECTIONS("get directions"),
    CONTACT_WORKSHOP("contact workshop"),
    EMAIL_CLICK("email click"),
    PHONE_NUMBER_CLICK("phone number click"),

    //FEEDBACK
    FEEDBACK_MOPINION("feedback mopinion"),
    FEEDBACK_EMAIL("feedback email"),

    //PROFILE PARAMETERS
    PROFILE_UPDATE_SETTINGS("profile update settings"),
    PROFILE_UPDATE_PASSWORD("profile update password"),
    PROFILE_EDIT_ACCOUNT_INFO_CLICKED("profile edit account info"),

    //Scrolling
    SCROLL("scroll"),

    //Error
    ERROR_NOTIFICATION("error notification"),
    TO_DO("to do"),

    BOOKED_SERVICE("booked service"),
    /**
     * DRIVERS_GUIDE carries 'move to drivers guide', which differs from the 'drivers guide' key of
     * AnalyticsState.DRIVERS_GUIDE, so the same constant name gives different text in the two
     * enums.
     */
    DRIVERS_GUIDE("move to drivers guide"),

    DOWNLOADS("downloads"),

    SIGN_INFRINGEMENT("sign infringement"),

    VIEW_INFRINGEMENT_DETAILS("view infringement details"),

    PARKING_CLIMATE_ON("parking climate on"),
    PARKING_CLIMATE_OFF("parking climate off"),

    HELP_CLICK("help"),
    INVITATION_CODE_CLICK("invitation code"),

    WHAT_IS_SCANIA_ID_QUESTION("what is scania id question"),
    CONNECT_SCANIA_ID_TO_COMPANY_QUESTION("connect scania id to company question"),
    NEED_SUBSCRIPTION_QUESTION("need subscription question"),

    DEPARTURE_FILTER_CLICKED("departure filter"),
    DEPARTURE_SAVE_CLICKED("departure save"),

    RATE_IN_STORE_CLICKED("rate in store"),

    DEFECT_FILTER_CLICKED("defect filter"),

    MAP_FILTER_APPLIED("map filter applied"),
    MAP_STYLE_APPLIED("map style applied"),
    MAP_WORKSHOP_CLICKED("map workshop clicked"),
    MAP_CHARGE_POINT_CLICKED("map charging station clicked"),

    ECO_DRIVER_CARD_CLICK("eco driver card click"),

    ECO_DRIVER_LANDING_PAGE_ALL_LESSONS_CLICK("all lessons button click"),
    ECO_DRIVER_LANDING_PAGE_LESSON_CATEGORY_CLICK("learning category card click"),
    ECO_DRIVER_LESSONS_OVERVIEW_LESSON_CLICK("lesson overview click"),
    ECO_DRIVER_LESSON_RATING_CLICK("lesson rating click"),

    /**
     * Unlike the click entries around it, this key records that a card was displayed rather than
     * clicked.
     */
    ECO_DRIVER_LANDING_PAGE_ACTIVE_QUESTS_DISPLAYED("active quests card displayed on landing page"),
    ECO_DRIVER_LANDING_PAGE_ALL_QUESTS_CLICK("all quests button click"),
    ECO_DRIVER_LANDING_PAGE_QUEST_CLICK("quest card in landing page click"),

    ECO_DRIVER_QUESTS_OVERVIEW_TODO_QUEST_CLICK("quest card in quests overview to do page click"),
    ECO_DRIVER_QUESTS_OVERVIEW_HISTORY_QUEST_CLICK(
        "quest card in quests overview history page click"
    ),

    ECO_DRIVER_QUEST_DETAILS_LESSONS_BUTTON_CLICK("lessons card in quest details click"),
    ECO_DRIVER_QUEST_DETAILS_ACCEPT_CLICK("quest accept click"),
    ECO_DRIVER_QUEST_DETAILS_CANCEL_BUTTON_CLICK("quest cancel click"),
    ECO_DRIVER_QUEST_DETAILS_CANCEL_MODAL_BACK_CLICK("quest cancel alert back click"),
    ECO_DRIVER_QUEST_DETAILS_CANCEL_MODAL_YES_CLICK("quest cancel alert yes click"),

    ECO_DRIVER_QUEST_LEVEL_SWITCH("quest level switch"),

    GRADE_VIDEO_CLICK("grade video click"),

    ECO_DRIVER_SHOW_BADGES_BUTTON_CLICK("all badges button click"),
    ECO_DRIVER_ACCOMPLISHMENTS_BADGE_CLICK("badge in accomplishments page click"),

    DRIVERS_GUIDE_FEEDBACK_CLICK("drivers guide feedback click"),

}
