package descriptors

/** kotlin-reflect's ClassifierDescriptorWithTypeParameters. */
typealias ClassifierInfo = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
