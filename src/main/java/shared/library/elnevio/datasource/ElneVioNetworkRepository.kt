/*
 * Fetches driving profiles through getDrivingProfileFromService and keeps a viewed flag per video
 * title and staff reference in a Koin-injected store. fetchDrivingProfileFromService writes a
 * record marked viewed, and fetchProfiles reads that flag back. Daily requests are adjusted
 * afterwards so that today's date appears first when the service omitted it.
 */
package shared.library.elnevio.datasource

import app.coroutines.resume.formatLocalDate
import app.dashboard.AppStore
import app.elnevio.model.DailyProfile
import app.elnevio.model.DrivingProfile
import org.koin.core.component.inject
import shared.library.DateFormats
import shared.library.elnevio.domain.DrivingProfileIntervalType
import shared.library.elnevio.domain.realm.GradeVideoDao
import shared.library.elnevio.domain.realm.GradeVideoRealmDbOperations

class ElneVioNetworkRepository : ElneVioRepository() {

    /**
     * Resolved by Koin on first access, not when the repository is built.
     */
    private val gradeVideoStore: GradeVideoRealmDbOperations by inject()

    override suspend fun fetchProfiles(title: String, externalStaffReference: String): Boolean {
        // Returns true only when a record exists and its flag is true, so a missing record reads
        // as false.
        return gradeVideoStore.retrieveVideo(title, externalStaffReference)?.isViewed == true
    }

    override suspend fun fetchDrivingProfileForInterval(
        startTime: Long,
        endTime: Long,
        type: DrivingProfileIntervalType
    ): DrivingProfile? {

        // With no user profile loaded, orEmpty passes an empty reference. Both bounds are
        // formatted with the same pattern used to match today below.
        val profile = getDrivingProfileFromService(
            AppStore.userProfile?.externalStaffReference.orEmpty(),
            formatLocalDate(startTime, DateFormats.DAILY_PROFILE.formatString),
            formatLocalDate(endTime, DateFormats.DAILY_PROFILE.formatString),
            type.stringValue
        )

        // A daily profile always gets an entry for today, empty if the service sent none
        if (type == DrivingProfileIntervalType.Daily) {
            // A null profile or null list skips the insert, and the list is changed in place, so
            // it must be mutable.
            profile?.dailyProfileData?.apply {
                // Today is matched by string equality, so service dates must use the same
                // DAILY_PROFILE format. A match anywhere in the list prevents the insert.
                if (lastOrNull {
                        it.date == formatLocalDate(
                            System.currentTimeMillis(),
                            DateFormats.DAILY_PROFILE.formatString
                        )
                    } == null) {
                    // Index 0 puts today ahead of the service's entries, with empty lists for the
                    // three data fields.
                    add(
                        0,
                        DailyProfile(
                            formatLocalDate(
                                System.currentTimeMillis(),
                                DateFormats.DAILY_PROFILE.formatString
                            ), emptyList<Any>(), emptyList<Any>(), emptyList<Any>()
                        )
                    )
                }
            }
        }

        return profile
    }

    override suspend fun fetchDrivingProfileFromService(title: String, externalStaffReference: String) {
        gradeVideoStore.saveVideo(GradeVideoDao().apply {
            // Whitespace is stripped from the title before the reference is appended, so "Lane
            // Change" with "A12" gives "LaneChangeA12". Titles that differ only in spacing share
            // one id.
            id = title.replace("\\s*".toRegex(), "") + externalStaffReference
            this.title = title
            isViewed = true
            this.externalStaffReference = externalStaffReference
        })
    }

}
