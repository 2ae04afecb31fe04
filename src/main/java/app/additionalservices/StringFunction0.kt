/*
 * Defers work on a nullable string: type 0 tests it against one fixed key, and type 1 wraps it in
 * a NavDeepLink, so it must be non-null.
 */
package app.additionalservices

import androidx.navigation.NavDeepLink

class StringFunction0(
  private val value: String?,
  private val type: Int
) : Function0<Any?> {
  public override fun invoke(): Any? = when(type) {
      0->value == "additionalServices_icon_text_allOffers"
      1->NavDeepLink(value!!)
      else->if (value != null) o0.c_2.l(value) else o0.c_2.j()
  }
}
