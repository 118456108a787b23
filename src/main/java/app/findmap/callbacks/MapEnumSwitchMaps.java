/*
 * Fills four ordinal lookup arrays in one static initializer, one each for map schemes, marker
 * action types, gesture states and marker types. Each array is sized to its enum's constant count.
 * Listed constants get consecutive codes starting at 1, and unlisted ones keep 0, which a switch
 * reading the array treats as its default case. Every assignment has its own NoSuchFieldError
 * catch, so a constant that no longer exists at load time only leaves its slot at 0.
 */
package app.findmap.callbacks;

import com.here.sdk.gestures.GestureState;
import com.here.sdk.mapview.MapScheme;

import shared.library.map.domain.MapMarkerActionType;
import shared.library.map.domain.MapMarkerType;

/**
 * Ordinal lookup tables used by switch statements over the map enums.
 */
public abstract class MapEnumSwitchMaps {
   public static final int[] $SwitchMap$com$here$sdk$mapview$MapScheme;
   public static final int[] $SwitchMap$shared$library$map$domain$MapMarkerActionType;
   public static final int[] $SwitchMap$com$here$sdk$gestures$GestureState;
   public static final int[] $SwitchMap$shared$library$map$domain$MapMarkerType;

   static {
      int[] schemes = new int[MapScheme.values().length];

      try {
         // For example, with NORMAL_DAY, NORMAL_NIGHT and HYBRID_DAY mapped to 1, 2 and 3, every
         // other scheme reads 0 from this array.
         schemes[MapScheme.NORMAL_DAY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         schemes[MapScheme.NORMAL_NIGHT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         schemes[MapScheme.HYBRID_DAY.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      $SwitchMap$com$here$sdk$mapview$MapScheme = schemes;
      // The six action types get codes 1 to 6 in the order listed here, regardless of their
      // ordinals.
      int[] actionTypes = new int[MapMarkerActionType.values().length];

      try {
         actionTypes[MapMarkerActionType.REPLACE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         actionTypes[MapMarkerActionType.ADD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         actionTypes[MapMarkerActionType.REMOVE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         actionTypes[MapMarkerActionType.LOADING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         actionTypes[MapMarkerActionType.IGNORE_REQUEST_FAIL.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         actionTypes[MapMarkerActionType.IGNORE_EMPTY_RESPONSE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
         ;
      }

      $SwitchMap$shared$library$map$domain$MapMarkerActionType = actionTypes;
      int[] gestureStates = new int[GestureState.values().length];

      // END is the only gesture state mapped, so any other state reads 0 and goes to the default
      // branch.
      try {
         gestureStates[GestureState.END.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      $SwitchMap$com$here$sdk$gestures$GestureState = gestureStates;
      int[] markerTypes = new int[MapMarkerType.values().length];

      try {
         markerTypes[MapMarkerType.CHARGE_POINT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         markerTypes[MapMarkerType.WORKSHOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      $SwitchMap$shared$library$map$domain$MapMarkerType = markerTypes;
   }
}
