/*
 * Forwards a five-argument call to screen.attributionsSheet after casting the item list and the
 * two callbacks and merging flag bits.
 */
package app.consent

import kotlin.jvm.internal.Lambda
import model.AttributionItem
import h0.*

class AttributionsLambda(@JvmField val screen: ConsentScreen, @JvmField val flags: Int) :
    Lambda<Any>(5), V8.n_2<Any?, Any?, Any?, h0.o_2, Int, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun q(p1: Any?, p2: Any?, p3: Any?, composer: h0.o_2, changed: Int): Any {
        val attributions = p1 as List<AttributionItem>
        val onDismissRequest = p2 as () -> Unit
        val onAttributionClick = p3 as (AttributionItem) -> Unit
        // Keeps bits 4-9 of changed, sets 8, and moves bits 19-21 of flags down to bits 10-12. For
        // example, changed 0 and flags 524288 give 8 or 1024 = 1032.
        val sheetFlags = (changed and 896) or ((changed and 112) or 8) or ((flags shr 9) and 7168)
        screen.attributionsSheet(
            attributions,
            onDismissRequest,
            onAttributionClick,
            composer,
            sheetFlags
        )
        return Unit
    }
}
