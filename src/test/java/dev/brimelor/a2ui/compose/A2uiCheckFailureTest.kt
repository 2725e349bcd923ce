/*
 * Checks that two A2uiCheckFailure values built from the same three arguments are equal, and that
 * changing only the severity makes them differ.
 */
package dev.brimelor.a2ui.compose

import dev.brimelor.a2ui.core.protocol.Severity
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class A2uiCheckFailureTest {
    @Test
    fun `check failures compare by value`() {
        val failure = A2uiCheckFailure("Required", "required", Severity.ERROR)
        assertEquals(A2uiCheckFailure("Required", "required", Severity.ERROR), failure)
        assertNotEquals(failure.copy(severity = Severity.WARNING), failure)
    }
}
