package app.veldaria.ui

/** The equipment selection screen as its list adapter sees it (the select-equipment fragment). */
interface VeldaRiaView
