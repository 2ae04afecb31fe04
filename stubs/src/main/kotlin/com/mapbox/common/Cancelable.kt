// Stand-in for Mapbox common's Cancelable (not served by any registry): undoes a subscription.
package com.mapbox.common

fun interface Cancelable {
    fun cancel()
}
