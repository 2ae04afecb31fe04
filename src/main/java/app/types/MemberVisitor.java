/*
 * Keyed callbacks for values, enums and outer classes; visitField returns an ArrayVisitor and
 * visitAnnotation returns a nested MemberVisitor, so the two interfaces can nest; visitEnd closes
 * the sequence.
 */
package app.types;

public interface MemberVisitor {
    void setValue(K9.f_2 key, Object value);

    void visitEnd();

    ArrayVisitor visitField(K9.f_2 key);

    void visitEnum(K9.f_2 key, P9.f_2 value);

    void visitOuterClass(K9.f_2 key, K9.b_2 owner, K9.f_2 entry);

    MemberVisitor visitAnnotation(K9.b_2 owner, K9.f_2 key);


}
