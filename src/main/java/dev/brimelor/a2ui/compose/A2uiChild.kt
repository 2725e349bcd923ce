package dev.brimelor.a2ui.compose

import androidx.compose.runtime.Stable
import dev.brimelor.a2ui.core.surface.EvaluationScope

/**
 * A resolved child: which child component to render and the scope to evaluate it in.
 *
 * @property componentId the resolved child component id to render.
 * @property evaluationScope the scope that child is evaluated in.
 * @property property the declared property name the child was resolved from.
 */
@Stable
public data class A2uiChild(
    val componentId: String,
    val evaluationScope: EvaluationScope,
    internal val property: String,
    internal val budget: Int,
    internal val dropped: Int = 0,
)
