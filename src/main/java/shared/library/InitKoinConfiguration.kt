package shared.library

import org.koin.core.KoinApplication

/**
 * Hands the started Koin application to the configuration function supplied by the caller.
 */
internal class InitKoinConfiguration(val configuration: KoinApplication.() -> Unit) :
    (KoinApplication) -> Unit {

    /**
     * Runs the stored lambda with the receiver as this; exceptions propagate.
     */
    override fun invoke(receiver: KoinApplication) {
        receiver.configuration()
    }
}
