/*
 * Lookup contract. It lists descriptors matching a kind filter and a name predicate, or finds one
 * classifier by name with its lookup location.
 */
package app.scope;

import descriptors.ClassifierDescriptor;
import lookup.LookupLocation;
import names.Name;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public interface ClassifierSource {
    Collection getContributedDescriptors(FlagConstants kindFilter, Function1 nameFilter);

    ClassifierDescriptor getClassifier(Name name, LookupLocation location);
}
