/*
 * Base for iterators whose remove always throws UnsupportedOperationException, whatever kind value
 * d was given at construction.
 */
package J5;

import java.util.Iterator;

public abstract class p_2 implements Iterator {
    public final int d;

    public p_2(int kind) {
        d = kind;
    }

    @Override
    public final void remove() {
        switch (d) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
