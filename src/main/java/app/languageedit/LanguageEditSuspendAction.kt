/*
 * Runs one of six suspending jobs picked by kind, casting owner and item to the types that job
 * needs; only kind 2 reads receiver. Kind 0 forwards the language view model's events to the
 * activity, kind 1 stores a country's configuration, kind 2 finishes an image request, kind 3
 * applies map asset filters, kind 4 relays map commands, and any other kind watches a Compose
 * State. A cast that does not match throws.
 */
package app.languageedit

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.layout.ContentScale
import app.compose.StateReader
import app.event.RefreshMap
import app.flow.CallbackCollector
import app.flow.MapCommandCollector
import app.image.ErrorState
import app.image.ExecuteRequestBlock
import app.image.ImageLoadRequest
import app.image.ImageLoaderImpl
import app.image.ImagePainter
import app.image.LoadError
import app.image.LoadResult
import app.image.LoadSuccess
import app.image.PainterSizeResolver
import app.image.PainterTarget
import app.image.PrecisionMode
import app.image.ScaleMode
import app.image.SuccessState
import app.image.*
import app.map.MapCommandController
import app.map2.MainActivityEffectHandler
import lt.torvabex.presentation.core.map.MapViewModel
import com.mapbox.maps.MapboxMap
import com.squareup.moshi.adapter
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import lt.torvabex.data.local.type.AssetFilterType
import lt.torvabex.presentation.activity.main.MainActivity

class LanguageEditSuspendAction(
    private val kind: Int,
    private val owner: Any?,
    private val item: Any?,
) {
    /**
     * For the image job the painter travels in item, and invoke must be given the request as
     * receiver.
     */
    constructor(painter: ImagePainter) : this(2, null, painter)

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = owner as LanguageEditViewModel?
                if (viewModel != null) {
                    // The source is a SharedFlow, so this suspends until cancelled; collectLatest
                    // cancels work on an older event when a newer one arrives.
                    viewModel.eventFlow.collectLatest(MainActivityEffectHandler(item as MainActivity, null, 3))
                }
                return Unit
            }
            1 -> {
                val viewModel = owner as LanguageEditViewModel
                val configuration = viewModel.configurationRepository.findConfigurationByCountry(item as String)
                val state = viewModel.state
                state.value = state.value.copy(configuration = configuration)
                // Saved under safe_state, the key the view model reads when it is created, so a
                // recreated view model starts from this state.
                viewModel.savedStateHandle["safe_state"] = state.value
                return Unit
            }
            2 -> {
                val painter = item as ImagePainter
                val request = receiver as ImageLoadRequest
                val imageLoader = painter.imageLoaderState.value as ImageLoaderImpl
                val builder = request.newBuilder()
                builder.target = PainterTarget(3, painter)
                builder.cachedLifecycle = null
                builder.cachedSizeResolver = null
                builder.cachedScale = null
                val definedOptions = request.definedOptions
                // Only options the request left unset are filled in: size comes from the painter,
                // and scale comes from its contentScale.
                if (definedOptions.sizeResolver == null) {
                    builder.sizeResolver = PainterSizeResolver(24, painter)
                    builder.cachedLifecycle = null
                    builder.cachedSizeResolver = null
                    builder.cachedScale = null
                }
                if (definedOptions.scale == null) {
                    val contentScale = painter.contentScale
                    // Example: ContentScale.Fit or Inside gives FIT; Crop, FillBounds and any
                    // other value give FILL.
                    builder.scale = if (contentScale == ContentScale.Fit || contentScale == ContentScale.Inside) {
                        ScaleMode.FIT
                    } else {
                        ScaleMode.FILL
                    }
                }
                // Any precision other than EXACT is lowered to INEXACT.
                if (definedOptions.precision != PrecisionMode.EXACT) {
                    builder.precision = PrecisionMode.INEXACT
                }
                val updatedRequest = builder.build()
                // The success drawable always becomes a painter; on error the painter is null when
                // the result carries no drawable.
                val result: LoadResult = coroutineScope(ExecuteRequestBlock(updatedRequest, imageLoader, null, 29))
                return when (result) {
                    is LoadSuccess -> SuccessState(painter.toPainter(result.drawable), result)
                    is LoadError -> ErrorState(result.drawable?.let { painter.toPainter(it) }, result)
                }
            }
            3 -> {
                val mapViewModel = owner as MapViewModel
                val filters = item as List<AssetFilterType>?
                val uiState = mapViewModel.accountState
                val repository = mapViewModel.mapRepository
                // A null filter list is stored as an empty JSON array, but the null itself still
                // goes to filterServicesByType and into selectedFilters.
                val json = repository.moshi.adapter<List<AssetFilterType>>().toJson(filters ?: emptyList())
                repository.dataStore.putValue("asset_filters", json)
                val filteredAssets = mapViewModel.filterServicesByType(uiState.value.services, filters)
                uiState.value = uiState.value.copy(visibleServices = filteredAssets, selectedFilters = filters)
                // The refresh is sent only after the state already holds the filtered assets.
                mapViewModel.sendIntent(RefreshMap(filteredAssets, postFetchCountry = null), null)
                return Unit
            }
            4 -> {
                val controller = owner as MapCommandController
                // Collecting a shared flow never completes
                controller.commands.collect(MapCommandCollector(controller, 18, item as MapboxMap))
            }
            else -> {
                val state = owner as State<*>
                // snapshotFlow emits whenever the value that StateReader reads changes, and the
                // callback runs on each emission.
                snapshotFlow(StateReader(state, 1)).collect(CallbackCollector(11, item as () -> Unit))
                return Unit
            }
        }
    }
}
