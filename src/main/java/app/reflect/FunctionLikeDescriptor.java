/*
 * An aggregate type with no members of its own. It joins Function0, Function1, Function2 and many
 * marker interfaces, so one implementing object can be passed wherever any of them is expected.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface FunctionLikeDescriptor extends Function0, Function1, app.functions.FunctionMarkerA, app.functions.FunctionMarkerB, app.functions.FunctionMarkerC, app.functions.FunctionMarkerD, app.functions.FunctionMarkerE, app.functions.FunctionMarkerF, app.functions.FunctionMarkerG, app.functions.FunctionMarkerH, app.functions.FunctionMarkerI, Function2, app.functions.FunctionMarkerJ, app.functions.FunctionMarkerK, app.functions.ComposableFunction, app.functions.FunctionMarkerM, app.functions.FunctionMarkerN, app.functions.FunctionMarkerO, app.functions.FunctionMarkerP, app.functions.FunctionMarkerQ, app.functions.FunctionMarkerR, app.callable.DescriptorMarker, app.core.ActionHandler {
}
