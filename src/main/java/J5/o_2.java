/*
 * Holds a set of exactly one element v: contains and hashCode delegate to v, iteration goes
 * through g_2, and toString wraps v's text in brackets.
 */
package J5;

import java.util.Iterator;

public final class o_2 extends f_2 {
    public final transient Object v;

    public o_2(Object element) {
        this.v = element;
    }

    @Override
    public final int b(Object[] dst) {
        // dst needs at least one slot; the single element always goes to index 0.
        dst[0] = v;
        return 1;
    }

    @Override
    public final boolean contains(Object object) {
        return v.equals(object);
    }

    @Override
    public final int hashCode() {
        return v.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new g_2(v);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + v.toString() + "]";
    }
}
