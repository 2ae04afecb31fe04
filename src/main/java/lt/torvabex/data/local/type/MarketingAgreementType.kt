/*
 * Marketing agreement kinds, each tagged with an o_2 name string.
 */
package lt.torvabex.data.local.type

import u8.o_2

enum class MarketingAgreementType {
    @o_2(name = "Partner")
    PARTNER,
    @o_2(name = "UniPark")
    UNIPARK
}
