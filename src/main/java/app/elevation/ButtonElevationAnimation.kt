/*
 * Jumps the given Animatable straight to targetElevation as Dp, with no animation in between, each
 * time animate is called.
 */
package app.elevation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * snap the animatable to our target elevation
 * [targetElevation]
 */
class ButtonElevationAnimation(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val targetElevation: Float
) {
    suspend fun animate() {
        animatable.snapTo(targetElevation.dp)
    }
}
