package bottomsheet

/** The find map sheets' state callback, under the name the map style sheet uses. */
typealias BottomSheetCallbackHandler = callback.SheetStateCallback
