/*
 * Retrofit's Invocation type, available under this package's own name.
 */
package ge

typealias Invocation = retrofit2.Invocation
