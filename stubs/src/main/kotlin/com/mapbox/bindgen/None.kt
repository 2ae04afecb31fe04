// Stand-in for Mapbox bindgen's None (not served by any registry): the value of a successful call that
// returns nothing.
package com.mapbox.bindgen

object None
