package app.elevation

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * declare code block for coroutine for collect all the interactions of
 * button and update them in our interactions list which is editable
 * at runtime till the button lifecycle
 */
class ButtonElevationInteractions(
    private val interactionSource: InteractionSource,
    private val interactions: SnapshotStateList<Interaction>
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled, feeding every
     * interaction through InteractionEmitter.
     */
    suspend fun collectInteractions() {
        interactionSource.interactions.collect(InteractionEmitter(interactions))
    }
}
