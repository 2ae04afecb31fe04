package e

import androidx.activity.OnBackPressedCallback

/**
 * androidx.activity's OnBackPressedCallback: a is its enabled flag's field, c its enabled-changed callback (the
 * dispatcher's, internal in the library). The setter of isEnabled stores the field and then runs that callback;
 * the callers do the two steps themselves, so both are read and written on the library's own fields.
 */
typealias i_2 = OnBackPressedCallback

private fun callbackField(name: String): java.lang.reflect.Field =
    OnBackPressedCallback::class.java.getDeclaredField(name).also { it.isAccessible = true }

/** The isEnabled field, stored without running the enabled-changed callback. */
var OnBackPressedCallback.a: Boolean
    get() = isEnabled
    set(value) = callbackField("isEnabled").setBoolean(this, value)

/** The enabledChangedCallback field. */
@Suppress("UNCHECKED_CAST")
val OnBackPressedCallback.c: Function0<Unit>?
    get() = callbackField("enabledChangedCallback").get(this) as Function0<Unit>?
