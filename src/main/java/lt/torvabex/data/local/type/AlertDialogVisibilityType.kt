/*
 * Dialog visibility modes, where both FORCE_VISIBLE variants count as force-visible and only
 * REGULAR does not.
 */
package lt.torvabex.data.local.type

enum class AlertDialogVisibilityType {
    REGULAR,
    FORCE_VISIBLE,
    FORCE_VISIBLE_AUTO_CLOSE;

    val isForceVisible get() = this != REGULAR
}
