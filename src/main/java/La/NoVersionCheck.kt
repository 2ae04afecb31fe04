package La

/** On a UniparkApi method: the call keeps a 426 answer from turning into ApiOutdatedException (ApiInterceptor mode 2). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoVersionCheck
