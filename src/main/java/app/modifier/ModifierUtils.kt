/*
 * Lets a modifier be built during composition: composed appends a ComposedModifier holding a
 * factory, and materialize later runs each factory with the current Composer.
 */
package app.modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

fun Modifier.composed(
    factory: @Composable Modifier.() -> Modifier,
): Modifier = then(
    ComposedModifier(factory)
)

// Replaces every composed modifier in the chain with the modifier its factory produces.
fun Composer.materialize(modifier: Modifier): Modifier {
    // A chain with no composed element comes back unchanged, skipping the group.
    if (modifier.all { it !is ComposedModifier }) return modifier
    startReplaceableGroup(1219399079)
    val materialized = modifier.fold<Modifier>(Modifier) { acc, element ->
        var result: Modifier = element
        if (result is ComposedModifier) {
            @Suppress("UNCHECKED_CAST")
            val factory = result.factory as Modifier.(Composer, Int) -> Modifier
            // Recursing also expands any composed modifiers the factory itself returns.
            result = materialize(factory(Modifier, this, 0))
        }
        acc.then(result)
    }
    endReplaceableGroup()
    return materialized
}
