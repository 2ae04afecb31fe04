/*
 * A one-method contract for anything that can hand back a ClassDescriptor.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface DescriptorProvider {

    public abstract ClassDescriptor getClassDescriptor();
}
