@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package K

import app.ui.util.UiUtils

/** Restart lambda of UiUtils.LazyLayout ([kind] 1 is the only kind the code builds): lays the items out again with the same arguments. */
class G_2(
    private val itemProvider: Function0<Any?>,
    private val modifier: t0.p_2,
    private val prefetchState: U.H_2?,
    private val measurePolicy: Function2<Any?, Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : (h0.o_2, Int) -> Unit {
    override fun invoke(composer: h0.o_2, ignored: Int) {
        UiUtils.LazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer, h0.d_2.e0(changed or 1))
    }
}
