/*
 * Checks that the system clock's ISO-8601 text ends in Z and parses to an instant at most a minute
 * old.
 */
package dev.brimelor.a2ui.compose

import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertTrue

class A2uiClockTest {
    @Test
    fun `the system clock gives the current instant in UTC`() {
        val now = A2uiClock.system.nowIso8601()
        assertTrue(now.endsWith("Z"), now)
        assertTrue(Instant.parse(now) >= Instant.now().minusSeconds(60), now)
    }
}
