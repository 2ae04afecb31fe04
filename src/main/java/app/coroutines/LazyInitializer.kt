package app.coroutines

import services.ServicesHolder

/** Kind 0: the model's shared car-session state, read once it is needed. */
class LazyInitializer(private val model: NearbyServicesViewModel, private val kind: Int) : () -> ServicesHolder {
    override fun invoke(): ServicesHolder = model.services
}
