package K

/**
 * An R8-merged lambda class whose bodies the first commit does not hold: it is only built, from
 * app.compose's wrapComposable (which nothing calls), around a composable [content]. It keeps what
 * it is built with; nothing reads it.
 */
class d_2(@JvmField val content: Function2<Any?, Any?, Any?>)
