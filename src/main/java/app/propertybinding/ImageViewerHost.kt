package app.propertybinding

/**
 * The screen that shows FullscreenItemImagesAdapter's pages (FullscreenImagesFragment): the page binder reports
 * each loaded image to it.
 */
interface ImageViewerHost
