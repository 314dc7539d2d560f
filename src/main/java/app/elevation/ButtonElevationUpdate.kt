/*
 * Moves an elevation Animatable to targetElevation, either animating or snapping. update matches
 * the current Dp value against the pressed, hovered and focused elevations to infer an
 * interaction. It then picks a spec: a non-null lastInteraction decides alone, and only when it is
 * null is the inferred one used. With no spec found, the value snaps.
 */
package app.elevation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ButtonElevationUpdate(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val elevations: ButtonElevationValues,
    private val targetElevation: Float,
    private val lastInteraction: Interaction?
) {
    suspend fun update() {
        var target: Interaction? = null
        val current = animatable.value

        // Arms are tried in order, so if pressed and hovered share one value, Press wins; a value
        // matching none leaves target null.
        when (current) {
            elevations.pressed -> {
                target = PressInteraction.Press(Offset.Zero)
            }
            elevations.hovered -> {
                target = HoverInteraction.Enter()
            }
            elevations.focused -> {
                target = FocusInteraction.Focus()
            }
        }

        var animation: AnimationSpec<Dp>? = null
        // When lastInteraction is one of these four start kinds, defaultElevationSpec is used; any
        // other non-null interaction, such as a release, yields no spec and so a snap.
        if (lastInteraction != null) {
            animation =
                if (lastInteraction is PressInteraction.Press ||
                    lastInteraction is DragInteraction.Start ||
                    lastInteraction is HoverInteraction.Enter ||
                    lastInteraction is FocusInteraction.Focus
                ) {
                    defaultElevationSpec
                } else {
                    null
                }
        } else if (target != null) {
            // Example: with lastInteraction null and current equal to elevations.hovered, target
            // is HoverInteraction.Enter, so hoveredElevationSpec animates to targetElevation.
            animation =
                if (target is PressInteraction.Press || target is DragInteraction.Start) {
                    pressedElevationSpec
                } else if (target is HoverInteraction.Enter) {
                    hoveredElevationSpec
                } else if (target is FocusInteraction.Focus) {
                    pressedElevationSpec
                } else {
                    null
                }
        }

        if (animation != null) {
            animatable.animateTo(targetElevation.dp, animation)
        } else {
            animatable.snapTo(targetElevation.dp)
        }
    }
}
