/*
 * Serves three uses of the same four fields, with each method casting v to what it needs. As an
 * iterator over an e_2 map, d is the next slot, e the last returned slot and i the map count z
 * last seen. As a reader, it takes shorts from a ByteBuffer at base offset e. As a View tag
 * writer, it keys the tag by d. Callers must only use the methods that match what v holds, or a
 * ClassCastException follows.
 */
package J8;

import Y1.T_2;

import Y4.B_2;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class h_2 {
    public int d;
    public int e;
    public int i;
    public Object v;

    public h_2() {
        if (B_2.i == null) {
            B_2.i = new B_2();
        }
    }

    public int a(int index) {
        // Offsets are relative to e and bounded by i: with e of 4 and index 2, the short at byte 6
        // is read, and any index from i upward yields 0.
        if (index < this.i) {
            return ((ByteBuffer) v).getShort(e + index);
        }
        return 0;
    }

    public void b() {
        if (((e_2) v).z != i) {
            throw new ConcurrentModificationException();
        }
    }

    // Advances past removed slots.
    public void e() {
        while (true) {
            int index = this.d;
            e_2 map = (e_2) this.v;
            if (index >= map.x || map.i[index] >= 0) {
                return;
            }
            index++;
            this.d = index;
        }
    }

    public void f(View view, Object value) {
        if (Build.VERSION.SDK_INT >= e) {
            d(view, value);
            return;
        }
        Object existing;
        if (Build.VERSION.SDK_INT >= e) {
            existing = c(view);
        } else {
            existing = view.getTag(d);
            if (!((Class) v).isInstance(existing)) {
                existing = null;
            }
        }
        if (g(existing, value)) {
            View.AccessibilityDelegate delegate = T_2.d(view);
            Y1.b_2 compat;
            if (delegate == null) {
                compat = null;
            } else if (delegate instanceof Y1.a_2) {
                compat = ((Y1.a_2) delegate).a;
            } else {
                compat = new Y1.b_2(delegate);
            }
            T_2.m(view, compat == null ? new Y1.b_2() : compat);
            view.setTag(d, value);
            T_2.h(view, i);
        }
    }

    public boolean hasNext() {
        return d < ((e_2) v).x;
    }

    public void remove() {
        e_2 map = (e_2) this.v;
        b();
        if (e == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.c();
        // Resetting e and then copying map.z into i makes a second remove without a next fail, and
        // keeps b from throwing on the iterator's own change.
        map.o(e);
        e = -1;
        i = map.z;
    }

    public abstract Object c(View view);

    public abstract void d(View view, Object value);

    public abstract boolean g(Object oldValue, Object newValue);

    public h_2(int kind) {}
}
