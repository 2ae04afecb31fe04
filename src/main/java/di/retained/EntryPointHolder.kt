package di.retained

/** Hilt's public wrapper of ActivityRetainedComponentManager's ActivityRetainedComponentBuilderEntryPoint. */
typealias EntryPointHolder = dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
