package shared.library.privacypolicy.domain

/**
 * What is asked of the privacy policy: LOAD reads it and prompts unless the user has agreed,
 * CONSENT reads it without prompting; PROMPT and DISPLAY name how the privacy policy screen shows
 * it (with agree and logout buttons, or to read only).
 */
enum class PrivacyPolicyAction {
    LOAD,
    CONSENT,
    PROMPT,
    DISPLAY,
}
