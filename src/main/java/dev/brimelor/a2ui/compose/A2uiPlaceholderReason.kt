package dev.brimelor.a2ui.compose

/**
 * Why an [A2uiPlaceholder] stands where a component was expected.
 */
enum class A2uiPlaceholderReason {
    /** A child id names no component on the surface. */
    MISSING_COMPONENT,

    /** The component's type is not in the catalog. */
    UNKNOWN_COMPONENT_TYPE,

    /** The child budget ran out before this child was reached. */
    BUDGET_EXHAUSTED,
}
