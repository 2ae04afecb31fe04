package lazy

/** kotlin.Lazy under the name the Java code holds it by. */
interface ConfigHolder : Lazy<Any?>
