package com.garvivik.driverapp.android.mobile.ui.tutorial

import app.tutorial.TutorialStepItem

/** A tutorial page: its header (a "new feature" label, or none), title, description and picture. */
fun tutorialStepItem(headerTextId: Int?, titleTextId: Int, descriptionTextId: Int, imageId: Int) =
    TutorialStepItem(headerTextId, titleTextId, descriptionTextId, imageId)
