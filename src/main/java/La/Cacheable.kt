package La

/** On a UniparkApi method: the call lets the response be cached for 30 days (ApiInterceptor cache mode). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Cacheable
