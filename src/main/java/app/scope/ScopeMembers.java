/*
 * Adds to classifier lookup: lookup of functions and variables by name and location, the sets of
 * function, variable and property names, and the shared Defaults instance as a constant.
 */
package app.scope;

import lookup.LookupLocation;
import names.Name;

import java.util.Collection;
import java.util.Set;

public interface ScopeMembers extends ClassifierSource {
    Defaults DEFAULTS = Defaults.instance;

    Set getFunctionNames();

    Collection getContributedFunctions(Name name, LookupLocation location);

    Set getVariableNames();

    Set getPropertyNames();

    Collection getContributedVariables(Name name, LookupLocation location);
}
