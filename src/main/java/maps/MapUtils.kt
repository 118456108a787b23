package maps

/** The analytics value helpers, under the name the map style sheet uses. */
typealias MapUtils = analytics.MapUtils
