package com.google.firebase.messaging

/**
 * A holder that R8 merged into Firebase messaging's package: four untyped slots its users fill.
 * The car's location session keeps the context in d, the location subscribers in e, the last
 * location in i and the location callback in v.
 */
class u_2 {
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var i: Any? = null
    @JvmField var v: Any? = null
}
