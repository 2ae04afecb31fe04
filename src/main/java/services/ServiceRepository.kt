package services

import app.entity.ServiceDao

/** The cached services of the app (the ServiceDao that the app component provides). */
val ServicesHolder.serviceRepository: ServiceDao
    get() = component.downloaderProvider.get() as ServiceDao
