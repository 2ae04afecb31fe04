package mapcamera

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.ActiveServiceCard as ActiveServiceInfo
import lt.torvabex.data.local.model.ActiveService

/** Own composables that R8 merged into this holder; written from their callers. */
object MapCameraHolder {

    /**
     * The active service's card (app.ui.service.ActionHandler kind 0, its restart): the charging
     * card's content for [service], without prices; its countdown row hands [service] to [onClick].
     * Written from its callers.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ActiveServiceCard(
        modifier: Modifier,
        service: ActiveService,
        enabled: Boolean,
        onClick: (ActiveService) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val card: @Composable () -> Unit = { ActiveServiceInfo.showActiveServiceInfo(modifier, null, service) { onClick(service) } }
        (card as (Composer, Int) -> Unit)(composer, changed)
    }
}
