package shared.library

import im.a_2

/**
 * Hands the started Koin application to the configuration function supplied by the caller.
 */
internal class InitKoinConfiguration(val configuration: a_2.() -> Unit) :
    (a_2) -> Unit {

    /**
     * Runs the stored lambda with the receiver as this; exceptions propagate.
     */
    override fun invoke(receiver: a_2) {
        receiver.configuration()
    }
}
