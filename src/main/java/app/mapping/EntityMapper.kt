package app.mapping

import app.entity.ServiceEntity
import lt.torvabex.data.local.model.Service

/** Turns cached rows into the app's models. */
object EntityMapper {
    fun toDomain(entity: ServiceEntity): Service = entity.toService()
}
