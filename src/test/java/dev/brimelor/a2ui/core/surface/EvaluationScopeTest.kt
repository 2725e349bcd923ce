/*
 * Checks EvaluationScope path resolution and equality over one shared data model holding two
 * breeds.
 */
package dev.brimelor.a2ui.core.surface

import androidx.compose.runtime.mutableStateOf
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

class EvaluationScopeTest {
    private val model = mutableStateOf(Json.parseToJsonElement("""{"breeds": [{"url": "a.jpg"}, {"url": "b.jpg"}]}"""))

    @Test
    fun `paths resolve from the root or the base path, index arrays, and give null when absent`() {
        // Based at the second breed, so the relative "url" means /breeds/1/url, while absolute
        // paths ignore the base.
        val item = EvaluationScope(model, "/breeds/1")
        assertEquals(JsonPrimitive("b.jpg"), item.resolve("url"))
        assertEquals(JsonPrimitive("a.jpg"), item.resolve("/breeds/0/url"))
        // "/" splits into no segments, so resolve returns the whole model.
        assertEquals(model.value, EvaluationScope(model).resolve("/"))
        // An out-of-range index, a non-numeric array segment, a step below a string and an absent
        // key each give null.
        for (missing in listOf("/breeds/2/url", "/breeds/first", "url/more", "/none")) {
            assertNull(item.resolve(missing), missing)
        }
    }

    @Test
    fun `scopes over the same data model and path are equal`() {
        assertEquals(EvaluationScope(model, "/breeds/0"), EvaluationScope(model, "/breeds/0"))
        // Equality compares the State object rather than its content: a new state holding the same
        // value makes a different scope.
        assertNotEquals(EvaluationScope(mutableStateOf(model.value), "/breeds/0"), EvaluationScope(model, "/breeds/0"))
    }
}
