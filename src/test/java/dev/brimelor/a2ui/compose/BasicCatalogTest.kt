package dev.brimelor.a2ui.compose

import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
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

    @Test
    fun `the system clock gives the current instant in UTC`() {
        val now = A2uiClock.system.nowIso8601()
        assertTrue(now.endsWith("Z"), now)
        assertTrue(Instant.parse(now) >= Instant.now().minusSeconds(60), now)
    }
}
