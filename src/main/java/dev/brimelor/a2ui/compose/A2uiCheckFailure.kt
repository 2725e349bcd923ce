package dev.brimelor.a2ui.compose

import androidx.compose.runtime.Immutable
import dev.brimelor.a2ui.core.protocol.Severity

/**
 * A failing check: the [message] to show, the function [code] naming the check, and the
 * [Severity] to weight it by.
 *
 * @property message the message to surface for the failing check.
 * @property code the identifier naming the check.
 * @property severity the weight the failing check carries.
 */
@Immutable
public data class A2uiCheckFailure(
    val message: String?,
    val code: String?,
    val severity: Severity,
)
