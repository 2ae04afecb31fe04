/*
 * Exposes a LinkedHashMap of unspecified key and value types as a public field.
 */
package nullability

import java.util.LinkedHashMap

public class MapHolder(
    @JvmField
    public val map: LinkedHashMap<*, *>
)
