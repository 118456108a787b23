package app.bridevex

import shared.library.brideVex.domain.DefectSeverity

/** Kotlin callers' form of DefectSeverityLookupKt.fromStringValue: the severity with that string value, else NONE. */
fun DefectSeverity.Companion.fromStringValue(value: String): DefectSeverity = DefectSeverityLookupKt.fromStringValue(value)
