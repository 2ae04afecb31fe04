package U9

import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/**
 * kotlin-reflect's [LazyScopeAdapter](storageManager, getScope); [getScope] is an untyped function
 * (a Java lambda class) that returns the [MemberScope].
 */
fun k(storageManager: StorageManager, getScope: Function0<*>): LazyScopeAdapter =
    LazyScopeAdapter(storageManager) { getScope() as MemberScope }
