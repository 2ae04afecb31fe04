package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.compose.ComposableCalls

/** [G1_2.F] (the width-measuring text) as the compiled code calls it, with the composer after the arguments. */
fun G1_2.F(text: String, style: TextStyle, onMeasured: (Int) -> Unit, composer: Composer) =
    ComposableCalls.run(composer, 0) { F(text, style, onMeasured) }
