// Maps the obfuscated name E7.a_2 onto the stand-in for the style expression builder; d appends a string
// literal.
package E7

import com.mapbox.maps.extension.style.expressions.generated.Expression

typealias a_2 = Expression.ExpressionBuilder

fun Expression.ExpressionBuilder.d(value: String): Expression.ExpressionBuilder = literal(value)
