/*
 * Holds one shared value a, taken from H9.d_2.b() at class initialization.
 */
package J9;

public abstract class c_2 {
    public static final H9.b_2 a = H9.d_2.b();
}
