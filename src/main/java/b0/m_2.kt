package b0

/**
 * An R8-merged lambda class ([kind] picks the body) whose bodies the first commit does not hold:
 * it is only built, as kind 25 from app.compose's wrapComposable (which nothing calls), around a
 * wrapped composable [first] and a [block]. It keeps what it is built with; nothing reads it.
 */
class m_2(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val block: Function1<Any?, Any?>)
