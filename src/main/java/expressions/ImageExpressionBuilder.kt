// Maps the library name expressions.ImageExpressionBuilder onto the stand-in for the image expression builder (stubs/).
package expressions

typealias ImageExpressionBuilder = com.mapbox.maps.extension.style.expressions.generated.Expression.ImageBuilder
