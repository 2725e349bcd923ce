package dev.brimelor.a2ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import dev.brimelor.a2ui.core.protocol.Action
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Reactive access for [A2uiComponentScope]: each helper wraps the scope lookup in
 * `derivedStateOf`, remembered per scope and name, so callers recompose only when the
 * resolved value changes.
 */

@Composable
fun A2uiComponentScope.rememberString(name: String): String? {
    // Keyed on scope and name, so a new scope or name builds fresh derived state instead of
    // reusing a lookup tied to the old one. Only snapshot state read inside the lookup triggers
    // re-evaluation.
    val value = remember(this, name) { derivedStateOf { string(name) } }
    return value.value
}

@Composable
fun A2uiComponentScope.rememberNumber(name: String): Double? {
    val value = remember(this, name) { derivedStateOf { number(name) } }
    return value.value
}

@Composable
fun A2uiComponentScope.rememberBoolean(name: String): Boolean? {
    val value = remember(this, name) { derivedStateOf { boolean(name) } }
    return value.value
}

@Composable
fun A2uiComponentScope.rememberStringList(name: String): List<String>? {
    // Results are compared with equals, so a newly built list holding the same strings does not
    // recompose the caller.
    val value = remember(this, name) { derivedStateOf { stringList(name) } }
    return value.value
}

@Composable
fun A2uiComponentScope.rememberAction(name: String): Action? {
    val value = remember(this, name) { derivedStateOf { action(name) } }
    return value.value
}

@Composable
fun A2uiComponentScope.rememberChildren(name: String): List<A2uiChild> {
    val value = remember(this, name) { derivedStateOf { children(name) } }
    return value.value
}

@Composable
fun A2uiComponentScope.rememberAllChildren(): List<A2uiChild> {
    // Keyed on the scope alone, since there is no name to track.
    val value = remember(this) { derivedStateOf { allChildren() } }
    return value.value
}

/**
 * Returns the primitive's content, or `null` for `JsonNull`, objects and arrays.
 */
fun JsonElement.asText(): String? = when (this) {
    is JsonPrimitive -> if (this is JsonNull) null else contentOrNull
    else -> null
}
