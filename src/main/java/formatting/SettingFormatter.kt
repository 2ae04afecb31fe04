package formatting

import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density

/**
 * One font variation setting in the form Paint.setFontVariationSettings reads ("'wght' 700.0"),
 * its value resolved in [density]; [kind] tells the merged lambdas apart and is 3 for this one.
 */
class SettingFormatter(@Suppress("unused") private val kind: Int, private val density: Density) :
    (FontVariation.Setting) -> CharSequence {
    override fun invoke(setting: FontVariation.Setting): CharSequence =
        "'" + setting.axisName + "' " + setting.toVariationValue(density)
}
