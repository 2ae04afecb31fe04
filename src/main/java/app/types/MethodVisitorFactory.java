/*
 * Single-method interface that returns a MemberVisitor for an owner and a q9.a_2 source.
 */
package app.types;

public interface MethodVisitorFactory {
    MemberVisitor visitMethod(K9.b_2 owner, q9.a_2 source);


}
