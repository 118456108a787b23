/*
 * Enumerates the error categories carried by AppError, one per feature or request, each paired
 * with a snake_case key in stringValue. GenericError puts that key into its message, so the key,
 * not the constant name, is the text that appears there. The keys are written out by hand rather
 * than derived, so they usually but not always match the lowercased name: APP_TOUR maps to
 * app_tour_error and LESSON_COMPLETED_ERROR to lesson_marked_completed_error.
 */
package shared.library

/**
 * stringValue is fixed per constant, so renaming a constant leaves its key unchanged, while
 * changing a key changes every message built from it.
 */
enum class AppErrorType(val stringValue: String) {
    GENERIC_ERROR(stringValue = "generic_error"),
    WELCOME_MESSAGE_ERROR(stringValue = "welcome_message_error"),
    LOGIN_ERROR(stringValue = "login_error"),
    LOGOUT_ERROR(stringValue = "logout_error"),
    // app tour
    APP_TOUR(stringValue = "app_tour_error"),
    // assistance
    ASSISTANCE_ERROR(stringValue = "assistance_error"),
    SERVICE_EVENTS_ERROR(stringValue = "service_events_error"),
    SERVICE_BOOKINGS_ERROR(stringValue = "service_bookings_error"),
    SERVICE_NEEDS_ERROR(stringValue = "service_needs_error"),
    CHECK_BEFORE_DRIVE_ERROR(stringValue = "check_before_drive_error"),
    CAB_PRECONDITION_ERROR(stringValue = "cab_precondition_error"),
    VEHICLE_DATA_ERROR(stringValue = "vehicle_data_error"),
    // map
    MAP_MARKERS_ERROR(stringValue = "map_markers_error"),
    MAP_STYLE_ERROR(stringValue = "map_style_error"),
    CHARGING_POINT_ERROR(stringValue = "charging_point_error"),
    EQUIPMENT_SELECTION_ERROR(stringValue = "equipment_selection_error"),
    // defect report
    DEFECT_REPORT_ERROR(stringValue = "defect_report_error"),
    // address book
    ADDRESS_BOOK_ERROR(stringValue = "address_book_error"),
    // driver infringements
    INFRINGEMENTS_ERROR(stringValue = "infringements_error"),
    // remote heater
    REMOTE_HEATER_ERROR(stringValue = "remote_heater_error"),
    // departure scheduling
    DEPARTURE_SCHEDULING_ERROR(stringValue = "departure_scheduling_error"),
    // privacy policy
    PRIVACY_POLICY_ERROR(stringValue = "privacy_policy_error"),
    // profile
    PROFILE_ERROR(stringValue = "profile_error"),
    // survey
    SURVEY_ERROR(stringValue = "survey_error"),
    // drive time
    DRIVE_TIME_ERROR(stringValue = "drive_time_error"),
    // driver evaluation
    DRIVER_EVALUATION_ERROR(stringValue = "driver_evaluation_error"),
    // dealer locator
    DEALER_LOCATOR_ERROR(stringValue = "dealer_locator_error"),
    // feedback
    FEEDBACK_ERROR(stringValue = "feedback_error"),
    // push notifications
    PUSH_NOTIFICATIONS_ERROR(stringValue = "push_notifications_error"),
    // remote config
    REMOTE_CONFIG_ERROR(stringValue = "remote_config_error"),
    // developer toggles
    DEV_TOGGLES_ERROR(stringValue = "dev_toggles_error"),
    // learning categories lessons
    LEARNING_CATEGORIES_LESSONS_ERROR(stringValue = "learning_categories_lessons_error"),
    // lesson details
    LEARNING_LESSON_DETAILS_ERROR(stringValue = "learning_lesson_details_error"),
    // learning categories
    LEARNING_CATEGORIES_ERROR(stringValue = "learning_categories_error"),
    // lesson completed
    LESSON_COMPLETED_ERROR(stringValue = "lesson_marked_completed_error"),

    /**
     * From here on, entries pass the key positionally instead of by the named stringValue
     * argument; both forms set the same property.
     */
    QUESTS_RECENTLY_COMPLETED_ERROR("quests_recently_completed_error"),
    QUESTS_OVERVIEW_ERROR("quests_overview_error"),
    QUESTS_LIST_ERROR("quests_list_error"),
    QUESTS_HISTORY_ERROR("quests_history_error"),
    QUESTS_DETAILS_ERROR("quests_details_error"),
    ACCEPT_QUEST_ERROR("accept_quest_error"),
    CANCEL_QUEST_ERROR("cancel_quest_error"),
    BADGES_OVERVIEW_ERROR("badges_overview_error"),
    BADGES_LIST_ERROR("badges_list_error"),
    BADGE_DETAILS_ERROR("badge_details_error"),

    PRODRIVER_OVERVIEW_ERROR("prodriver_overview_error"),
    RATING_ERROR("rating_error"),
    UPDATE_RATING_ERROR("update_rating_error"),
    // bottom navbar
    BOTTOM_BAR_BADGE_ERROR("bottom_bar_badge_error"),
    // local notification
    LOCAL_NOTIFICATION_ERROR("local_notification_error"),

    // ld video channel flags
    LD_VIDEO_CHANNEL_FLAG_ERROR("ld_video_channel_flag_error"),

    //drivers guide
    DRIVERS_GUIDE_ERROR("drivers_guide_error"),

    /**
     * The constants near the end have no heading comment, but their keys still follow the
     * lowercased-name pattern.
     */
    FEATURE_AVAILABILITY_ERROR("feature_availability_error"),

    DISTURBANCE_BANNER_ERROR("disturbance_banner_error"),

    /**
     * Appending new constants at the end keeps the ordinal of every existing one; inserting them
     * earlier shifts the ordinals.
     */
    DAILY_SAVINGS_ERROR("daily_savings_error"),
}
