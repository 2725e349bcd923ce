package dev.brimelor.a2ui.core.protocol

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * A component catalog: the JSON Schema that names the components and functions a surface may use.
 *
 * Every top-level key of a catalog is declared, since [A2uiJson.strict] refuses unknown ones. The
 * schemas stay JSON objects, keyed by name in the catalog's order.
 *
 * @property schema the JSON Schema dialect (`$schema`).
 * @property schemaId the schema's own URI (`$id`).
 * @property protocolVersion the A2UI protocol version the catalog is written for.
 * @property title the catalog's human-readable title.
 * @property description what the catalog offers.
 * @property catalogId the identifier surfaces use to name this catalog.
 * @property instructions guidance for the agent that writes surfaces against this catalog.
 * @property components the component schemas, by component type.
 * @property functions the function schemas, by function name.
 * @property defs shared schema definitions (`$defs`).
 */
@Serializable
data class CatalogDefinition(
    @SerialName("\$schema") val schema: String? = null,
    @SerialName("\$id") val schemaId: String? = null,
    val protocolVersion: String? = null,
    val title: String? = null,
    val description: String? = null,
    val catalogId: String,
    val instructions: String? = null,
    val components: Map<String, JsonObject> = emptyMap(),
    val functions: Map<String, JsonObject> = emptyMap(),
    @SerialName("\$defs") val defs: Map<String, JsonObject> = emptyMap(),
)
