/*
 * Severity levels for logged exceptions, with only ERROR and WARNING defined.
 */
package lt.torvabex.data.local.type

enum class LogExceptionSeverity {
    ERROR,
    WARNING
}
