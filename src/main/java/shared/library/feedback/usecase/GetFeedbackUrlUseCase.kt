package shared.library.feedback.usecase

import feedback.FeedbackUrl
import shared.library.core.BaseUseCase
import shared.library.feedback.GetFeedbackUrlError
import app.locale.languageSettingsOf
import java.util.Locale
import app.logging2.AppLogger as Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import remote.config.RemoteConfigManager
import app.result.SuccessState

/**
 * Use case for retrieving the feedback URL from remote configuration.
 *
 * This use case evaluates remote configuration settings and, when the configured
 * URL starts with http:// or https://, appends the language code as the `lang`
 * query parameter. Otherwise the emitted URL is null.
 *
 * ## Functionality
 * - [execute] - returns the feedback URL as a Flow that emits [FeedbackUrl] as [SuccessState]
 *   (a failure to read the configuration as a FailureState of [GetFeedbackUrlError])
 *
 * ## Parameters
 * @param feedbackUrl The language whose language code is appended as the `lang` query parameter.
 *
 * @see RemoteConfigManager
 * @see FeedbackUrl
 */
class GetFeedbackUrlUseCase(

    private val feedbackUrl: String

) : BaseUseCase(), KoinComponent {

    private val dependency: RemoteConfigManager by inject()

    fun execute() = commonFlowWithDefaults(GetFeedbackUrlError.Companion) {

        val remoteConfig = dependency.evaluate()

        val baseUrl = remoteConfig.feedback.url

        val url = if (baseUrl.startsWith("http://") || baseUrl.startsWith("https://")) {

            val languageCode = languageSettingsOf(Locale.forLanguageTag(this@GetFeedbackUrlUseCase.feedbackUrl.replace('_', '-'))).language.languageCode

            // The parameter is joined with '?', or with '&' when the configured URL carries a
            // query string of its own.
            val separator = if (baseUrl.contains('?')) '&' else '?'
            baseUrl + "${separator}lang=${languageCode}"

        } else null

        val data = FeedbackUrl(url)

        Logger.logDebug("${GetFeedbackUrlUseCase::class.simpleName} - emit data")

        // Emits exactly once, and a null URL is still wrapped in SuccessState.
        emit(SuccessState(data))
    }
}
