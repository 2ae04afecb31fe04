/*
 * Callbacks that receive values, enum constants, type arguments and nested annotation visitors,
 * and end with visitEnd.
 */
package app.types;

public interface ArrayVisitor {
    void visitEnd();

    MemberVisitor visitAnnotation(K9.b_2 owner);

    void visitEnumConstant(K9.b_2 owner, K9.f_2 entry);

    void visitValue(Object value);

    void visitTypeArgument(P9.f_2 value);


}
