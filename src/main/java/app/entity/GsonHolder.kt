package app.entity

import com.google.gson.Gson

/** The Gson that stores a service's map point as JSON text. */
object GsonHolder {
    @JvmField
    val gson = Gson()
}
