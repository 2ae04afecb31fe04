// Stand-in for Mapbox bindgen's Expected (not served by any registry): the result of a map call, holding
// either an error or a value; the callbacks run at once for the side that is present.
package com.mapbox.bindgen

class Expected<E, V> private constructor(val error: E?, val value: V?) {
    fun interface Action<T> {
        fun run(value: T)
    }

    fun onError(action: Action<E>): Expected<E, V> {
        if (error != null) action.run(error)
        return this
    }

    fun onValue(action: Action<V>): Expected<E, V> {
        if (error == null && value != null) action.run(value)
        return this
    }

    companion object {
        @JvmStatic
        fun <E, V> success(value: V): Expected<E, V> = Expected(null, value)

        @JvmStatic
        fun <E, V> failure(error: E): Expected<E, V> = Expected(error, null)
    }
}
