package annotations

/** The API's name for [La.Cacheable]. */
typealias Cached = La.Cacheable
