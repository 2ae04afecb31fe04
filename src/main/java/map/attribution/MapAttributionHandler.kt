/*
 * Map plugin that keeps the attribution delegate taken from its provider; initialize and release
 * do nothing.
 */
package map.attribution

import plugin.DelegateProvider
import plugin.MapPlugin
import plugin.ViewportHelper

class MapAttributionHandler : MapPlugin {
  /**
   * lateinit, so reading it before setMapAttributionDelegate runs throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mapAttributionDelegate: ViewportHelper

  override fun initialize() {
  }

  override fun setMapAttributionDelegate(delegateProvider: DelegateProvider) {
    mapAttributionDelegate = delegateProvider.mapAttributionDelegateLazy.value
  }

  override fun release() {
  }
}
