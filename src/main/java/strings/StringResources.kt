package strings

import android.content.Context

/** A string resource formatted with its arguments, in the form the vehicle tab's departure card reads them. */
object StringResources {
    /** [args]' first [count] values fill the string [id]'s placeholders; [label] names the call and is not shown. */
    fun getString(args: Array<Any>, count: Int, context: Context, id: Int, label: String): String =
        context.getString(id, *args.copyOf(count))
}
