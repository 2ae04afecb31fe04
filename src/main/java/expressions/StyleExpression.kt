// Maps the library name expressions.StyleExpression onto the stand-in for a style expression (stubs/).
package expressions

typealias StyleExpression = com.mapbox.maps.extension.style.expressions.generated.Expression
