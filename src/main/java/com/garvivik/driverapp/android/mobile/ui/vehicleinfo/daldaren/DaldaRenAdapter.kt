/*
 * Renders a chat list of received messages, sent messages, a loading row, an info label and a
 * feedback row. Each item's runtime class picks a view type, each view type picks a view holder,
 * and binding branches on the holder's class. Lists arrive through updateItems as a copy and are
 * diffed by DaldaRenDiffCallback. The feedback holder gets its two button listeners once, when it
 * is created. A sent-message row shows initials at once and hands a SentMessageProfileImageBinder
 * to an access-token request.
 */
package com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.daldaren.DaldaRenBaseViewHolder
import app.daldaren.DaldaRenClickListener
import app.daldaren.DaldaRenDiffCallback
import app.daldaren.DaldaRenFooterViewHolder
import app.daldaren.DaldaRenItemViewHolder
import app.daldaren.DaldaRenListener
import app.daldaren.DaldaRenPlaceholderViewHolder
import app.daldaren.DaldaRenSectionViewHolder
import app.daldaren.items.FeedbackItem
import app.daldaren.items.InfoLabelItem
import app.daldaren.items.LoadingItem
import app.daldaren.items.ReceivedMessage
import app.daldaren.items.SentMessage
import app.strings.initial
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.ListItemDaldaRenFeedbackViewBinding
import com.garvivik.driverapp.android.databinding.ListItemDaldaRenInfoLabelViewBinding
import com.garvivik.driverapp.android.databinding.ListItemDaldaRenLoadingViewBinding
import com.garvivik.driverapp.android.databinding.ListItemDaldaRenReceivedMessageViewBinding
import com.garvivik.driverapp.android.databinding.ListItemDaldaRenSentMessageViewBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import com.garvivik.driverapp.android.mobile.utils.showView
import shared.library.authentication.usecase.GetAccessTokenUseCase

internal class DaldaRenAdapter(
    @JvmField
    val listener: DaldaRenListener
) : ListAdapter<Any, DaldaRenBaseViewHolder>(DaldaRenDiffCallback.INSTANCE) {

    /**
     * Maps the item's runtime class to a view type, so any other class throws. For example, a list
     * [SentMessage, LoadingItem] yields types 2 and 1.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is ReceivedMessage -> AI_GENERATED_TEXT_VIEW
            is LoadingItem -> LOADING_VIEW
            is SentMessage -> USER_TEXT_VIEW
            is FeedbackItem -> FEEDBACK_VIEW
            is InfoLabelItem -> INFO_LABEL
            else -> throw IllegalStateException("Unknown type: ${item::class.java.simpleName}")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaldaRenBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Each view type maps to exactly one holder class. onBindViewHolder relies on this
            // pairing when it casts getItem(position).
            AI_GENERATED_TEXT_VIEW -> DaldaRenSectionViewHolder(
                ListItemDaldaRenReceivedMessageViewBinding.inflate(inflater, parent, false)
            )
            USER_TEXT_VIEW -> DaldaRenFooterViewHolder(
                ListItemDaldaRenSentMessageViewBinding.inflate(inflater, parent, false)
            )
            // The info label and loading rows share DaldaRenPlaceholderViewHolder, built from the
            // bare root view. onBindViewHolder has no branch for that holder, so their layouts are
            // shown as inflated.
            INFO_LABEL -> DaldaRenPlaceholderViewHolder(
                ListItemDaldaRenInfoLabelViewBinding.inflate(inflater, parent, false)
                    .root,
                )
            // The listeners are set here rather than in onBindViewHolder, so each feedback holder
            // gets them only once. Each receives this adapter and the holder, and the flag is 0
            // for the negative button and 1 for the positive one.
            FEEDBACK_VIEW -> {
                val binding = ListItemDaldaRenFeedbackViewBinding.inflate(inflater, parent, false)
                val viewHolder = DaldaRenItemViewHolder(binding)

                binding.listItemDaldaRenNegativeFeedbackButton.setOnClickListener(
                    DaldaRenClickListener(this, viewHolder, 0)
                )

                binding.listItemDaldaRenPositiveFeedbackButton.setOnClickListener(
                    DaldaRenClickListener(this, viewHolder, 1)
                )

                viewHolder
            }
            LOADING_VIEW -> DaldaRenPlaceholderViewHolder(
                ListItemDaldaRenLoadingViewBinding.inflate(inflater, parent, false).root
            )
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * Casts getItem(position) to the class that getItemViewType paired with this holder. A holder
     * class with no branch here is left unbound.
     */
    override fun onBindViewHolder(holder: DaldaRenBaseViewHolder, position: Int) {
        when (holder) {
            is DaldaRenSectionViewHolder -> {
                val item = getItem(position) as ReceivedMessage

                with(holder.binding) {
                    // LinkMovementMethod lets clickable spans in the reply text react to taps. The
                    // SPANNABLE buffer type keeps the text's spans.
                    listItemDaldaRenReceivedMessageText.movementMethod = LinkMovementMethod.getInstance()
                    listItemDaldaRenReceivedMessageText.setText(item.text, TextView.BufferType.SPANNABLE)

                    // Only replies with aiGenerated true show the label.
                    // DaldaRenAiResponseCallback creates its error message with false.
                    listItemDaldaRenReceivedMessageAiGeneratedLabel.setViewVisible(item.aiGenerated)
                }
            }
            is DaldaRenFooterViewHolder -> {
                val item = getItem(position) as SentMessage

                with(holder.binding) {
                    listItemDaldaRenSentMessageText.text = item.text
                    // With a profile, the placeholder shows the initials of the first and last
                    // name. Every bind then starts a new access-token request whose result goes to
                    // the image binder.
                    item.profile?.let { profileData ->
                        listItemDaldaRenSentMessageImagePlaceholder.text =
                            profileData.firstName.initial + profileData.lastName.initial
                        listItemDaldaRenSentMessageImagePlaceholder.showView()

                        GetAccessTokenUseCase().execute().subscribe(
                            null,
                            SentMessageProfileImageBinder(this, profileData)
                        )
                    } ?: run {
                        // INVISIBLE rather than GONE keeps both views' layout space, so rows
                        // without a profile keep the same alignment as rows with one.
                        listItemDaldaRenSentMessageImagePlaceholder.visibility = View.INVISIBLE
                        listItemDaldaRenSentMessageProfileImage.visibility = View.INVISIBLE
                    }
                }
            }
            is DaldaRenItemViewHolder -> {
                val item = getItem(position) as FeedbackItem

                with(holder.binding) {
                    // Once feedback is given, both buttons hide and the title switches to the
                    // confirmation string. A new FeedbackItem starts with given = false.
                    this.listItemDaldaRenNegativeFeedbackButton.setViewVisible(!item.given)
                    this.listItemDaldaRenPositiveFeedbackButton.setViewVisible(!item.given)
                    this.listItemDaldaRenFeedbackTitle.text = if (item.given) {
                        // The spread empty array passes no format arguments.
                        DriverApplication.context.getString(R.string.DaldaRen_FeedbackGivenMessage, *arrayOf<Any>())
                    } else {
                        DriverApplication.context.getString(R.string.DaldaRen_FeedbackTitle, *arrayOf<Any>())
                    }
                }
            }
        }
    }

    /** The rows shown now. */
    val items: List<Any> get() = currentList

    /** Shows the chat's rows; a copy is handed on, since the view model keeps adding to its list. */
    fun updateItems(items: Any) = submitList(ArrayList(items as List<*>))

    /**
     * These view type ids only need to be distinct within this adapter.
     */
    private companion object {
        const val AI_GENERATED_TEXT_VIEW = 0
        const val LOADING_VIEW = 1
        const val USER_TEXT_VIEW = 2
        const val FEEDBACK_VIEW = 3
        const val INFO_LABEL = 4
    }
}
