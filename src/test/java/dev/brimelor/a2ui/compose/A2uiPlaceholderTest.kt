/*
 * Checks that a caller-supplied A2uiPlaceholder is composed through Render and receives exactly
 * the reason passed in.
 */
package dev.brimelor.a2ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.test.Test
import kotlin.test.assertEquals

class A2uiPlaceholderTest {
    @Test
    fun `a caller's placeholder renders in composition with the reason it is given`() {
        val shown = mutableListOf<A2uiPlaceholderReason>()
        val placeholder = object : A2uiPlaceholder {
            @Composable
            override fun Render(reason: A2uiPlaceholderReason, modifier: Modifier) {
                shown += reason
            }
        }
        // Composes once with no later changes, so exactly one reason is recorded.
        Headless.run({ placeholder.Render(A2uiPlaceholderReason.MISSING_COMPONENT, Modifier) })
        assertEquals(listOf(A2uiPlaceholderReason.MISSING_COMPONENT), shown)
    }
}
