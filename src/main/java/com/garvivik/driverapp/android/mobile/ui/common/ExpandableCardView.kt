/*
 * Builds a vertical card whose header (title, subtitle, optional left icon, required right icon,
 * optional custom header layout) opens and shuts a body layout. The init block reads the styleable
 * attributes and gives layout resources to two ViewStubs. onFinishInflate then inflates those
 * stubs and, when click-to-expand is on, wires the header and right icon to one click listener. A
 * click flips the expanded flag, rotates the right icon and animates the body height, while
 * setExpanded changes the state at once without animation, so the listener from
 * setOnExpandedListener hears only about animated changes.
 */
package com.garvivik.driverapp.android.mobile.ui.common

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import animation.HeightProperty
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.databinding.ExpandableCardViewBinding
import app.propertybinding.Function2Holder

class ExpandableCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    /**
     * A null assignment is ignored, so the earlier text, stored value and visibility stay as they
     * were; a non-null value also makes the title view visible.
     */
    var title: String? = null
        set(title) = title?.run {
            views.cardTitle.text = this
            views.cardTitle.setViewVisible(true)
            field = title
        } ?: Unit

    /**
     * Same rule as title: null leaves the view and the stored value unchanged.
     */
    var subtitle: String? = null
        set(title) = title?.run {
            views.cardSubtitle.text = this
            views.cardSubtitle.setViewVisible(true)
            field = title
        } ?: Unit

    private var innerHeaderResourceId = -1

    /**
     * Inflated in onFinishInflate only when a header layout attribute was given; otherwise it
     * stays uninitialized and reading it throws.
     */
    lateinit var innerHeaderView: View

    /**
     * Filled in onFinishInflate; setExpanded and a collapse both read it, so calling them before
     * inflation finishes throws.
     */
    lateinit var innerBodyView: View

    /**
     * Holds at most one listener; each setOnExpandedListener call replaces the previous one.
     */
    private var onExpandedCallback: Function2Holder? = null

    private var expanded = false
    /**
     * Last direction the icon was turned toward; rotateIcon skips a request for the same
     * direction, and setExpanded updates it so the next click rotates from the matching pose.
     */
    private var currentAnimationType: AnimationType? = null
    private var animationDuration: Long = 0
    private var clickToExpand = true

    /**
     * Declared before init so the layout is inflated into this card and bound before the
     * attributes are applied to its child views.
     */
    private val views =
        ExpandableCardViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.expandable_card_view, this))

    // Toggles between the expanded and collapsed state
    private val clickListener = View.OnClickListener {
        // Snapshot of the state before the toggle; the flag changes only after the rotation and
        // height animations have started.
        val isExpanded = expanded
        if (isExpanded) {
            if (isExpanded) {
                AnimationType.COLLAPSING.let {
                    rotateIcon(it)
                    animateContent(it)
                }
                expanded = false
            }
        } else if (!isExpanded && !isExpanded) {
            AnimationType.EXPANDING.let {
                rotateIcon(it)
                animateContent(it)
            }
            expanded = true
        }
    }

    /**
     * Attribute positions read here: 0 click-to-expand, 1 body layout, 2 header layout, 3 left
     * icon, 4 right icon, 5 subtitle color. A missing body layout or right icon throws before
     * later attributes are read, and recycle in finally still runs.
     */
    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableCardView)
        try {
            innerHeaderResourceId = -1
            clickToExpand = true
            setOrientation(VERTICAL)

            val innerBodyResourceId = attributes.getResourceId(1, -1)
            if (innerBodyResourceId == -1) {
                throw RuntimeException(
                    context.getString(
                        R.string.expandable_card_view_missing_inner_layout_exception,
                        *arrayOf<Any>()
                    )
                )
            } else {
                setInnerBodyViewResource(innerBodyResourceId)
            }

            // This local shadows the field; the field is set only inside
            // setInnerHeaderViewResource.
            val innerHeaderResourceId = attributes.getResourceId(2, -1)
            if (innerHeaderResourceId != -1) {
                setInnerHeaderViewResource(innerHeaderResourceId)
            }

            val leftIconResId = attributes.getResourceId(3, -1)
            if (leftIconResId != -1) {
                setLeftIconResource(leftIconResId)
            }

            val rightIconResId = attributes.getResourceId(4, -1)
            if (rightIconResId != -1) {
                setRightIconResource(rightIconResId)
            } else {
                throw RuntimeException(
                    context.getString(
                        R.string.expandable_card_view_missing_right_icon_exception,
                        *arrayOf<Any>()
                    )
                )
            }

            views.cardSubtitle.setTextColor(
                attributes.getColor(5, -1)
            )

            // When false, onFinishInflate attaches no click listener, so setExpanded is the only
            // way to change the state.
            clickToExpand = attributes.getBoolean(0, true)
        } finally {
            attributes.recycle()
        }
    }

    private fun setInnerBodyViewResource(resId: Int) {
        if (resId != -1) {
            (views.expandableStubContainer as ViewStub).layoutResource = resId
        }
    }

    private fun setInnerHeaderViewResource(resId: Int) {
        if (resId != -1) {
            (views.topStubContainer as ViewStub).layoutResource = resId
            innerHeaderResourceId = resId
        }
    }

    private fun setLeftIconResource(resId: Int) {
        views.leftIcon.setImageDrawable(ContextCompat.getDrawable(context, resId))
        views.leftIcon.setViewVisible(true)
    }

    private fun setRightIconResource(resId: Int) {
        views.rightIcon.setImageDrawable(ContextCompat.getDrawable(context, resId))
        views.rightIcon.setViewVisible(true)
    }

    private fun rotateIcon(animationType: AnimationType) {
        if (animationType != currentAnimationType) {
            // The base rotation is reset to 90 degrees and the animation adds its angle on top:
            // expanding ends at 90 + 180 = 270 and collapsing at 90 + 0 = 90, the same poses
            // setExpanded sets directly.
            views.rightIcon.rotation = 90f
            val rotateAnimation = when (animationType) {
                AnimationType.EXPANDING -> {
                    RotateAnimation(
                        0f, 180f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    ).also {
                        currentAnimationType = AnimationType.EXPANDING
                        it.duration = 50L
                    }
                }
                AnimationType.COLLAPSING -> {
                    RotateAnimation(
                        180f, 0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    ).also {
                        currentAnimationType = AnimationType.COLLAPSING
                        it.duration = 300L
                    }
                }
            }

            // fillAfter keeps the final angle after the animation ends instead of snapping back to
            // the 90-degree base.
            rotateAnimation.fillAfter = true
            views.rightIcon.startAnimation(rotateAnimation)
        }
    }

    /**
     * Picks the duration and start and end values by direction, notifies the listener before the
     * animation runs, then animates an int on the body stub container through HeightProperty.
     */
    private fun animateContent(animationType: AnimationType) {
        var targetHeight = 0
        var currentHeight = 0

        when (animationType) {
            AnimationType.EXPANDING -> {
                animationDuration = 50L
                targetHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                onExpandedCallback?.callback?.invoke(views.root, true)
            }
            AnimationType.COLLAPSING -> {
                animationDuration = 300L
                // Collapsing starts from the body's measured height, so a 240 px body animates
                // from 240 to 0 over 300 ms on an accelerating curve.
                currentHeight = innerBodyView.height
                onExpandedCallback?.callback?.invoke(views.root, false)
            }
        }

        ObjectAnimator.ofInt(views.expandableStubContainer as ViewStub, HeightProperty(this, Int::class.java), currentHeight, targetHeight).apply {
            duration = animationDuration
            interpolator = AccelerateInterpolator()
        }.start()
    }

    /**
     * Jumps straight to the requested state, setting the body height to WRAP_CONTENT or 0 and the
     * icon to 270 or 90 degrees, with no animation and no listener call; a request that matches
     * the current state does nothing.
     */
    fun setExpanded(expanding: Boolean) {
        if (expanding && !expanded) {
            innerBodyView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            innerBodyView.requestLayout()

            views.rightIcon.rotation = 270f
            currentAnimationType = AnimationType.EXPANDING
            expanded = true
        } else if (!expanding && expanded) {
            innerBodyView.layoutParams.height = 0
            innerBodyView.requestLayout()
            views.rightIcon.rotation = 90f
            currentAnimationType = AnimationType.COLLAPSING
            expanded = false
        }
    }

    /**
     * The stubs get their layouts in init, so inflating them here replaces each stub with the
     * chosen layout and fills the lateinit views.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (innerHeaderResourceId != -1) {
            innerHeaderView = (views.topStubContainer as ViewStub).inflate()
        }

        // Inflated unconditionally because init already threw if no body layout was given.
        innerBodyView = (views.expandableStubContainer as ViewStub).inflate()
        if (clickToExpand) {
            views.topContainer.setOnClickListener(clickListener)
            views.rightIcon.setOnClickListener(clickListener)
        }
    }

    /**
     * The lambda receives the card's root view and true when an animated expand starts, or false
     * when a collapse starts.
     */
    fun setOnExpandedListener(method: Function2<View, Boolean, Unit>) {
        onExpandedCallback = Function2Holder(method)
    }
}
