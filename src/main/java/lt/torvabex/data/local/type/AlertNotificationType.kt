/*
 * Maps each alert notification kind to its drawable icon, and WARNING and ERROR share the same
 * warning icon.
 */
package lt.torvabex.data.local.type

import androidx.annotation.DrawableRes
import lt.torvabex.R

enum class AlertNotificationType(@DrawableRes val iconId: Int) {
    SUCCESS(R.drawable.ic_check_circle),
    WARNING(R.drawable.ic_warning),
    ERROR(R.drawable.ic_warning),
    NEWS(R.drawable.ic_discounts),
    POLLUTION(R.drawable.ic_pollution)
}
