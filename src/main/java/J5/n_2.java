/*
 * Holds a fixed set of objects in two arrays: v keeps the first z elements in order, and x is an
 * open-addressing hash table searched with mask y. Membership tests probe x. Copying, sizing and
 * the q() result come from v and z. hashCode returns the stored w without recomputing it. F is a
 * shared empty instance whose empty table makes every contains call false.
 */
package J5;

import com.google.android.gms.internal.measurement.A1_2;

import java.util.Iterator;

public final class n_2 extends f_2 {
    public static final Object[] E = new Object[0];
    public static final n_2 F = new n_2(0, 0, 0, n_2.E, n_2.E);
    public final transient Object[] v;
    public final transient int w;
    public final transient Object[] x;
    public final transient int y;
    public final transient int z;

    public n_2(int hashCode, int mask, int size, Object[] elements, Object[] table) {
        this.v = elements;
        this.w = hashCode;
        this.x = table;
        this.y = mask;
        this.z = size;
    }

    @Override
    public final int b(Object[] dst) {
        Object[] elements = this.v;
        int size = this.z;
        // dst must have room for z elements from index 0, or System.arraycopy throws
        // IndexOutOfBoundsException; the number of elements written is returned.
        System.arraycopy(elements, 0, dst, 0, size);
        return size;
    }

    @Override
    public final boolean contains(Object object) {
        if (object != null) {
            Object[] table = this.x;
            if (table.length != 0) {
                int index = A1_2.h0(object.hashCode());
                // Linear probing until a match or an empty slot is found.
                while (true) {
                    // Masking wraps the probe: with an 8-slot table and y of 7, a start of 13
                    // visits 5, 6, 7, then 0. The loop ends only at a match or a null slot, so x
                    // must keep at least one null.
                    index &= y;
                    Object candidate = table[index];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(object)) {
                        return true;
                    }
                    index++;
                }
            }
        }
        return false;
    }

    @Override
    public final Object[] d() {
        return v;
    }

    @Override
    public final int e() {
        return z;
    }

    @Override
    public final int f() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return w;
    }

    @Override
    public final Iterator iterator() {
        return j().listIterator(0);
    }

    @Override
    public final d_2 q() {
        Object[] elements = this.v;
        return d_2.j(z, elements);
    }

    @Override
    public final int size() {
        return z;
    }
}
