/*
 * Keeps a list of hover, focus and press interactions that have started and not yet ended, acting
 * as a FlowCollector fed from an interaction flow. Each start event adds itself, and each end
 * event removes the start event it carries.
 */
package app.elevation

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/**
 * check which is interacting with our application
 * and then update our lists accordingly
 */
class InteractionEmitter(
    private val interactions: SnapshotStateList<Interaction>
) : FlowCollector<Interaction> {
    /**
     * Interaction types matched by no arm here, such as drags, leave the list unchanged.
     */
    override suspend fun emit(value: Interaction) {
        when (value) {
            is HoverInteraction.Enter -> {
                interactions.add(value)
            }
            is HoverInteraction.Exit -> {
                interactions.remove(value.enter)
            }
            is FocusInteraction.Focus -> {
                interactions.add(value)
            }
            is FocusInteraction.Unfocus -> {
                interactions.remove(value.focus)
            }
            is PressInteraction.Press -> {
                interactions.add(value)
            }
            is PressInteraction.Release -> {
                // Removing a press that is no longer in the list leaves the list as it is.
                interactions.remove(value.press)
            }
            is PressInteraction.Cancel -> {
                interactions.remove(value.press)
            }
        }
    }
}
