// Stand-in for com.here.sdk.gestures.GestureState of the HERE SDK (no registry serves it): the phase of
// a continuous gesture.
package com.here.sdk.gestures

enum class GestureState { BEGIN, UPDATE, END, CANCEL }
