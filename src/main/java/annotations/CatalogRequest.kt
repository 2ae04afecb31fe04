package annotations

/** Marks the service-catalog calls of UniparkApi; no interceptor reads it. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CatalogRequest
