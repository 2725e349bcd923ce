package dev.brimelor.a2ui.core.protocol

import kotlinx.serialization.json.Json

/**
 * The JSON configurations that A2UI messages and catalogs are decoded with.
 */
object A2uiJson {
    /**
     * Refuses unknown keys, so that a catalog or action whose shape drifts from its declared type
     * fails on decoding instead of losing the keys silently.
     */
    val strict: Json = Json { ignoreUnknownKeys = false }
}
