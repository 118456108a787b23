package com.garvivik.driverapp.android.mobile.ui.servicebooking

/**
 * The form the Kotlin screens call BookServiceViewModel's static markServiceEventAsSeen in.
 */
fun BookServiceViewModel.markServiceEventAsSeen(serviceEventId: String) =
    BookServiceViewModel.markServiceEventAsSeen(serviceEventId)

/** The accept screen's name for the view model's accept-proposal callback. */
internal typealias AcceptBookingProposalCallback = BookServiceViewModelAcceptBookingProposal1
