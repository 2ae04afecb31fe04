package builders

/**
 * Where two lines cross and whether the point lies on each of them, as nearestPointOnLine
 * builds it: set the fields, build() gives the value, toBuilder() a builder to change a copy.
 * kind and flag are the values the builder is created with; they do not change the result.
 */
class IntersectionBuilder(private val kind: Int, private val flag: Boolean) {
    var horizontalIntersection: Double = 0.0
    var verticalIntersection: Double = 0.0
    var onLine1: Boolean = false
    var onLine2: Boolean = false

    fun build(): IntersectionBuilder = toBuilder()

    fun toBuilder(): IntersectionBuilder = IntersectionBuilder(kind, flag).also {
        it.horizontalIntersection = horizontalIntersection
        it.verticalIntersection = verticalIntersection
        it.onLine1 = onLine1
        it.onLine2 = onLine2
    }
}
