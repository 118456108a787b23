package com.garvivik.driverapp.android.mobile.utils

import android.widget.ImageView

/** Loads [url] through the disk-cached image loader, with no placeholders (lesson images). */
fun ImageView.loadImageCacheable(url: String?) = loadImageWithDrawables(url, null, null)
