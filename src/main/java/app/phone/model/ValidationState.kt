package app.phone.model

/**
 * State of an input: not checked yet, waiting to be applied (the field shows its apply button),
 * applied, or rejected. The apply button (app.phone.input.actionButton) reads it as its ApplyState.
 */
enum class ValidationState {
    UNKNOWN,
    UN_APPLIED,
    APPLIED,
    ERROR,
}
