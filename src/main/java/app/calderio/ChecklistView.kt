package app.calderio

/** The screen that shows a checklist being performed (PerformCheckFragment): opens an item's photos. */
interface ChecklistView {
    fun onImageClicked(images: List<String>, position: Int)
}
