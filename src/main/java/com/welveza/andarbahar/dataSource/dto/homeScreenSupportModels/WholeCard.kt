/*
 * Groups the four views of one card: back layout and image, front image and layout.
 */
package com.welveza.andarbahar.dataSource.dto.homeScreenSupportModels

import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

data class WholeCard(
    val cardBackView: ConstraintLayout,
    val backCardImageView: ImageView,
    val frontCardImageView: ImageView,
    val cardFrontView: FrameLayout
)
