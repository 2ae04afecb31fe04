package j3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.ComposableCalls
import app.nav.util.AppUtils.translate
import lt.torvabex.data.local.model.Bank
import lt.torvabex.data.local.model.Country
import dropdown.DropDownContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import n1.packed

/**
 * Obfuscated holder of Compose's TextUnit builders (`TextUnitKt.getSp`) as the decompiled code
 * calls them: the text unit packed into a Long, as the JVM passes it.
 */
object q_2 {
    /** [value] sp. */
    @JvmStatic
    fun F(value: Double): Long = value.sp.packed()

    /** [value] sp. */
    @JvmStatic
    fun G(value: Int): Long = value.sp.packed()

    /** The saved state [state] holds [key] (savedstate's SavedStateReader.contains). */
    @JvmStatic
    fun p(key: String, state: android.os.Bundle): Boolean = state.containsKey(key)

    /** The saved state stored under [key] (SavedStateReader.getSavedState). */
    @JvmStatic
    fun D(key: String, state: android.os.Bundle): android.os.Bundle = state.getBundle(key)!!

    /** The saved states stored under [key] (SavedStateReader.getSavedStateList). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun E(key: String, state: android.os.Bundle): List<android.os.Bundle> = state.getParcelableArrayList<android.os.Bundle>(key)!!

    /**
     * The app's one-choice list as its callers call it compiled: one row per item of [items] (a
     * bank by its name, a country by its translated name, a checkbox entry by its text, a drop-down
     * entry by its translated text), on [backgroundColor], [spacing] dp apart; the row whose key (bank id, country code,
     * entry id) is [selected] is checked, in [selectedColor].
     * A tap hands the row's key to [onSelect]. The nulls and flags are left at their defaults by
     * the callers.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun g(
        modifier: Modifier?, backgroundColor: Color?, unused2: Any?, unused3: Any?, flag4: Boolean, flag5: Boolean,
        items: List<*>?, selected: String?, selectedColor: Color?, spacing: Float, onSelect: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        val context = LocalContext.current
        val select = onSelect as (String) -> Any?
        val background = if (backgroundColor != null) Modifier.background(backgroundColor) else Modifier
        Column((modifier ?: Modifier).then(background), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
            for (item in items.orEmpty()) {
                val (key, label) = when (item) {
                    is Bank -> item.id to item.name
                    is Country -> item.name to item.translationKey.translate(context)
                    is CheckboxContentModel -> item.id to item.text
                    is DropDownContentModel -> item.id.orEmpty() to item.text.translate(context, true)
                    else -> continue
                }
                Row(Modifier.fillMaxWidth().clickable { select(key) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(
                        selected = key == selected,
                        onClick = { select(key) },
                        colors = if (selectedColor != null) RadioButtonDefaults.colors(selectedColor = selectedColor) else RadioButtonDefaults.colors(),
                    )
                    Text(label)
                }
            }
        }
    }
}
