package Q0

import androidx.compose.ui.layout.ContentScale

/** Obfuscated holder of [ContentScale]'s values: a = Crop, d = FillWidth. */
object i_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val d: ContentScale = ContentScale.FillWidth
}
