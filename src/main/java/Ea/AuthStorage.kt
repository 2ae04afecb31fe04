/*
 * Exposes session.AuthStorage in package Ea under the same simple name.
 */
package Ea

typealias AuthStorage = session.AuthStorage
