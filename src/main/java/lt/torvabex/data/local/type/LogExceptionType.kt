package lt.torvabex.data.local.type

/** Kind of a problem reported through the logger (LoggingAdditionalProperties.exceptionType). */
enum class LogExceptionType {
    MISSING_CONFIGURATION
}
