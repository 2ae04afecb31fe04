package androidx.car.app

/** androidx.car.app.Screen. */
typealias x_2 = Screen

/** Screen.invalidate(). */
fun Screen.b() = invalidate()
