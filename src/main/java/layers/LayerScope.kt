package layers

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Compose's GraphicsLayerScope: the receiver of a Modifier.graphicsLayer block. */
typealias LayerScope = GraphicsLayerScope

/** Sets the layer's opacity factor (GraphicsLayerScope.alpha: 1 opaque, 0 invisible). */
fun GraphicsLayerScope.setFactor(factor: Float) {
    alpha = factor
}
