/*
 * Root type for address book errors, all built with AppErrorType.GENERIC_ERROR and null.
 */
package shared.library.addressbook

import shared.library.AppError
import shared.library.AppErrorType

sealed class AddressBookError : AppError(AppErrorType.GENERIC_ERROR, null)
