package app.trip

// The names ElneVioAdapter gives the evaluation screen's classes that stand here under others.

/** Swipes on the score chart shift the period. */
typealias SwipeTouchListener = ShiftDirectionSwipeListener

/** The score chart's arrows shift the period. */
typealias ArrowClickListener = ShiftDirectionClickListener

/** The row of day grades under the score chart. */
typealias BottomDaysAdapter = ElneVioDayAdapter

/** Base of the evaluation list's holders. */
typealias ElneVioViewHolder = BaseTripViewHolder

/** The day row under the score chart keeps its swipes to itself (it scrolls), so they shift no period. */
typealias ScrollTouchListener = EmptySwipeListener
