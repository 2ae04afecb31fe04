package di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlin.reflect.KClass

// The Hilt and lifecycle names the decompiled ViewModelFactory uses.

/** Hilt's RetainedLifecycleImpl: the lifecycle a Hilt view model's retained objects are cleared with. */
typealias RetainedLifecycle = dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/** Hilt's HiltViewModelFactory.ViewModelFactoriesEntryPoint. */
typealias ViewModelFactoriesEntryPoint = HiltViewModelFactory.ViewModelFactoriesEntryPoint

/** The creation extras keys Hilt's view model factory reads. */
object CallbackKeys {
    /** HiltViewModelFactory.CREATION_CALLBACK_KEY: the callback that builds an assisted view model. */
    @JvmField
    val CREATION_CALLBACK: CreationExtras.Key<Function1<Any, ViewModel>> = HiltViewModelFactory.CREATION_CALLBACK_KEY
}

/** The view model class the initializer builds (internal in lifecycle-viewmodel). */
@Suppress("UNCHECKED_CAST")
val ViewModelInitializer<*>.clazz: KClass<*>
    get() = ViewModelInitializer::class.java.getMethod("getClazz\$lifecycle_viewmodel_release").invoke(this) as KClass<*>

/** The initializer's function (internal in lifecycle-viewmodel). */
@Suppress("UNCHECKED_CAST")
val ViewModelInitializer<*>.initializer: CreationExtras.() -> ViewModel
    get() = ViewModelInitializer::class.java.getMethod("getInitializer\$lifecycle_viewmodel_release").invoke(this) as CreationExtras.() -> ViewModel
