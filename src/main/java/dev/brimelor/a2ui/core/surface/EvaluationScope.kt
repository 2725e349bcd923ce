package dev.brimelor.a2ui.core.surface

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The data context a component is evaluated in: the surface's data model and the path that
 * relative bindings start from.
 *
 * Equal for the same data model and path, so that children lists rebuilt with the same content
 * compare equal.
 *
 * @property dataModel the surface's data model; held in snapshot state so that reads inside
 * `derivedStateOf` are tracked.
 * @property basePath the absolute path that relative bindings resolve against.
 */
@Stable
data class EvaluationScope(
    val dataModel: State<JsonElement>,
    val basePath: String = "/",
) {
    /**
     * Returns [path] as an absolute path: unchanged when it starts with `/`, else joined to
     * [basePath].
     */
    fun absolutePath(path: String): String =
        if (path.startsWith("/")) path else basePath.trimEnd('/') + "/" + path

    /**
     * Returns the value at the binding [path], or `null` when the data model has nothing there.
     * Numeric segments index arrays.
     */
    fun resolve(path: String): JsonElement? =
        absolutePath(path).split('/').filter { it.isNotEmpty() }
            .fold(dataModel.value as JsonElement?) { node, segment ->
                when (node) {
                    is JsonObject -> node[segment]
                    is JsonArray -> segment.toIntOrNull()?.let { node.getOrNull(it) }
                    else -> null
                }
            }
}
