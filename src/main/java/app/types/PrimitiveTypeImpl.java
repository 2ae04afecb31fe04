/*
 * Concrete PrimitiveType that holds the c_2 kind it was created with and gets its text from the
 * inherited final toString.
 */
package app.types;

import S9.c_2;

public final class PrimitiveTypeImpl extends PrimitiveType {
    public final c_2 primitiveType;

    public PrimitiveTypeImpl(c_2 primitiveType) {
        this.primitiveType = primitiveType;
    }

}
