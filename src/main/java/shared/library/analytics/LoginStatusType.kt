/*
 * Two login states, each holding the lowercase status text 'logged in' or 'logged out'.
 */
package shared.library.analytics

enum class LoginStatusType(val status: String) {
    LOGGED_IN("logged in"),
    LOGGED_OUT("logged out")
}
