/*
 * Shared singletons for eight primitive kinds, each a PrimitiveTypeImpl wrapping one c_2 constant
 * and created once when the class initializes. Text output for any instance comes from D9.e_2.k,
 * because toString is final here and PrimitiveTypeImpl cannot override it.
 */
package app.types;

import S9.c_2;

public abstract class PrimitiveType {
    public static final PrimitiveTypeImpl booleanType = new PrimitiveTypeImpl(c_2.BOOLEAN);
    public static final PrimitiveTypeImpl charType = new PrimitiveTypeImpl(c_2.CHAR);
    public static final PrimitiveTypeImpl byteType = new PrimitiveTypeImpl(c_2.BYTE);
    public static final PrimitiveTypeImpl shortType = new PrimitiveTypeImpl(c_2.SHORT);
    public static final PrimitiveTypeImpl intType = new PrimitiveTypeImpl(c_2.INT);
    public static final PrimitiveTypeImpl floatType = new PrimitiveTypeImpl(c_2.FLOAT);
    public static final PrimitiveTypeImpl longType = new PrimitiveTypeImpl(c_2.LONG);
    public static final PrimitiveTypeImpl doubleType = new PrimitiveTypeImpl(c_2.DOUBLE);

    @Override
    public final String toString() {
        return D9.e_2.k(this);
    }

}
