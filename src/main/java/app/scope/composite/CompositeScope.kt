/*
 * Fans every scope lookup out to the inner contributors in list order. The collect methods let
 * each delegate append to the caller's result list, while the name getters build a new list
 * joining each delegate's names. Nothing is deduplicated; with no delegates nothing is added, and
 * each getter returns an empty list. The FingerprintHost context is passed on implicitly to every
 * delegate call.
 */
package app.scope.composite

import descriptor.Descriptor
import host.FingerprintHost
import naming.Name
import results.ResultList
import java.util.ArrayList

class CompositeScope(
    private val inner: List<ScopeContributor>,
) : ScopeContributor {
    context(_: FingerprintHost)
    override fun collectPackageMembers(
        thisDescriptor: Descriptor,
        result: ArrayList<Any?>,
    ) {
        // Entries land in the order of inner; if a delegate throws, the entries already added by
        // earlier delegates stay in result.
        for (delegate in inner) {
            delegate.collectPackageMembers(thisDescriptor, result)
        }
    }

    context(_: FingerprintHost)
    override fun collectFunctions(
        thisDescriptor: Descriptor,
        name: Name,
        result: ArrayList<Any?>,
    ) {
        for (delegate in inner) {
            delegate.collectFunctions(thisDescriptor, name, result)
        }
    }

    context(_: FingerprintHost)
    override fun collectProperties(
        thisDescriptor: Descriptor,
        name: Name,
        result: ResultList,
    ) {
        // Properties go into a ResultList rather than an ArrayList, but the same append loop
        // applies.
        for (delegate in inner) {
            delegate.collectProperties(thisDescriptor, name, result)
        }
    }

    context(_: FingerprintHost)
    override fun collectNestedClasses(
        thisDescriptor: Descriptor,
        name: Name,
        result: ArrayList<Any?>,
    ) {
        for (delegate in inner) {
            delegate.collectNestedClasses(thisDescriptor, name, result)
        }
    }

    context(_: FingerprintHost)
    override fun getFunctionNames(thisDescriptor: Descriptor): ArrayList<Name> {
        val result = ArrayList<Name>()
        for (delegate in inner) {
            // Duplicates survive: if two delegates both report a name, it appears twice.
            result.addAll(delegate.getFunctionNames(thisDescriptor))
        }
        return result
    }

    context(_: FingerprintHost)
    override fun getPropertyNames(thisDescriptor: Descriptor): ArrayList<Name> {
        val result = ArrayList<Name>()
        for (delegate in inner) {
            result.addAll(delegate.getPropertyNames(thisDescriptor))
        }
        return result
    }

    context(_: FingerprintHost)
    override fun getClassifierNames(thisDescriptor: Descriptor): ArrayList<Name> {
        val result = ArrayList<Name>()
        for (delegate in inner) {
            result.addAll(delegate.getClassifierNames(thisDescriptor))
        }
        return result
    }
}
