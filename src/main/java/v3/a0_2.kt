@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package v3

import android.content.Context
import coil.ImageLoader

/*
 * The state of Coil's ImageLoader.Builder (R8 named it androidx.lifecycle.a0_2, a name that here
 * already stands for AppCompat's TintTypedArray). The builder keeps it in private fields, so it is
 * read reflectively: `e` the application context, `i` the request defaults, `v` the options.
 */
private fun ImageLoader.Builder.field(name: String): Any? =
    ImageLoader.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val ImageLoader.Builder.e: Context get() = field("applicationContext") as Context

val ImageLoader.Builder.i: G3.c_2 get() = field("defaults") as G3.c_2

val ImageLoader.Builder.v: K3.i_2 get() = field("options") as K3.i_2
