/*
 * Namespace class holding an exception for invalid configuration, built with a message and an
 * optional cause.
 */
package lt.torvabex.presentation.auth.main

class Configuration {
    class InvalidConfigurationException : Exception {
        constructor(message: String) : super(message)
        constructor(message: String, cause: Throwable) : super(message, cause)
    }
}
