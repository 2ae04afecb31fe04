package app.screen

import A0.M_2
import A0.w_2
import android.graphics.PorterDuffColorFilter
import android.os.Build
import b1.F_2
import com.google.android.gms.internal.measurement.A1_2
import components.ComposableLambdas
import e0.B_2
import e0.G1_2
import t0.*
import A0.*
import b1.*

// Kind 0 draws upper-cased text, kind 1 draws an icon chosen by the selected state.
class IconLambda : V8.l<Any?, h0.o_2, Int, Unit> {
    /**
     * Set once by the constructor. It decides how primary and secondary are read in invoke.
     */
    @JvmField val kind: Int
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val tintValue: Long
    @JvmField val expanded: Boolean

    /**
     * For kind 1, primary is the icon shown when selected and secondary is the fallback.
     */
    constructor(selectedIcon: Int?, fallbackIcon: Int?, tintValue: Long, expanded: Boolean) {
        kind = 1
        this.primary = selectedIcon
        this.secondary = fallbackIcon
        this.tintValue = tintValue
        this.expanded = expanded
    }

    /**
     * For kind 0, primary is an optional text colour and secondary is the text style.
     */
    constructor(expanded: Boolean, color: w_2?, tintValue: Long, style: F_2?)
    {
        kind = 0
        this.expanded = expanded
        this.primary = color
        this.tintValue = tintValue
        this.secondary = style
    }

    override fun invoke(value: Any?, composer: h0.o_2, changed: Int) {
        when (kind) {
            0 -> {
                val text = value as String
                val color = primary as w_2?
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(text)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else if (expanded) {
                    composer.V(407640150)
                    // A null colour falls back to tintValue.
                    val textColor = if (color != null) color.a else tintValue
                    val upperText = text.uppercase()
                    H4.a_2.g(upperText, null, textColor, 0L, 0L, null, 0L, 0, 1, secondary as F_2?, composer, 0, 384, 20474)
                    composer.p(false)
                } else {
                    composer.V(407998014)
                    val textColor = if (color != null) color.a else tintValue
                    val upperText = text.uppercase()
                    G1_2.b(
                        upperText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                        secondary as F_2?, composer, 0, 3072, 57338
                    )
                    composer.p(false)
                }
            }
            else -> {
                val selected = value as Boolean
                val fallbackIcon = secondary as Int?
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(selected)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.O()
                } else {
                    val selectedIcon = if (selected) primary as Int? else null
                    // Unless the item is selected with a non-null selected icon, fallbackIcon must
                    // be non-null, or !! throws NullPointerException.
                    val iconRes: Int = if (selected && selectedIcon != null) selectedIcon else fallbackIcon!!
                    K5.b_2.h(
                        A1_2.R(iconRes, composer, 0), "Icon", null, null, null, 0.0f,
                        A0.o_2(
                            tintValue, 5,
                            if (Build.VERSION.SDK_INT >= 29) A0.p_2.a.a(tintValue, 5)
                            else PorterDuffColorFilter(M_2.u(tintValue), M_2.x(5))
                        ),
                        composer, 48, 60
                    )
                    // When expanded, B_2.b follows the icon, offset 20 from the start and 5 from
                    // the top.
                    if (expanded) {
                        val modifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.a_2.j(t0.m_2.d, 20f, 0.0f, 0.0f, 0.0f, 14),
                            0.0f, 5f, 0.0f, 0.0f, 13
                        )
                        val content: p0.a_2 = ComposableLambdas.content
                        B_2.b(modifier, composer, 438)
                    }
                }
            }
        }
    }
}
