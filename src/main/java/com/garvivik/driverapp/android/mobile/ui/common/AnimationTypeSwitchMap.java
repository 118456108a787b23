/*
 * Builds a lookup table from AnimationType ordinals to small case numbers: EXPANDING maps to 1,
 * COLLAPSING to 2, and any other constant keeps the default 0.
 */
package com.garvivik.driverapp.android.mobile.ui.common;

/**
 * Maps {@link AnimationType} ordinals to switch case indices.
 */
public abstract class AnimationTypeSwitchMap {
	public static final int[] $SwitchMap$com$scania$driverapp$android$mobile$ui$common$AnimationType;

	static {
		int[] map = new int[AnimationType.values().length];
		// Each entry is guarded on its own, so a constant that is absent at runtime leaves only
		// its slot at 0 and does not stop the table from being built.
		try {
			map[AnimationType.EXPANDING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[AnimationType.COLLAPSING.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$scania$driverapp$android$mobile$ui$common$AnimationType = map;
	}
}
