package dev.brimelor.a2ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Renders a placeholder for the given [A2uiPlaceholderReason].
 */
interface A2uiPlaceholder {
    /**
     * Called during composition; the modifier has no default and must be passed.
     */
    @Composable
    fun Render(reason: A2uiPlaceholderReason, modifier: Modifier)
}
