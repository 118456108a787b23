package app.adapter

/** The holders of the evaluation list: each keeps the binding of its card. */
typealias BindingViewHolder = app.trip.BaseTripViewHolder
