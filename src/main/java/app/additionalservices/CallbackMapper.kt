/*
 * Turns one input value into a call on the wrapped function f, with kind choosing how. It can
 * forward a string as is, forward it only when short enough, reduce it to digits, pull digits from
 * a result's SMS extra, send a fixed Int, or turn one 32-bit half of a Long into a Float by
 * dividing by the system display density. Every branch returns Unit, and a wrong input type throws
 * ClassCastException. Every branch except 17 to 20 throws NullPointerException when f is null.
 */
package app.additionalservices

import android.app.Activity
import android.content.res.Resources
import com.google.android.gms.auth.api.phone.SmsRetriever
import n1.*
import Q0.*
import g.*

class CallbackMapper(k: Int, v: Function1<Any?, Any?>?) : Function1<Any?, Any?> {
    // Selects the branch in invoke; any value above 22 takes the else branch, which does the same
    // as branch 22.
    val kind: Int = k
    val f: Function1<Any?, Any?>? = v

    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                val value = input as String
                this.f!!.invoke(value)
                return Unit
            }

            1 -> {
                val value = input as String
                // Strings longer than nine characters are dropped without calling f, so
                // "123456789" passes and "1234567890" does not.
                if (value.length <= 9) {
                    this.f!!.invoke(value)
                }
                return Unit
            }

            2 -> {
                // Keeps only digit characters, so "12-34 a" reaches f as "1234".
                val filtered = (input as String).filter { it.isDigit() }
                this.f!!.invoke(filtered)
                return Unit
            }

            3 -> {
                val result = input as g.a_2
                // Any value of d other than Activity.RESULT_OK ends here without calling f, and a
                // missing SMS extra also skips the call.
                if (result.d != Activity.RESULT_OK) {
                    return Unit
                }
                result.e?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let {
                    val smsMessage = it.filter { it.isDigit() }
                    this.f!!.invoke(smsMessage)
                }
                return Unit
            }

            4 -> {
                // Branches 4 to 13 ignore their input and pass a constant: 4, 5 and 6 send 9, 7
                // and 8, while 7 to 13 send 0 to 6 in order.
                this.f!!.invoke(9)
                return Unit
            }

            5 -> {
                this.f!!.invoke(7)
                return Unit
            }

            6 -> {
                this.f!!.invoke(8)
                return Unit
            }

            7 -> {
                this.f!!.invoke(0)
                return Unit
            }

            8 -> {
                this.f!!.invoke(1)
                return Unit
            }

            9 -> {
                this.f!!.invoke(2)
                return Unit
            }

            10 -> {
                this.f!!.invoke(3)
                return Unit
            }

            11 -> {
                this.f!!.invoke(4)
                return Unit
            }

            12 -> {
                this.f!!.invoke(5)
                return Unit
            }

            13 -> {
                this.f!!.invoke(6)
                return Unit
            }

            14 -> {
                val tabCount = input as Int
                this.f!!.invoke(tabCount)
                return Unit
            }

            15 -> {
                val l = (input as n1.j_2).a
                // Masks to the low 32 bits of the Long before dividing; with those bits equal to
                // 300 and a density of 2.0, f receives a value built from 150.0f.
                val height = l.and(4294967295L).toInt() / Resources.getSystem().displayMetrics.density
                this.f!!.invoke(n1.e_2(height))
                return Unit
            }

            16 -> {
                val l = (input as n1.j_2).a
                // Shifts the high 32 bits down before toInt, so this branch divides the other half
                // of the same Long.
                val width = (l shr 32).toInt() / Resources.getSystem().displayMetrics.density
                this.f!!.invoke(n1.e_2(width))
                return Unit
            }

            17, 18, 19, 20 -> {
                // Only these kinds tolerate a null f or a null input.
                this.f?.invoke(input as String?)
                return Unit
            }
            21 -> {
                val size = (input as n1.j_2).a
                val width = size.and(4294967295L).toInt() / Resources.getSystem().displayMetrics.density
                this.f!!.invoke(n1.e_2(width))
                return Unit
            }

            22 -> {
                val size = (input as Q0.r_2).m()
                val width = size.and(4294967295L).toInt() / Resources.getSystem().displayMetrics.density
                this.f!!.invoke(n1.e_2(width))
                return Unit
            }

            else -> {
                val size = (input as Q0.r_2).m()
                val width = size.and(4294967295L).toInt() / Resources.getSystem().displayMetrics.density
                this.f!!.invoke(n1.e_2(width))
                return Unit
            }
        }
    }
}
