/*
 * Routes a callback result by tag. Tag 0 casts it to an Int profile id for updateState. Any other
 * tag casts it to a nullable country code and passes it to updateCountry inside
 * launchNetworkAction.
 */
package app.service

import lt.torvabex.service.TrackingService

class TrackingResultHandler(
    private val service: TrackingService,
    private val tag: Int
) :
    Function1<Any?, Unit> {
    override operator fun invoke(result: Any?) {
        when (tag) {
            0 -> {
                val profileId = result as Int
                service.updateState(profileId)
                return
            }

            else -> {
                val country = result as String?
                service.launchNetworkAction {
                    service.updateCountry(country)
                }
                return
            }
        }
    }
}
