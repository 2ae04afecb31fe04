/*
 * Provides a one-argument lambda whose result depends on kind. With kind 0 it casts the argument
 * to Q_2 and returns the size of its v. With any other kind it casts the argument to ClassId and
 * returns O_2.A. INSTANCE uses kind 0.
 */
package app.classid

import F9.Q_2
import Y9.d_2
import kotlin.jvm.internal.Lambda
import l9.O_2
import org.jetbrains.kotlin.name.ClassId

class SourceLookup : Lambda<Any?>, Function1<Any?, Any?> {
    @JvmField
    val kind: Int

    constructor(arity: Int) : super(arity) {
        kind = 0
    }

    constructor(owner: d_2) : super(1) {
        kind = 1
    }

    companion object {
        @JvmField
        val INSTANCE = SourceLookup(1)
    }

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> (it as Q_2).v.size
            else -> {
                it as ClassId
                O_2.A
            }
        }
    }
}
