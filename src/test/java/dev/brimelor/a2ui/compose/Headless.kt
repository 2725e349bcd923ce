/*
 * Hosts a Compose composition with no UI, so composable reads can be driven from plain JVM code.
 * run starts a Recomposer inside runBlocking, with a frame clock that fires at once. It composes
 * into an applier that discards every node, then hands a Headless to the changes block. settle
 * pushes snapshot writes to the recomposer and waits for it to go idle.
 */
package dev.brimelor.a2ui.compose

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield

/**
 * The host's part, shared by the tests and the example: a Compose composition with no UI, where
 * an app's window would hold one. Frames run at once, on the calling thread.
 */
class Headless private constructor(private val recomposer: Recomposer) {
    /** Sends the snapshot state changes made so far, and waits until they have recomposed. */
    suspend fun settle() {
        // Writes made outside a snapshot reach the recomposer only once apply notifications are
        // sent; without this, awaitIdle could return before anything recomposed.
        Snapshot.sendApplyNotifications()
        recomposer.awaitIdle()
    }

    /** Nothing is emitted: the helpers under test only read state during composition. */
    private object NoNodes : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) = Unit
        override fun insertBottomUp(index: Int, instance: Unit) = Unit
        override fun remove(index: Int, count: Int) = Unit
        override fun move(from: Int, to: Int, count: Int) = Unit
        override fun onClear() = Unit
    }

    /**
     * Calls each frame callback immediately with the current nano time, so recomposition never
     * waits for a display frame.
     */
    private object ImmediateFrames : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
            onFrame(System.nanoTime())
    }

    companion object {
        /** Composes [content], then runs [changes], then disposes of the composition. */
        fun run(content: @Composable () -> Unit, changes: suspend Headless.() -> Unit = {}): Unit =
            runBlocking<Unit>(ImmediateFrames) {
                // Shares runBlocking's context, so recomposition runs on the calling thread, and
                // cancelling it in finally lets runBlocking return.
                val recomposer = Recomposer(coroutineContext)
                launch { recomposer.runRecomposeAndApplyChanges() }
                // Lets the recomposer start watching snapshot changes before any are made.
                yield()
                val composition = Composition(NoNodes, recomposer)
                // The composition is disposed and the recomposer cancelled even when content or
                // changes throw.
                try {
                    composition.setContent(content)
                    Headless(recomposer).changes()
                } finally {
                    composition.dispose()
                    recomposer.cancel()
                }
            }
    }
}
