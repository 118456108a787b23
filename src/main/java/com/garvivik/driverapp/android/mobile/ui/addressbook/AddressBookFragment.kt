/*
 * Shows an address-book status screen driven by the booleans that AddressBookViewModel posts in
 * its LiveData. While the state is loading, both buttons are hidden and a progress view is shown.
 * On success, a banner appears, and the flag picks the button title and whether the remove button
 * is visible. A failure leaves the views as they were. initContent asks the view model to run its
 * check again.
 */
package com.garvivik.driverapp.android.mobile.ui.addressbook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base.BaseToolbarFragment
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentAddressBookBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.enums.BannerType
import com.garvivik.driverapp.android.mobile.utils.setViewVisible
import delegates.createHelper
import app.addressbook.ui.AddressBookClickListener
import livedata.observeLiveData
import app.result.FailureState
import app.result.LoadingState
import app.result.SuccessState

class AddressBookFragment : BaseToolbarFragment(
    false,
    DriverApplication.instance.getString(R.string.address_book_title, *emptyArray<Any>()),
    11,
) {
    private var binding: FragmentAddressBookBinding by createHelper<FragmentAddressBookBinding>()

    private val viewModel: AddressBookViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The binding is set here, before the listeners and observer below read it.
        binding = FragmentAddressBookBinding.inflate(inflater, null, false)

        // Both buttons use the same listener type and differ only by its integer argument.
        binding.addressBook.setOnClickListener(AddressBookClickListener(this, 0))
        binding.removeBanner.setOnClickListener(AddressBookClickListener(this, 1))

        // Observing with viewLifecycleOwner ties updates to this view's lifetime, not the
        // fragment's.
        viewModel.addressBook.observeLiveData(viewLifecycleOwner) {
            when (it) {
                LoadingState -> {
                    binding.addressBook.setViewVisible(false)
                    binding.removeBanner.setViewVisible(false)
                    binding.progress.setViewVisible(true)
                }

                is SuccessState -> {
                    // The banner is shown on every success, whether the flag is true or false.
                    showBanner(BannerType.RETRIEVE_DATA)

                    binding.progress.setViewVisible(false)
                    binding.addressBook.setViewVisible(true)
                    // For example, SuccessState(false) hides the remove button and shows the
                    // no-permission title.
                    binding.removeBanner.setViewVisible(it.data)
                    binding.addressBook.setText(
                        if (it.data) {
                            DriverApplication.instance.getString(R.string.address_book_title, *emptyArray<Any>())
                        } else {
                            DriverApplication.instance.getString(
                                R.string.address_book_no_permission_title,
                                *emptyArray<Any>(),
                            )
                        }
                    )
                }

                is FailureState -> {
                }
            }
        }

        return binding.root
    }

    override fun initContent() {
        viewModel.getAddressBook()
    }
}
