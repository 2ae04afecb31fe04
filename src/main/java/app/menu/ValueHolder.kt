/*
 * Wraps one payload and a flag whose roles depend on the constructor used and the kind it sets.
 * With a StringBuilder payload, a() collects integers as a comma-separated list, and the flag
 * marks that nothing has been written yet. With a D_2 payload, f() and b() forward menu open and
 * close notices, and the flag blocks nested closes. isLeftToRight reads character directionality
 * and falls back to the flag.
 */
package app.menu

import android.net.Uri
import androidx.appcompat.widget.ActionMenuView
import com.google.android.gms.internal.measurement.K1_2
import j.D_2
import n.l
import n.v_2
import n.w_2
import n6.j_2
import n6.k

/** Holder whose behaviour depends on [kind] and the type of its [payload]. */
class ValueHolder :
        w_2,
        k {
    val payload: Any?
    var flag: Boolean = false
    /**
     * Read only by toString; the constructors fix it at 0, 2, 5 or 6, or take it from the caller.
     */
    var kind: Int

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    constructor(directionalityEstimator: e_2, flag: Boolean) {
        kind = 0
        payload = directionalityEstimator
        this.flag = flag
    }

    constructor(uri: Uri, flag: Boolean, ignored: Boolean) {
        kind = 2
        payload = uri
        this.flag = flag
    }

    constructor(payload: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.flag = flag
    }

    constructor(descriptors: List<*>, flag: Boolean) {
        kind = 6
        payload = descriptors
        this.flag = flag
    }

    constructor(sb: StringBuilder) {
        kind = 5
        payload = sb
        flag = true
    }

    /**
     * Only kind 1 is special: a set flag yields FALL_THROUGH, otherwise the payload's own text.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> if (flag) "FALL_THROUGH" else payload.toString()
            else -> super.toString()
        }
    }

    override fun a(element: j_2, i: Int) {
        val sb = payload as StringBuilder
        // The flag is true only before the first append, so calls with 3 then 7 build "3, 7" with
        // no leading separator.
        if (flag) {
            flag = false
        } else {
            sb.append(", ")
        }
        sb.append(i)
    }

    override fun b(menu: l, closeAllMenus: Boolean) {
        val callback = payload as D_2
        // The flag stays set for the whole close sequence, so a b() call that arrives during it
        // returns without acting.
        if (!flag) {
            flag = true
            val actionMenuView: ActionMenuView? = callback.a.a.d

            val presenter: o.j_2? = actionMenuView?.P
            if (presenter != null) {
                presenter.c()
                val popup: v_2? = presenter.P
                if (popup != null && popup.b()) {
                    popup.i.dismiss()
                }
            }
            callback.b.onPanelClosed(108, menu)
            flag = false
        }
    }

    override fun f(menu: l): Boolean {
        val callback = payload as D_2
        callback.b.onMenuOpened(108, menu)
        return true
    }

    fun createLongEntry(name: String, l: Long): K1_2 {
        return K1_2(this, name, l, 0)
    }

    fun createBooleanEntry(name: String, z: Boolean): K1_2 {
        return K1_2(this, name, z, 1)
    }

    fun createStringEntry(name: String, value: String): K1_2 {
        return K1_2(this, name, value, 3)
    }

    fun isLeftToRight(sequence: CharSequence?, count: Int): Boolean {
        // count must lie between 0 and the sequence length, and only the first count characters
        // are examined; a null payload skips the scan and returns the flag.
        if (sequence == null || count < 0 || sequence.length - count < 0) {
            throw IllegalArgumentException()
        }
        payload as e_2? ?: return isFlagSet()
        // State 2 means no strong direction yet, 1 left-to-right and 0 right-to-left, and the loop
        // stops at the first character that sets one. State 0 returns true, 1 returns false and 2
        // returns the flag. For "12a" the digits leave 2 and 'a' sets 1, so the result is false.
        var state = 2
        for (i in 0 until count) {
            if (state != 2) break
            val directionality = Character.getDirectionality(sequence[i]).toInt()
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    when (directionality) {
                        14, 15 ->
                            state = 1
                        16, 17 -> state = 0
                        else -> {}
                    }
                } else {
                    state = 0
                }
            } else {
                state = 1
            }
        }
        return if (state != 0) {
            if (state != 1) return isFlagSet()
            false
        } else {
            true
        }
    }

    fun isFlagSet(): Boolean {
        return flag
    }
}
