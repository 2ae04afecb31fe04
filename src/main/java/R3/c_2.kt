package R3

import android.graphics.Typeface
import com.airbnb.lottie.model.Font

/** Lottie's Font: a, b and c are its family, style and typeface. */
typealias c_2 = Font

val Font.a: String get() = family

val Font.b: String get() = style

var Font.c: Typeface?
    get() = typeface
    set(value) {
        typeface = value
    }
