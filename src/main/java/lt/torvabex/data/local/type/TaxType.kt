/*
 * Lists tax kinds, each tagged by an o_2 annotation carrying a name string.
 */
package lt.torvabex.data.local.type

import u8.o_2

enum class TaxType {
    @o_2(name = "KaunasEmis")
    KAUNAS_POLLUTION_TAX,

    @o_2(name = "Pollution")
    POLLUTION

}
