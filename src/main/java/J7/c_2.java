/*
 * A constant whose getValue returns "source"; every c_2 equals any other c_2, and the fixed hash
 * code keeps hashing consistent with that equality.
 */
package J7;

public final class c_2 implements a_2 {
    public static final c_2 a = new c_2();

    @Override
    public final boolean equals(Object o) {
        if (o instanceof c_2) {
            return true;
        }
        return false;
    }

    @Override
    public final String getValue() {
        return "source";
    }

    @Override
    public final int hashCode() {
        return -896505829;
    }

    @Override
    public final String toString() {
        return "SymbolZOrder(value=source)";
    }
}
