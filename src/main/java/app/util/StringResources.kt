package app.util

import app.util3.ResourceStrings

/** The app's strings by id (the charge point sheet's texts), read through [ResourceStrings]. */
object StringResources {
    fun getString(id: Int): String = ResourceStrings.getString(id)
}
