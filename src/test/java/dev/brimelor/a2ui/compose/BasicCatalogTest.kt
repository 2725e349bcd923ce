/*
 * Cross-checks the embedded catalog against its source text: id must equal the raw catalogId, and
 * the decoded definition must keep every component key.
 */
package dev.brimelor.a2ui.compose

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class BasicCatalogTest {
    @Test
    fun `the embedded catalog parses strictly and id is its catalogId`() {
        val raw = Json.parseToJsonElement(BasicCatalog.source).jsonObject
        assertEquals(raw.getValue("catalogId").jsonPrimitive.content, BasicCatalog.id)
        assertEquals(raw.getValue("components").jsonObject.keys, BasicCatalog.definition.components.keys)
    }
}
