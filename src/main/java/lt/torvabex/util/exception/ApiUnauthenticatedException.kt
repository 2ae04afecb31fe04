/*
 * Extends Exception rather than IOException, so catch blocks for IOException do not catch it.
 */
package lt.torvabex.util.exception

class ApiUnauthenticatedException(message: String?) : Exception(message)
