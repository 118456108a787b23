package com.garvivik.driverapp.android.mobile.ui.common.dialog

import androidx.appcompat.app.AppCompatActivity

/** Asks before deleting a departure (createDeleteDepartureDialog); [onDelete] runs on Delete only. */
fun showDeleteDepartureDialog(context: AppCompatActivity, onDelete: () -> Unit) =
    createDeleteDepartureDialog(context, onDelete)
