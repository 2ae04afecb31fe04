package app.functions;

/**
 * kotlin.jvm.functions.Function3 as R8 left it for the app's merged lambdas of three arguments
 * (a composable's scope, composer and changed flags, or a suspend block's receiver, argument and
 * continuation). Declared in Java so that the implementations may take the arguments as Any or Any?.
 */
public interface ComposableFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
