package dev.brimelor.a2ui.core.protocol

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * What happens when a component such as a Button is activated: an event sent to the agent.
 *
 * @property name the event name the agent receives.
 * @property context values sent along with the event, if any.
 */
@Serializable
data class Action(
    val name: String,
    val context: JsonObject? = null,
)
