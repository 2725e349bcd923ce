package dev.brimelor.a2ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.brimelor.a2ui.core.protocol.Severity
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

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
        Headless.run({ placeholder.Render(A2uiPlaceholderReason.MISSING_COMPONENT, Modifier) })
        assertEquals(listOf(A2uiPlaceholderReason.MISSING_COMPONENT), shown)
    }

    @Test
    fun `check failures compare by value`() {
        val failure = A2uiCheckFailure("Required", "required", Severity.ERROR)
        assertEquals(A2uiCheckFailure("Required", "required", Severity.ERROR), failure)
        assertNotEquals(failure.copy(severity = Severity.WARNING), failure)
    }
}
