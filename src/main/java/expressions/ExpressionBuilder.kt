// Maps the library name expressions.ExpressionBuilder onto the stand-in for the expression builder (stubs/).
package expressions

typealias ExpressionBuilder = com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder
