package base

/**
 * The sheet that shows a sign-out failure (BaseBottomSheetLogoutDialogFragment hands it the error).
 */
interface LogoutNetworkErrorListener
