package shared.library.survey.domain

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class SurveyDisplayInfoDao : RealmObject {

    // Fixed key, so only a single record of this type is ever stored.
    @PrimaryKey
    private var id: String = "SurveyDisplayInfoDaoSingleOject"

    var timeLastDisplayed: Long? = null

    var urlLastDisplayed: String? = null

    /**
     * Defaults to null rather than zero, so an unrecorded count stays distinguishable.
     */
    var launchCount: Int? = null
}
