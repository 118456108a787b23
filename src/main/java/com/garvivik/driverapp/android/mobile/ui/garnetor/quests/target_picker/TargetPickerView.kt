/*
 * Shows three tappable level options and keeps one QuestLevel as the picked value. A tap first
 * notifies the optional listener and then calls setPickedLevel. setPickedLevel resets all three
 * options to the plain style, highlights only the one for the given level, and then stores that
 * level. The init block inflates the layout into this view and builds the binding, and it must
 * finish before setPickedLevel runs, since every styling step reads the binding. Callers read the
 * stored value through pickedLevel.
 */
package com.garvivik.driverapp.android.mobile.ui.garnetor.quests.target_picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import app.ui.binding.DriveTimeProgressBinding

import targetpicker.TargetPickerListener

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication

import androidx.viewbinding.ViewBindings

import androidx.core.content.ContextCompat

import shared.library.garnetor.domain.quests.QuestLevel

/**
 * Three-option picker for a QuestLevel. After setPickedLevel with EASY, MEDIUM or HARD, exactly
 * one option is highlighted.
 */
// The binding's views under the names the picker gives them (variant 14: easy, medium, hard).
private val DriveTimeProgressBinding.secondaryTextView get() = primaryText
private val DriveTimeProgressBinding.detailView get() = secondContent
private val DriveTimeProgressBinding.titleView get() = secondView

class TargetPickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Holds the child views found in init, and every styling call in setPickedLevel goes through
     * it.
     */
    private val binding: DriveTimeProgressBinding
    /**
     * Written only in init and at the end of setPickedLevel. init stores EASY without styling any
     * option.
     */
    private var currentLevel: QuestLevel = QuestLevel.EASY
    /**
     * Read-only outside the class, so the stored level changes only together with the styling in
     * setPickedLevel.
     */
    val pickedLevel: QuestLevel
        get() = currentLevel
    /**
     * Optional. With none set, taps still change the picked level.
     */
    var listener: TargetPickerListener? = null

    init {
        // Passing this as the root attaches the inflated children to this LinearLayout, so the
        // lookups below search inside it.
        LayoutInflater.from(context).inflate(R.layout.target_picker_view, this)
        val easyLevel: TextView
        val hardLevel: TextView
        val mediumLevel: TextView
        val pickTargetTitle: TextView
        val pickerContainer: LinearLayout
        // Every child view is required; a missing one fails with its resource name
        easyLevel = ViewBindings.findChildViewById<TextView>(this, R.id.easy_level)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.easy_level))
        hardLevel = ViewBindings.findChildViewById<TextView>(this, R.id.hard_level)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.hard_level))
        mediumLevel = ViewBindings.findChildViewById<TextView>(this, R.id.medium_level)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.medium_level))
        pickTargetTitle = ViewBindings.findChildViewById<TextView>(this, R.id.pick_target_title)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.pick_target_title))
        pickerContainer = ViewBindings.findChildViewById<LinearLayout>(this, R.id.picker_container)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.picker_container))
        binding = DriveTimeProgressBinding(this, easyLevel, hardLevel, mediumLevel, pickTargetTitle, pickerContainer)
        currentLevel = QuestLevel.EASY
        // Each click handler notifies before restyling, so inside onLevelPicked pickedLevel still
        // returns the previous level. Tapping the option that is already picked notifies again.
        easyLevel.setOnClickListener {
            listener?.onLevelPicked(QuestLevel.EASY)
            setPickedLevel(QuestLevel.EASY)
        }
        mediumLevel.setOnClickListener {
            listener?.onLevelPicked(QuestLevel.MEDIUM)
            setPickedLevel(QuestLevel.MEDIUM)
        }
        hardLevel.setOnClickListener {
            listener?.onLevelPicked(QuestLevel.HARD)
            setPickedLevel(QuestLevel.HARD)
        }
    }

    /**
     * Clears the highlight from all three options, then highlights the one for level. For example,
     * going from EASY to HARD, the EASY view (secondaryTextView) loses its background and returns
     * to blue_100 text. The HARD view (titleView) then gets the corner_grey_900_inner_background
     * drawable and grey_50 text.
     */
    fun setPickedLevel(level: QuestLevel) {
        // Remove picked background from all
        binding.secondaryTextView.background = null
        binding.secondaryTextView.setTextColor(
            ContextCompat.getColor(
                binding.rootView.context,
                R.color.blue_100
            )
        )
        (binding.detailView as TextView).background = null
        (binding.detailView as TextView).setTextColor(
            ContextCompat.getColor(
                binding.rootView.context,
                R.color.blue_100
            )
        )
        (binding.titleView as TextView).background = null
        (binding.titleView as TextView).setTextColor(
            ContextCompat.getColor(
                binding.rootView.context,
                R.color.blue_100
            )
        )

        // Any other level falls to else: all three options stay in the plain style, yet the level
        // is still stored below.
        when (level) {
            QuestLevel.EASY -> {
                binding.secondaryTextView.background =
                    ContextCompat.getDrawable(
                        DriverApplication.instance,
                        R.drawable.corner_grey_900_inner_background
                    )
                binding.secondaryTextView.setTextColor(
                    ContextCompat.getColor(
                        binding.rootView.context,
                        R.color.grey_50
                    )
                )
            }
            QuestLevel.MEDIUM -> {
                (binding.detailView as TextView).background =
                    ContextCompat.getDrawable(
                        DriverApplication.instance,
                        R.drawable.corner_grey_900_inner_background
                    )
                (binding.detailView as TextView).setTextColor(
                    ContextCompat.getColor(
                        binding.rootView.context,
                        R.color.grey_50
                    )
                )
            }
            QuestLevel.HARD -> {
                (binding.titleView as TextView).background =
                    ContextCompat.getDrawable(
                        DriverApplication.instance,
                        R.drawable.corner_grey_900_inner_background
                    )
                (binding.titleView as TextView).setTextColor(
                    ContextCompat.getColor(
                        binding.rootView.context,
                        R.color.grey_50
                    )
                )
            }
            else -> {}
        }
        // Stored last, so if a cast above throws because a view is not a TextView, pickedLevel
        // keeps its old value.
        currentLevel = level
    }
}
