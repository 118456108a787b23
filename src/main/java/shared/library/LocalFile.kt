/*
 * Names every local data file by a constant whose fileName is its path relative to a common base,
 * and constants in a group share a subfolder prefix such as drivingtime/, tortador/, garnetor/ or
 * map/. Callers pick a file by constant, so the path string is the only place a file name is
 * written. Some paths use mixed case and a few end in .html instead of .json, so each string must
 * match its file exactly.
 */
package shared.library

/**
 * Enum class for the local data files.
 *
 * @property fileName path of the file, with its subfolder where it has one.
 */
enum class LocalFile(val fileName: String) {
    PROFILE("profile.json"),
    UPDATEDPROFILE("updatedprofile.json"),
    ADDRESSBOOK("addressbook.json"),
    ASSISTANCE("assistance.json"),
    SERVICEBOOKINGS("servicebookings.json"),
    SERVICEBOOKINGSDETAILS("servicebookingsdetails.json"),
    MELRADEX("melradex.json"),
    DEFECTLIST("defectlist.json"),
    DEFECTLISTTEST("defectlisttest.json"),
    INSPECTREPAIRS("inspectrepairs.json"),
    ODOMETER("odometer.json"),
    CHECKLISTSTRUCK("availablecheckliststruck.json"),
    CHECKLISTSTRAILER("availablecheckliststrailer.json"),
    DONECHECKS("donechecks.json"),
    DONECHECKSSUMMARY("donecheckssummary.json"),
    /**
     * The drivingtime/ folder holds one main file and four variants, each named for one case:
     * none, no driver card, no data and non-tacho.
     */
    DRIVETIME("drivingtime/drivetime.json"),
    DRIVETIMETESTNONE("drivingtime/drivetimetestnone.json"),
    DRIVETIMETESTNODRIVERCARD("drivingtime/drivetimetestnodrivercard.json"),
    DRIVETIMETESTNODATA("drivingtime/drivetimetestnodata.json"),
    DRIVETIMETESTNONTACHO("drivingtime/drivetimetestnontacho.json"),
    /**
     * EQUIPMENTLIST and EQUIPMENTLISTTEST share the base name equipmentlist.json; only the demo/
     * and test/ subfolders under veldaria/ keep them apart.
     */
    TRUCKLIST("veldaria/demo/trucklist.json"),
    TRAILERLIST("veldaria/demo/trailerlist.json"),
    EQUIPMENTLIST("veldaria/demo/equipmentlist.json"),
    EQUIPMENTLISTTEST("veldaria/test/equipmentlist.json"),
    /**
     * The path spells favourite with a u although the constant spells FAVORITE, so search by the
     * path when looking for the file.
     */
    FAVORITEEQUIPMENTSTEST("veldaria/test/favouriteequipments.json"),
    ENDPOINTS("endpoints.json"),
    VEHICLEDATA("vehicledata.json"),
    WORKSHOPLIST("workshoplist.json"),
    HEATERSETTINGS("tortador/remoteheatersettings.json"),
    HEATERERRORNOACCESS("tortador/remoteheatererror_noaccess.json"),
    HEATERTIMERS("tortador/remoteheatertimers.json"),
    HEATERTIMERSC400("tortador/remoteheatertimersC400.json"),
    HEATERTIMERSEMPTY("tortador/remoteheatertimersempty.json"),
    HEATERTIMERREQUESTS("tortador/remoteheatertimerrequests.json"),
    HEATERTIMERREQUESTSC400SUCCESS("tortador/remoteheatertimerrequestsC400success.json"),
    /**
     * The constant says ERROR but the path says failure; it pairs with the C400 success file
     * above.
     */
    HEATERTIMERREQUESTSC400ERROR("tortador/remoteheatertimerrequestsC400failure.json"),
    /**
     * Same base name as PRIVACYPOLICY but with .html instead of .json, and both use camelCase
     * privacyPolicy, unlike most lowercase paths.
     */
    FALLBACK_PRIVACYPOLICY("privacyPolicy.html"),
    PRIVACYPOLICY("privacyPolicy.json"),

    DEPARTURES_C300("departures_c300.json"),
    DEPARTURES_C400("departures_c400.json"),
    DEVFEATURETOGGLESTEST("devfeaturetoggles/devfeaturetogglestest.json"),
    /**
     * The all-enabled and all-disabled variants add _allenabled and _alldisabled to the base
     * toggle file name.
     */
    DEVFEATURETOGGLESENABLEDTEST("devfeaturetoggles/devfeaturetogglestest_allenabled.json"),
    DEVFEATURETOGGLESDISABLEDTEST("devfeaturetoggles/devfeaturetogglestest_alldisabled.json"),
    CHARGEPOINTDETAILS("chargepointdetails.json"),
    UNHANDLEDINFRINGEMENTSDETAILS("infringements/unhandledinfringementsdetails.json"),
    UNHANDLEDINFRINGEMENTSLIST("infringements/unhandledinfringementslist.json"),
    UNHANDLEDINFRINGEMENTSEMPTY("infringements/unhandledinfringementsempty.json"),
    UNHANDLEDINFRINGEMENTSERROR("infringements/unhandledinfringementserror.json"),

    LEARNING_LESSONS("garnetor/learninglessons.json"),
    TEXT_LESSON("garnetor/textlesson.json"),
    /**
     * The text lesson HTML exists once per platform, Android and iOS, next to the JSON text
     * lesson.
     */
    TEXT_LESSON_HTML_ANDROID("garnetor/garnetor_text_lesson_android.html"),
    TEXT_LESSON_HTML_IOS("garnetor/garnetor_text_lesson_ios.html"),
    AUDIO_LESSON("garnetor/audiolesson.json"),
    VIDEO_LESSON("garnetor/videolesson.json"),
    /**
     * The path melderen.json does not follow the constant's name, so searching file names for
     * categories will not find it.
     */
    LEARNING_CATEGORIES("garnetor/melderen.json"),
    QUESTS_RECENTLY_COMPLETED("garnetor/quests_recently_completed.json"),
    QUESTS_OVERVIEW("garnetor/quests_overview.json"),
    QUESTS_LIST("garnetor/quests_list.json"),
    QUESTS_HISTORY("garnetor/quests_history.json"),
    QUEST_DETAILS("garnetor/quests_details.json"),
    ACCEPT_QUEST("garnetor/quests_accept_response.json"),
    CANCEL_QUEST("garnetor/quests_cancel_response.json"),
    EMPTY_DATA("garnetor/emptydata.json"),
    RATINGS_LESSONS("garnetor/ratings_lesson.json"),
    RATINGS_LESSONS_EMPTY("garnetor/ratings_lesson_empty.json"),
    BADGES_OVERVIEW("garnetor/badges_overview.json"),
    BADGES_LIST("garnetor/badges_list.json"),
    BADGE_DETAILS("garnetor/badge_details.json"),
    BADGE_DETAILS_JUNIOR_LEARNER("garnetor/badge_details_junior_learner.json"),
    BADGE_DETAILS_JUNIOR_CHALLENGER("garnetor/badge_details_junior_challenger.json"),
    BADGE_DETAILS_TEN_QUESTS("garnetor/badge_details_ten_quests.json"),
    BADGE_DETAILS_TWENTY_FIVE_LESSONS("garnetor/badge_details_twenty_five_lessons.json"),
    PRODRIVER_OVERVIEW("garnetor/prodriver_overview.json"),
    DAILYSAVINGS("garnetor/dailysavings.json"),
    /**
     * Same base name as MAP_EMPTY_LIST; only the garnetor/ and map/ folders keep them apart.
     * EMPTY_DATA is a different file.
     */
    EMPTY_LIST("garnetor/empty_list.json"),

    /**
     * Map files pair each list with a searched variant; MAP_CHARGEPOINTS_FILTERED drops the
     * underscore that the other charge point constants use.
     */
    MAP_CHARGE_POINT_LIST("map/chargepoints.json"),
    MAP_WORKSHOP_LIST("map/workshops.json"),
    MAP_CHARGE_POINT_LIST_SEARCHED("map/chargepoints_searched.json"),
    MAP_WORKSHOP_LIST_SEARCHED("map/workshops_searched.json"),
    MAP_CHARGEPOINTS_FILTERED("map/chargepoints_filtered.json"),
    MAP_EMPTY_LIST("map/empty_list.json"),
    MAP_FORCE_ERROR("map/force_error.json"),

    LAUNCHDARKLY_GRADE_VIDEOS("launchdarkly/gradevideostestdata.json"),
    /**
     * The enabled-feature file uses camelCase enabledFlagData while its neighbours are lowercase,
     * so the case must match on case-sensitive file systems.
     */
    LAUNCHDARKLY_ENABLED_FEATURE("launchdarkly/enabledFlagData.json"),
    LAUNCHDARKLY_HEATWAVE("launchdarkly/heatwaveflagtestdata.json"),
    LAUNCHDARKLY_RH_ERROR_BANNER("launchdarkly/rherrorbannerflagtestdata.json")
}
