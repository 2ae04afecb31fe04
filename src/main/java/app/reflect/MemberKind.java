/*
 * Two-way split between members that are declared and members that are inherited.
 */
package app.reflect;

public enum MemberKind {
    DECLARED,
    INHERITED
}
