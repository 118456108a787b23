/*
 * Lists the two splash screen variants that the splash use case picks between.
 */
package shared.library.splashscreen.domain

enum class SplashScreenType {
    TRUCK,
    BUS;

    companion object
}
