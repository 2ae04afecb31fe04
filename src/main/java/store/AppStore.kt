package store

import app.util2.CommonUtils

/**
 * The holder of the app's settings accessors as the decompiled views read it before asking for the
 * settings (`AppStore.instance` then `CommonUtils.getDefaultInstance()`): CommonUtils' companion.
 */
object AppStore {
    @JvmStatic
    val instance: CommonUtils.Companion
        get() = CommonUtils
}
