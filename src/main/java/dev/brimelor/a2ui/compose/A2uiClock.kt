package dev.brimelor.a2ui.compose

import kotlin.time.Clock

/**
 * Supplies the current instant as an ISO-8601 UTC string.
 *
 * [system] is the live default; substitute a fixed implementation in tests.
 */
public fun interface A2uiClock {
    /** Returns the current instant as an ISO-8601 UTC string. */
    public fun nowIso8601(): String

    /**
     * Holding the default here lets callers reach it as A2uiClock.system without creating an
     * instance.
     */
    public companion object {
        /** The live system clock, rendered in UTC via the standard ISO-8601 string. */
        public val system: A2uiClock = A2uiClock { Clock.System.now().toString() }
    }
}
