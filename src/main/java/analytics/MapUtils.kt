package analytics

/** Puts analytics values into a property map. */
object MapUtils {
    /** A null value adds nothing; a value already under the key is replaced. */
    @JvmStatic
    fun addValue(properties: MutableMap<String, in String>, value: AnalyticsValue?) {
        if (value != null) properties[value.key] = value.stringValue
    }
}
