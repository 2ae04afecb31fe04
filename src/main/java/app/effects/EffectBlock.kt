@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.effects

/** What a restarted anchored drag follows (SuspendBlock case 6, kind 0): [holder]'s current anchors. */
class EffectBlock(private val holder: EffectHolder, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = holder.anchors
}
