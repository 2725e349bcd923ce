package dev.brimelor.a2ui.core.protocol

/**
 * The weight a failing check carries, heaviest first.
 */
enum class Severity {
    /** A failure that must be dealt with. */
    ERROR,

    /** A failure worth pointing out. */
    WARNING,

    /** A note only. */
    INFO,
}
