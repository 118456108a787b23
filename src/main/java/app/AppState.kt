package app

/** The string lookups (getString, formatString) under the name the heater screen uses. */
typealias AppState = app.util3.ResourceStrings
