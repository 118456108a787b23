package findworkshop

/** The screen that hears the workshop list's rows: selecting and expanding a workshop (the find workshop fragment). */
interface WorkshopListener
