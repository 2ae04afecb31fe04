// Stand-in for Mapbox Maps' style Expression (not served by any registry): a style value made of a literal or
// of an operator name followed by its argument expressions, built with ExpressionBuilder.
package com.mapbox.maps.extension.style.expressions.generated

import com.mapbox.bindgen.Value

open class Expression : Value {
    constructor(value: Double) : super(value)
    constructor(value: Long) : super(value)
    constructor(value: Boolean) : super(value)
    constructor(value: String) : super(value)
    constructor(value: List<*>) : super(value)
    constructor(value: HashMap<*, *>) : super(value)

    var booleanValue: Boolean? = null

    open class ExpressionBuilder(val operator: String) {
        val arguments = ArrayList<Expression>()

        fun argument(expression: Expression): ExpressionBuilder = apply { arguments.add(expression) }

        fun literal(value: String): ExpressionBuilder = argument(Expression(value))

        fun literal(value: Double): ExpressionBuilder = argument(Expression(value))

        fun build(): Expression = Expression(listOf<Value>(Expression(operator)) + arguments)
    }

    class ImageBuilder(operator: String) : ExpressionBuilder(operator)

    companion object {
        @JvmStatic
        fun match(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("match").apply(block).build()

        /** The value of a feature's property [key]. */
        @JvmStatic
        fun get(key: String): Expression = ExpressionBuilder("get").literal(key).build()
    }
}
