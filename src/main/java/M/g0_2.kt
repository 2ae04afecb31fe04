// Maps the obfuscated name M.g0_2 (Compose foundation's overscroll-configuration local, which the
// map's bottom sheet provides as null so its content shows no overscroll effect) onto the real local.
package M

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration

@OptIn(ExperimentalFoundationApi::class)
object g0_2 {
    @JvmField val a = LocalOverscrollConfiguration
}
