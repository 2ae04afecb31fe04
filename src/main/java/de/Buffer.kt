/*
 * Names okio's Buffer in this package; both names are one type.
 */
package de

typealias Buffer = okio.Buffer
