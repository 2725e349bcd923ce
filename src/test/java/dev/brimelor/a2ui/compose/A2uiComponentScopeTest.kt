/*
 * Exercises A2uiComponentScope's composable readers inside a Headless composition. Each test
 * builds a component from JSON, with an EvaluationScope over a snapshot-state data model. It reads
 * values during composition and asserts on what was captured after the composition is gone.
 * Changes to the data model are written in the changes block and followed by settle(), so
 * recomposition has finished before the assertions run. The readers cover strings, numbers,
 * booleans, string lists, actions and child lists, including template children whose scopes are
 * rebased onto each array item.
 */
package dev.brimelor.a2ui.compose

import androidx.compose.runtime.mutableStateOf
import dev.brimelor.a2ui.core.protocol.Action
import dev.brimelor.a2ui.core.surface.EvaluationScope
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class A2uiComponentScopeTest {
    /**
     * Parses JSON text with the default Json configuration.
     */
    private fun json(text: String): JsonElement = Json.parseToJsonElement(text)

    /**
     * Wraps a component literal in a scope over its own fresh data model, for tests that never
     * change the model.
     */
    private fun scope(component: String, model: JsonElement = json("{}")) =
        A2uiComponentScope(json(component).jsonObject, EvaluationScope(mutableStateOf(model)))

    @Test
    fun `a bound string recomposes when its value changes and only then`() {
        val model = mutableStateOf(json("""{"form": {"rep": "John Doe", "value": 1500}}"""))
        val field = A2uiComponentScope(
            json("""{"id": "repField", "component": "TextField", "value": {"path": "/form/rep"}}""").jsonObject,
            EvaluationScope(model),
        )
        val seen = mutableListOf<String?>()
        // Each composition appends the value it reads. The first change touches only /form/value,
        // which the field does not bind, so only the later change to /form/rep should compose
        // again.
        Headless.run({ seen += field.rememberString("value") }) {
            model.value = json("""{"form": {"rep": "John Doe", "value": 2000}}""")
            settle()
            model.value = json("""{"form": {"rep": "Jane Roe", "value": 2000}}""")
            settle()
        }
        // Two entries, not three: one for the initial composition and one for the /form/rep
        // change, with none for the unrelated update.
        assertEquals(listOf<String?>("John Doe", "Jane Roe"), seen)
    }

    @Test
    fun `typed reads take literals and bindings, and give null for other types, calls and absence`() {
        // Literals (min, options, label, action) sit beside bindings (value, on, tags); check
        // holds a function call rather than a value.
        val slider = scope(
            """{"id": "s", "component": "Slider", "min": 0, "value": {"path": "/n"},
                "on": {"path": "/flag"}, "options": ["a", "b"], "tags": {"path": "/tags"}, "label": "12",
                "check": {"call": "required"}, "action": {"name": "submit", "context": {"k": 1}}}""",
            json("""{"n": 2.5, "flag": true, "tags": ["x"]}"""),
        )
        // Filled during composition and read after Headless.run has disposed of the composition.
        var read = emptyList<Any?>()
        Headless.run({
            with(slider) {
                read = listOf(
                    rememberNumber("min"), rememberNumber("value"), rememberBoolean("on"),
                    rememberStringList("options"), rememberStringList("tags"), rememberAction("action"),
                    rememberNumber("label"), rememberBoolean("label"), rememberString("check"),
                    rememberString("absent"), rememberAction("absent"),
                )
            }
        })
        val action = Action("submit", buildJsonObject { put("k", 1) })
        // In read order: the literal 0 reads as 0.0, /n gives 2.5, /flag gives true, and both
        // lists give strings. The string "12" gives null as a number and as a boolean, the call
        // gives null as a string, and absent keys give null for any reader.
        assertEquals(
            listOf(0.0, 2.5, true, listOf("a", "b"), listOf("x"), action, null, null, null, null, null),
            read,
        )
    }

    @Test
    fun `a template gives one child per data item, evaluated in that item's scope`() {
        // Starts with two breeds; the change appends a third, so the template must produce another
        // child.
        val model = mutableStateOf(json("""{"breeds": [{"url": "poodle.jpg"}, {"url": "lab.jpg"}]}"""))
        val list = A2uiComponentScope(
            json("""{"id": "breedList", "component": "List",
                "children": {"path": "/breeds", "componentId": "breedTemplate"}}""").jsonObject,
            EvaluationScope(model),
        )
        // The template's url binding is relative, so it resolves against each child's basePath
        // rather than the root.
        val image = json("""{"id": "breedTemplate", "component": "Image", "url": {"path": "url"}}""").jsonObject
        var children = emptyList<A2uiChild>()
        var urls = emptyList<String?>()
        Headless.run({
            children = list.rememberChildren("children")
            // Child scopes are rebuilt on every composition, so urls always follows the latest
            // children list.
            urls = children.map { A2uiComponentScope(image, it.evaluationScope).rememberString("url") }
        }) {
            model.value = json("""{"breeds": [{"url": "poodle.jpg"}, {"url": "lab.jpg"}, {"url": "pug.jpg"}]}""")
            settle()
        }
        // One child per array item, each based at its index: three items after the change give
        // /breeds/0 through /breeds/2.
        assertEquals(listOf("/breeds/0", "/breeds/1", "/breeds/2"), children.map { it.evaluationScope.basePath })
        // Every generated child reuses the single template id.
        assertEquals(setOf("breedTemplate"), children.map { it.componentId }.toSet())
        assertEquals(listOf("poodle.jpg", "lab.jpg", "pug.jpg"), urls)
    }

    @Test
    fun `children come from an id, an id list, tab objects, and the catalog's child properties`() {
        val column = scope("""{"id": "root", "component": "Column", "children": ["a", "b"]}""")
        val tabs = scope(
            """{"id": "t", "component": "Tabs",
                "tabs": [{"title": "One", "child": "c"}, {"title": "Two", "child": "d"}]}""",
        )
        val button = scope("""{"id": "ok", "component": "Button", "child": "okText", "action": {"name": "ok"}}""")
        val modal = scope("""{"id": "m", "component": "Modal", "content": "body", "trigger": "open"}""")
        // Cleared at the start of each composition, so a recomposition cannot leave duplicate
        // entries.
        val read = mutableListOf<List<Pair<String, String>>>()
        Headless.run({
            read.clear()
            for (children in listOf(
                column.rememberChildren("children"), column.rememberChildren("absent"),
                tabs.rememberAllChildren(), button.rememberAllChildren(), modal.rememberAllChildren(),
            )) {
                // Pairs each child id with the property it came from.
                read += children.map { it.componentId to it.property }
            }
        })
        // An absent property gives an empty list, and tab objects contribute their child ids under
        // tabs. The Modal literal lists content before trigger, yet the result does not follow the
        // literal's key order.
        assertEquals(
            listOf(
                listOf("a" to "children", "b" to "children"),
                emptyList(),
                listOf("c" to "tabs", "d" to "tabs"),
                listOf("okText" to "child"),
                // The catalog declares trigger before content.
                listOf("open" to "trigger", "body" to "content"),
            ),
            read,
        )
    }

    @Test
    fun `asText gives a primitive's content and null for JsonNull, objects and arrays`() {
        // A number gives its literal text, so 1500 reads as "1500"; JsonNull gives null, not the
        // text "null".
        assertEquals("John", JsonPrimitive("John").asText())
        assertEquals("1500", JsonPrimitive(1500).asText())
        assertNull(JsonNull.asText())
        assertNull(json("""{"a": 1}""").asText())
        assertNull(json("""["a"]""").asText())
    }
}
