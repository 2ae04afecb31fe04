package viewmodels

/**
 * An alert a car screen shows: [title], [message] and the text of its one button. [mask] marks
 * the settings the sender left at their defaults.
 */
class AlertRequest(
    val title: String,
    val message: String?,
    val buttonText: String?,
    val mask: Int,
)
