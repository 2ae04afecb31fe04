/*
 * Appends arguments for one service to an expression builder. Modes 0 and 1 add the composite id
 * (empty when null) followed by 1.0 or 2.0. Mode 2 and every other mode first add a get expression
 * filled by a LambdaDispatcher, then reuse mode 1 or mode 0 and end with one more literal.
 */
package app.map

import app.coroutines.LambdaDispatcher
import app.mapbox.style.ExpressionBuilder
import lt.torvabex.data.local.model.Service

class ServiceExpressionBlock(
    @JvmField val service: Service,
    @JvmField val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val expr = value as ExpressionBuilder
        when (mode) {
            0 -> {
                expr.literal(service.compositeId ?: "")
                expr.literal(1.0)
            }
            1 -> {
                expr.literal(service.compositeId ?: "")
                expr.literal(2.0)
            }
            2 -> {
                val inner0 = ExpressionBuilder("get")
                LambdaDispatcher(17)(inner0)
                val list0 = expr.arguments
                list0.add(inner0.build())
                // For composite id "a", mode 2 yields get, "a", 2.0, 1.0, while other modes yield
                // get, "a", 1.0, 0.5.
                ServiceExpressionBlock(service, 1)(expr)
                expr.literal(1.0)
            }
            else -> {
                val inner = ExpressionBuilder("get")
                LambdaDispatcher(16)(inner)
                val list = expr.arguments
                list.add(inner.build())
                ServiceExpressionBlock(service, 0)(expr)
                expr.literal(0.5)
            }
        }
    }
}
