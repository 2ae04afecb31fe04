@file:JvmName("FunctionCallbackMapping")

package D2

/** A navigation callback without arguments. */
typealias m_2 = () -> Unit
