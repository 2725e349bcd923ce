package dev.brimelor.a2ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import dev.brimelor.a2ui.core.protocol.A2uiJson
import dev.brimelor.a2ui.core.protocol.Action
import dev.brimelor.a2ui.core.protocol.CatalogDefinition
import dev.brimelor.a2ui.core.surface.EvaluationScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull

/**
 * One component of a surface, as it stands in the surface's components list
 * (`{"id": "repField", "component": "TextField", ...}`), read in an [EvaluationScope].
 *
 * Each lookup reads one property: a literal, or a `{"path": ...}` binding resolved in the scope.
 * Function calls (`{"call": ...}`) are not evaluated here and read as `null`.
 *
 * @param component the component's JSON object.
 * @param evaluationScope the data context its bindings resolve in.
 * @param catalog the catalog that declares the component's type.
 */
@Stable
class A2uiComponentScope(
    private val component: JsonObject,
    private val evaluationScope: EvaluationScope,
    private val catalog: CatalogDefinition = BasicCatalog.definition,
    // How many more levels of children may be resolved below this component; each child carries
    // one less, so that a surface whose ids form a cycle can be cut off.
    internal val budget: Int = 64,
) {
    /** The property [name], with a binding replaced by the value it points at. */
    private fun resolved(name: String): JsonElement? = when (val value = component[name]) {
        // Any other object, a function call among them, is not a value that can be read here.
        is JsonObject -> value["path"]?.asText()?.let(evaluationScope::resolve)
        else -> value
    }

    /** The property [name] as text; `null` when absent or not a primitive. */
    internal fun string(name: String): String? = resolved(name)?.asText()

    /** The property [name] as a number; `null` when absent or of another type. */
    internal fun number(name: String): Double? =
        (resolved(name) as? JsonPrimitive)?.takeUnless { it.isString }?.doubleOrNull

    /** The property [name] as a boolean; `null` when absent or of another type. */
    internal fun boolean(name: String): Boolean? =
        (resolved(name) as? JsonPrimitive)?.takeUnless { it.isString }?.booleanOrNull

    /** The property [name] as a list of strings; `null` when absent or not a list of primitives. */
    internal fun stringList(name: String): List<String>? =
        (resolved(name) as? JsonArray)?.map { it.asText() ?: return null }

    /** The property [name] decoded as an [Action]; `null` when absent. */
    internal fun action(name: String): Action? =
        component[name]?.let { A2uiJson.strict.decodeFromJsonElement(Action.serializer(), it) }

    /**
     * The property [name] as children: a single id, a list of ids or of objects that each hold a
     * `child` id, or a template `{"path": ..., "componentId": ...}` that gives one child per item
     * of the data list at that path, evaluated in the item's own scope.
     */
    internal fun children(name: String): List<A2uiChild> {
        fun child(id: String, scope: EvaluationScope = evaluationScope) =
            A2uiChild(id, scope, property = name, budget = budget - 1)
        return when (val value = component[name]) {
            is JsonPrimitive -> listOfNotNull(value.asText()?.let(::child))
            is JsonArray -> value.mapNotNull { item ->
                (if (item is JsonObject) item["child"] else item)?.asText()?.let(::child)
            }
            is JsonObject -> {
                val path = value["path"]?.asText() ?: return emptyList()
                val id = value["componentId"]?.asText() ?: return emptyList()
                val items = evaluationScope.resolve(path) as? JsonArray ?: return emptyList()
                val listPath = evaluationScope.absolutePath(path).trimEnd('/')
                items.indices.map { child(id, evaluationScope.copy(basePath = "$listPath/$it")) }
            }
            else -> emptyList()
        }
    }

    /**
     * Children of every property that the catalog declares for this component's type as a Child
     * or ChildList, in the catalog's order.
     */
    internal fun allChildren(): List<A2uiChild> {
        val schema = catalog.components[component["component"]?.asText()] ?: return emptyList()
        return schema.declaredProperties()
            .filter { (_, property) -> property.holdsChild() }
            .flatMap { (name, _) -> children(name) }
    }
}

/** The schema's properties, with those of each `allOf` part, in order. */
private fun JsonObject.declaredProperties(): List<Pair<String, JsonObject>> =
    (this["properties"] as? JsonObject).orEmpty().mapNotNull { (name, property) ->
        (property as? JsonObject)?.let { name to it }
    } + (this["allOf"] as? JsonArray).orEmpty().flatMap {
        (it as? JsonObject)?.declaredProperties().orEmpty()
    }

/** Whether the property schema refers to a Child or ChildList, itself or in its array items. */
private fun JsonObject.holdsChild(): Boolean {
    val ref = this["\$ref"]?.asText().orEmpty()
    val items = this["items"] as? JsonObject
    return ref.endsWith("/Child") || ref.endsWith("/ChildList") ||
        items != null && (items.holdsChild() || items.declaredProperties().any { it.second.holdsChild() })
}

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
