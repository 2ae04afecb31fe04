/*
 * Answers flag and visibility queries from two sources that subclasses must supply: an origin
 * descriptor and a callable descriptor. The external and inline flags come from the origin cast to
 * ProtoDescriptor. Visibility and lateinit come from the callable descriptor. Infix, operator and
 * suspend are always false.
 */
package app.reflect;

import app.callable.DescriptorFlags;
import app.callable.DescriptorVisibility;
import app.container.ContainerSource;
import app.descriptors.OriginDescriptor;
import app.proto.ProtoDescriptor;

public abstract class FunctionDescriptorBase extends DescriptorBase implements DescriptorFlags, DescriptorVisibility {

    @Override
    public final boolean isExternal() {
        // Throws ClassCastException if the origin is not a ProtoDescriptor.
        return ((ProtoDescriptor) getOriginDescriptor()).external;
    }

    @Override
    public final boolean isInfix() {
        // getClass throws NullPointerException on a null origin, so even this fixed false answer
        // needs a non-null origin.
        getOriginDescriptor().getClass();
        return false;
    }

    @Override
    public final boolean isInline() {
        return ((ProtoDescriptor) getOriginDescriptor()).inline;
    }

    @Override
    public final boolean isOperator() {
        getOriginDescriptor().getClass();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        getOriginDescriptor().getClass();
        return false;
    }

    @Override
    public final Visibility getVisibility() {
        return getCallableDescriptor().visibility;
    }

    @Override
    public final ContainerSource getContainerSource() {
        // Always null; this class never reports a container source.
        return null;
    }

    @Override
    public final boolean isLateinit() {
        return getCallableDescriptor().isLateinit();
    }

    public abstract OriginDescriptor getOriginDescriptor();

    public abstract CallableDescriptor getCallableDescriptor();
}
