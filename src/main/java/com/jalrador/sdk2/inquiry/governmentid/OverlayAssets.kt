/*
 * Holds two drawable resource ids, one for a hint animation and one for a guide.
 */
package com.jalrador.sdk2.inquiry.governmentid

import androidx.annotation.DrawableRes

data class OverlayAssets(
    @DrawableRes val hintAnimation: Int,
    @DrawableRes val guideDrawable: Int
)
