// Maps the library name app.mapbox.style.ExpressionBuilder onto the stand-in for the style expression builder (stubs/).
package app.mapbox.style

typealias ExpressionBuilder = com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder
