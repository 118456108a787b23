package com.garvivik.driverapp.android.mobile.ui.garnetor.learninglessons

/**
 * Marks the lessons list as the receiver of the category chips' taps (ClickDispatcher mode 20 reads
 * the fragment from the filter adapter's listener).
 */
interface CategoryFilterListener
