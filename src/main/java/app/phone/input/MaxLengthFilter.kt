/*
 * Wraps a text-change callback so that values longer than maxLength are dropped rather than
 * forwarded.
 */
package app.phone.input

class MaxLengthFilter(
    private val maxLength: Int,
    private val onChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        if (value.length <= maxLength) {
            onChange(value)
        }
    }
}
