package app.ui.support

import java.util.UUID

object CorrelationIdGenerator {
  /**
   * Generates a new UUID-based correlation ID and associates it with the current operation.
   *
   * This function creates a universally unique identifier (UUID) in string format and
   * sets it as the Crashlytics custom key "correlationId".
   *
   * @return The generated correlation ID as a string.
   */
  fun generate(): String {
    // Each call makes a fresh random ID and overwrites the Crashlytics key, so reports carry the
    // most recent one.
    val requestCorrelationId = UUID.randomUUID().toString()
    AppHelper.setCustomKey("correlationId", requestCorrelationId)
    return requestCorrelationId
  }
}
