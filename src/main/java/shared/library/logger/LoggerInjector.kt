package shared.library.logger

import logging.Logger
import logging.LoggerSettings

/**
 * The lookup runs on every invoke, and nothing is cached here.
 */
class LoggerInjector(
    private val owner: Logger
) : () -> LoggerSettings {

    // Resolves the logger settings from the root Koin scope.
    override fun invoke(): LoggerSettings {
        return owner.getKoin().get()
    }
}
