package base

import app.ui.base.ParentListener

/**
 * The profile sheet as the parent of the sheets it opens.
 */
interface BannerCallbacks : ParentListener
