package base

/**
 * The dashboard, as the profile sheet it opens sees it (it resumes its updates after a new
 * profile image).
 */
interface DashboardCallback
