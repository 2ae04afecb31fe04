/*
 * Builds the registry through Coil's public ComponentRegistry.Builder, appending each untyped list
 * to the matching builder list. The casts are unchecked, so a wrong element type fails only later,
 * when Coil uses that element.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package v3

import coil.ComponentRegistry
import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.intercept.Interceptor
import coil.key.Keyer
import coil.map.Mapper

/**
 * new ComponentRegistry(interceptors, mappers, keyers, fetcherFactories, decoderFactories) (its
 * constructor is private): a registry holding the given components, in order.
 */
fun b_2(
    interceptors: List<*>,
    mappers: List<*>,
    keyers: List<*>,
    fetcherFactories: List<*>,
    decoderFactories: List<*>,
): ComponentRegistry = ComponentRegistry.Builder().apply {
    this.interceptors += interceptors as List<Interceptor>
    // Mappers, keyers and fetcher factories travel as pairs of a component and the data class it
    // handles.
    this.mappers += mappers as List<Pair<Mapper<out Any, *>, Class<out Any>>>
    this.keyers += keyers as List<Pair<Keyer<out Any>, Class<out Any>>>
    this.fetcherFactories += fetcherFactories as List<Pair<Fetcher.Factory<out Any>, Class<out Any>>>
    this.decoderFactories += decoderFactories as List<Decoder.Factory>
}.build()
