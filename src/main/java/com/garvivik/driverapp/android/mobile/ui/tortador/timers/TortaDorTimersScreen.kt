package com.garvivik.driverapp.android.mobile.ui.tortador.timers

/**
 * The screen a timer list adapter reports to (TimerAdapter's listener): the timers screen, which
 * the row listeners open the set-timer screen from.
 */
interface TortaDorTimersScreen
