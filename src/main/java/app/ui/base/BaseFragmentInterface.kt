package app.ui.base

/**
 * Marks an activity that hosts toolbar fragments (BaseToolbarFragment configures the toolbar and
 * banners only under such a host, which is then the BaseActivity).
 */
interface BaseFragmentInterface
