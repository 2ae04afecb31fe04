package app.reflect;

import app.descriptors.ClassDescriptor;

/**
 * This has a single abstract method, so implementors supply only getClassDescriptor.
 */
public interface DescriptorProvider {

    public abstract ClassDescriptor getClassDescriptor();
}
