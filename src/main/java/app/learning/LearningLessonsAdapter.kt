/*
 * Shows a learning list that mixes category headers, lesson rows and empty-category placeholders,
 * and relies on ListAdapter with LearningItemDiffCallback to work out changes between submitted
 * lists. getItemViewType maps each item's class to 0, 1 or 2. onCreateViewHolder inflates the
 * layout for that number and builds its binding, and onBindViewHolder fills the holder from the
 * item at the same position. Lesson rows get their click listener once, when they are created, and
 * it reads the current item only at tap time. A lesson's text colours and icon tints depend on
 * whether it is available.
 */
package app.learning

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import binding.LearningCategoryNameViewBinding
import binding.ListItemLessonViewBinding
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import app.lessons2.LessonPreviewUiModel
import androidx.recyclerview.widget.ListAdapter
import viewholder.BindingViewHolder
import android.view.ViewGroup
import shared.library.garnetor.domain.learninglessonsdetails.LessonsContentType

internal class LearningLessonsAdapter(
    val listener: LearningListener
) : ListAdapter<Any, BindingViewHolder>(LearningItemDiffCallback.INSTANCE) {
    // Public, so that ClickDispatcher can read the tapped row's item.
    public override fun getItem(position: Int): Any = super.getItem(position)

    // View types: 0 = category name, 1 = lesson, 2 = category without lessons
    override fun getItemViewType(position: Int): Int {
        // The numbers returned here must match the cases in onCreateViewHolder. Any item of
        // another class throws IllegalStateException, so a submitted list may hold only these
        // three item types.
        return when (val item = getItem(position)) {
            is CategoryNameDataItem -> {
                0
            }

            is LessonPreviewUiModel -> {
                1
            }

            is EmptyCategoryDataItem -> {
                2
            }

            else -> {
                error("Unknown type: ${item::class.java.simpleName}")
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Throws ClassCastException if a holder that is not a LearningViewHolder is ever bound.
        holder as LearningViewHolder
        when (holder) {
            is LearningCategoryViewHolder -> {
                val data = getItem(position) as CategoryNameDataItem
                holder.binding.value.text = data.categoryName
            }

            is LearningLessonViewHolder -> {
                val data = getItem(position) as LessonPreviewUiModel
                holder.binding.let { binding ->
                    binding.lessonTitle.text = data.title

                    val description = data.previewText
                    binding.lessonDescription.apply {
                        text = description
                        // Clears any compound drawables on the description, so a recycled view
                        // never shows drawables from an earlier use.
                        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }

                    // For types other than TEXT, VIDEO and AUDIO, no icon is set here.
                    when (data.type) {
                        LessonsContentType.TEXT -> {
                            binding.lessonIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(holder.binding.root.context.resources, R.drawable.ic_text_lesson, holder.binding.root.context.theme)
                            )
                        }
                        LessonsContentType.VIDEO -> {
                            binding.lessonIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(holder.binding.root.context.resources, R.drawable.ic_media_lesson, holder.binding.root.context.theme)
                            )
                        }
                        LessonsContentType.AUDIO -> {
                            binding.lessonIcon.setImageDrawable(
                                ResourcesCompat.getDrawable(holder.binding.root.context.resources, R.drawable.ic_audio_lesson, holder.binding.root.context.theme)
                            )
                        }
                        else -> Unit
                    }

                    // Both branches set every text color and tint, so a recycled row never keeps
                    // the colors of its previous item.
                    // Each row's icons get their own drawable state, so one row's tint does not colour the others.
                    binding.lessonIcon.drawable.mutate()
                    binding.arrow.drawable.mutate()
                    // An available lesson gets light text and white tints; an unavailable one gets
                    // the dimmer white_38 colour for every text and icon.
                    if (data.isAvailable) {
                        binding.lessonTitle.setTextColor(ContextCompat.getColor(DriverApplication.instance, R.color.white_87))
                        binding.lessonDescription.setTextColor(ContextCompat.getColor(DriverApplication.instance, R.color.grey_500))

                        binding.lessonIcon.drawable.setTint(ContextCompat.getColor(DriverApplication.instance, R.color.white))
                        binding.arrow.drawable.setTint(ContextCompat.getColor(DriverApplication.instance, R.color.white_87))
                    } else {
                        binding.lessonTitle.setTextColor(ContextCompat.getColor(DriverApplication.instance, R.color.white_38))
                        binding.lessonDescription.setTextColor(ContextCompat.getColor(DriverApplication.instance, R.color.white_38))
                        binding.lessonIcon.drawable.setTint(ContextCompat.getColor(DriverApplication.instance, R.color.white_38))
                        binding.arrow.drawable.setTint(ContextCompat.getColor(DriverApplication.instance, R.color.white_38))
                    }
                }
            }

            is LearningEmptyViewHolder -> Unit
        }
    }

    /**
     * viewType is one of the numbers from getItemViewType; any other value throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.list_item_learning_category_name_view, parent, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as TextView
                // The inflated root must itself be a TextView, because it is passed both as the
                // binding's root and as its value view.
                val binding = LearningCategoryNameViewBinding(textView, textView, 2)
                LearningCategoryViewHolder(binding)
            }
            1 -> {
                val view = inflater.inflate(R.layout.list_item_lesson_view, parent, false)
                // Look up the row's child views, remembering the first one that is missing
                var missingId = R.id.arrow
                val arrow = ViewBindings.findChildViewById<ImageView>(view, R.id.arrow)
                if (arrow != null) {
                    missingId = R.id.lesson_description
                    val lessonDescription = ViewBindings.findChildViewById<TextView>(view, R.id.lesson_description)
                    if (lessonDescription != null) {
                        missingId = R.id.lesson_icon
                        val lessonIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.lesson_icon)
                        if (lessonIcon != null) {
                            missingId = R.id.lesson_title
                            val lessonTitle = ViewBindings.findChildViewById<TextView>(view, R.id.lesson_title)
                            if (lessonTitle != null) {
                                // All four child views are present at this point, and the root
                                // must be a ConstraintLayout, or the cast throws.
                                val binding = ListItemLessonViewBinding(
                                    view as ConstraintLayout,
                                    arrow,
                                    lessonDescription,
                                    lessonIcon,
                                    lessonTitle
                                )
                                val holder = LearningLessonViewHolder(binding)
                                // The listener is attached once per holder rather than on each
                                // bind, so it must not capture an item or position; it looks up
                                // the row's current position when tapped.
                                holder.binding.root.setOnClickListener {
                                    val position = holder.bindingAdapterPosition
                                    // NO_POSITION means the row has no valid adapter position, for
                                    // example while it is being removed or while adapter updates
                                    // are still pending. The tap is then ignored, because getItem
                                    // could fail or return the wrong lesson.
                                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                                    val item = getItem(position) as LessonPreviewUiModel
                                    listener.onLessonSelected(item)
                                }
                                return holder
                            }
                        }
                    }
                }
                // Reached only when a lookup above returned null; the message shows the resource
                // name of the first missing view.
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            }
            2 -> {
                val view = inflater.inflate(R.layout.list_item_no_lesson_category, parent, false)
                    ?: throw NullPointerException("rootView")
                // The placeholder row needs no binding, and onBindViewHolder does nothing for it.
                LearningEmptyViewHolder(view as LinearLayout)
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }
}
