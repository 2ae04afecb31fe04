package Y4

/** A task whose result is read with call() (LambdaDispatch case 9): java.util.concurrent.Callable. */
typealias r0_2 = java.util.concurrent.Callable<*>
