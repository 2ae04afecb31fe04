/*
 * Declares the services Room database, whose subclass ServiceDatabase_Impl provides serviceDao.
 */
package lt.torvabex.data.local.database.service

import androidx.room.RoomDatabase
import app.entity.ServiceDao

abstract class ServiceDatabase : RoomDatabase() {
    abstract val serviceDao: ServiceDao
}
