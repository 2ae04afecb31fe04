/*
 * Lays out a numeric pin pad in four rows: 1–3, 4–6, 7–9, then a blank slot, key 0 and an optional
 * done key. Each digit key reports its own number through onKey. The done key appears only when
 * digits is not null; it uses digits as its icon resource, follows enabled and calls onDone. The
 * digit keys use PinKey's default and are always enabled.
 */
@file:JvmName("PinPadKt")

package app.pinpad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val spacing = 10f
/**
 * Three 70 dp keys take 210 dp, so SpaceBetween splits the other 80 dp into two gaps of 40 dp.
 */
val width = 290f

@Composable
fun PinPad(modifier: Modifier, onDone: () -> Unit, digits: Int?, enabled: Boolean, onKey: (Int) -> Unit) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.width(width.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            PinKey(1, onClick = { onKey(it) })
            PinKey(2, onClick = { onKey(it) })
            PinKey(3, onClick = { onKey(it) })
        }
        Row(
            modifier = Modifier.width(width.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            PinKey(4, onClick = { onKey(it) })
            PinKey(5, onClick = { onKey(it) })
            PinKey(6, onClick = { onKey(it) })
        }

        Row(
            modifier = Modifier.width(width.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            PinKey(7, onClick = { onKey(it) })
            PinKey(8, onClick = { onKey(it) })
            PinKey(9, onClick = { onKey(it) })
        }
        Row(
            modifier = Modifier.width(width.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Empty slot keeps key 0 in the middle column
            Box(Modifier.size(70.dp))
            PinKey(0, onClick = { onKey(it) })
            // The key value -1 never reaches onKey, because this click calls onDone. Its text is
            // not drawn, since the icon takes its place. With no digits, a 70 dp blank keeps 0
            // centered.
            digits?.let { PinKey(-1, it, enabled, { onDone() }) } ?: Box(Modifier.size(70.dp))
        }
    }
}

@Composable
fun PinKey(
    key: Int,
    resId: Int? = null,
    enabled: Boolean = true,
    onClick: (Int) -> Unit
) {
    // Ten dp above and below each key, so each row is 90 dp tall.
    Box(Modifier.padding(vertical = spacing.dp)) {
        KeyButton(
            modifier = Modifier,
            text = key.toString(),
            iconRes = resId,
            enabled = enabled,
            onClick = { onClick(key) }
        )
    }
}
