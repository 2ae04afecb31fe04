package app.image

import androidx.lifecycle.Lifecycle
import coil.request.DefinedRequestOptions
import coil.request.ImageRequest
import coil.size.Precision
import coil.size.Scale
import coil.size.SizeResolver
import coil.target.Target

/** Coil's ImageRequest; the builder's members below are its private fields, reached by reflection. */
typealias ImageLoadRequest = ImageRequest

/** The options the request set itself (ImageRequest.defined). */
val ImageRequest.definedOptions: DefinedRequestOptions get() = defined

private fun field(name: String) = ImageRequest.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }

var ImageRequest.Builder.target: Target?
    get() = field("target").get(this) as Target?
    set(value) = field("target").set(this, value)

/** The lifecycle, size resolver and scale resolved from the request's target; null makes the builder resolve them again. */
var ImageRequest.Builder.cachedLifecycle: Lifecycle?
    get() = field("resolvedLifecycle").get(this) as Lifecycle?
    set(value) = field("resolvedLifecycle").set(this, value)

var ImageRequest.Builder.cachedSizeResolver: SizeResolver?
    get() = field("resolvedSizeResolver").get(this) as SizeResolver?
    set(value) = field("resolvedSizeResolver").set(this, value)

var ImageRequest.Builder.cachedScale: Scale?
    get() = field("resolvedScale").get(this) as Scale?
    set(value) = field("resolvedScale").set(this, value)

var ImageRequest.Builder.sizeResolver: SizeResolver?
    get() = field("sizeResolver").get(this) as SizeResolver?
    set(value) = field("sizeResolver").set(this, value)

var ImageRequest.Builder.scale: Scale?
    get() = field("scale").get(this) as Scale?
    set(value) = field("scale").set(this, value)

var ImageRequest.Builder.precision: Precision?
    get() = field("precision").get(this) as Precision?
    set(value) = field("precision").set(this, value)
