/*
 * Runs a sample surface through the composable readers without UI, printing one line each time a
 * component composes. Component looks up a component by id, reads the properties its type uses,
 * prints them, then composes each child under the scope its parent resolved, starting from root.
 * main composes over a snapshot-state data model, replaces the model once and settles, so the
 * lines after the marker reflect only recomposition.
 */
package dev.brimelor.a2ui.example

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dev.brimelor.a2ui.compose.A2uiClock
import dev.brimelor.a2ui.compose.A2uiComponentScope
import dev.brimelor.a2ui.compose.BasicCatalog
import dev.brimelor.a2ui.compose.Headless
import dev.brimelor.a2ui.compose.asText
import dev.brimelor.a2ui.compose.rememberAction
import dev.brimelor.a2ui.compose.rememberAllChildren
import dev.brimelor.a2ui.compose.rememberBoolean
import dev.brimelor.a2ui.compose.rememberChildren
import dev.brimelor.a2ui.compose.rememberString
import dev.brimelor.a2ui.compose.rememberStringList
import dev.brimelor.a2ui.core.surface.EvaluationScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/*
 * The README's example: a small surface, written in the shape of the basic catalog's own
 * examples, read as an app would. Each component prints a line when it composes, so the lines
 * after the data model changes show what recomposed, and only that.
 */

private val surface = Json.parseToJsonElement(
    """
    {
      "components": [
        {"id": "root", "component": "Column", "children": ["nameField", "agree", "toppings", "submit", "breedList"]},
        {"id": "nameField", "component": "TextField", "label": "Name", "value": {"path": "/form/name"}},
        {"id": "agree", "component": "CheckBox", "label": "I agree", "value": {"path": "/form/agree"}},
        {"id": "toppings", "component": "ChoicePicker", "options": [{"label": "Cheese", "value": "cheese"},
          {"label": "Olives", "value": "olives"}], "value": {"path": "/form/toppings"}},
        {"id": "submit", "component": "Button", "child": "submitText",
          "action": {"name": "submitForm", "context": {"form": "signup"}}},
        {"id": "submitText", "component": "Text", "text": "Send"},
        {"id": "breedList", "component": "List", "children": {"path": "/breeds", "componentId": "breedName"}},
        {"id": "breedName", "component": "Text", "text": {"path": "name"}}
      ],
      "dataModel": {
        "form": {"name": "Ada", "agree": true, "toppings": ["cheese"]},
        "breeds": [{"name": "Poodle"}, {"name": "Labrador"}]
      }
    }
    """,
).jsonObject

/**
 * Indexes components by id. A component with no id, or a non-primitive id, throws here before
 * anything composes.
 */
private val components: Map<String, JsonObject> = surface.getValue("components").jsonArray
    .map { it.jsonObject }
    .associateBy { it.getValue("id").asText()!! }

/** One component and, below it, its children, each in the scope that its parent resolved. */
@Composable
private fun Component(id: String, evaluationScope: EvaluationScope) {
    val component = components.getValue(id)
    // Keyed on id and scope, so the same A2uiComponentScope survives recompositions until either
    // changes. Because scopes compare by state and path, a rebuilt children list keeps the key
    // stable.
    val scope = remember(id, evaluationScope) { A2uiComponentScope(component, evaluationScope) }
    // A type with no branch below reads nothing, but its children still compose.
    val type = component.getValue("component").asText()
    val read = when (type) {
        "TextField" -> "label=${scope.rememberString("label")} value=${scope.rememberString("value")}"
        "CheckBox" -> "label=${scope.rememberString("label")} value=${scope.rememberBoolean("value")}"
        "ChoicePicker" -> "value=${scope.rememberStringList("value")}"
        "Button" -> "action=${scope.rememberAction("action")}"
        "Text" -> "text=${scope.rememberString("text")}"
        else -> null
    }
    // Only List expands a data template; every other type gathers children from all its child
    // properties.
    val children = if (type == "List") scope.rememberChildren("children") else scope.rememberAllChildren()
    // An empty children list prints nothing rather than empty brackets.
    val shown = children.ifEmpty { null }
        ?.joinToString(prefix = "children=[", postfix = "]") { "${it.componentId} at ${it.evaluationScope.basePath}" }
    println(listOfNotNull("$id ($type at ${evaluationScope.basePath})", read, shown).joinToString(" "))
    for (child in children) {
        // Keyed by the child value, so a child with the same id and scope keeps its composition
        // when the list grows.
        key(child) { Component(child.componentId, child.evaluationScope) }
    }
}

fun main() {
    println("catalog: ${BasicCatalog.id}")
    println("now: ${A2uiClock.system.nowIso8601()}")
    // The whole model sits in one state, so a replacement is a single write that each binding
    // re-reads.
    val dataModel = mutableStateOf(surface.getValue("dataModel"))
    Headless.run({ Component("root", EvaluationScope(dataModel)) }) {
        println("-- data model replaced: a new name and a third breed --")
        // Only /form/name changes and one breed is appended; agree and toppings keep their values.
        dataModel.value = Json.parseToJsonElement(
            """
            {
              "form": {"name": "Grace", "agree": true, "toppings": ["cheese"]},
              "breeds": [{"name": "Poodle"}, {"name": "Labrador"}, {"name": "Beagle"}]
            }
            """,
        )
        // Without settle, the changes block would end and dispose of the composition before the
        // new model recomposed.
        settle()
    }
}
