/*
 * Bundles many small deferred actions into one Function0. The constructor stores a numeric
 * switchId and an untyped payload, and invoke() picks the branch for that id, casts the payload to
 * the type that branch expects and runs it. Ids 0 to 28 each have their own branch and every other
 * id falls to the last one, so the id must match the payload's real type or the cast throws
 * ClassCastException. Most branches yield the value they compute, four yield Unit, and three
 * return true straight out of invoke.
 */
package app.functions

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import animation.AnimationOptions
import animation.CameraAnimations
import app.classid.ClassComponents
import app.reflect.AppSettings
import app.reflect.OwnerView
import app.reflect.ReflectedValue
import app.reflect.ReflectionOwner
import app.reflect.ReflectionSource
import app.reflect.ReflectionTarget
import app.reflect.SourceView
import app.reflect.TargetView
import app.text.ComposeHelpers
import app.version.NameLookup
import collections.CollectionUtils
import collections.CollectionUtils2
import collections.SetUtils
import com.google.android.gms.internal.measurement.G1_2
import com.google.firebase.messaging.u_2
import com.mapbox.maps.CameraOptions
import deserialized.DeserializedClass
import deserialized.ServiceComparator
import drawer.FlowHolder
import drawer.FlowPosition
import drawer.FlowState
import drawer.PanelPosition
import drawer.PanelState
import drawer.PaymentFlowSheetAction
import drawer.SheetController
import errors.ErrorKind
import errors.ErrorTypes
import geometry.Dimensions
import geometry.PackedSize
import gestures.GestureState
import gestures.MotionElement
import app.adapter.DelegatingHost
import impl.FunctionDeclaration
import input.Dimens
import input.InputTarget
import layout.LayoutInfo
import lists.CachedList
import lookup.ApplicationProvider
import members.Declaration
import members.PropertyDeclaration
import members.TypeVariable
import motion.MotionSource
import naming.ClassIdentifier
import node.NodeInvalidation
import notifications.Notifier
import notifications.NotifierTask
import providers.ProtoClassProvider
import state.Idle
import state.StateHolder
import text.TextNode
import types.AppComponent
import types.AuthController
import types.IndexedFunctionResult
import types.ItemWrapper
import types.ProjectionHolder
import values.LazyValue

class SwitchTask(@JvmField val switchId: Int, @JvmField val payload: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (switchId) {
            // Passes the negation of the current toggled value to onToggle, e.g. toggled false
            // calls onToggle(true); the handler's own result is dropped.
            0 -> { (payload as ToggleHandler).let { mutableState -> mutableState.onToggle.invoke(!mutableState.toggled) }; Unit }
            // Keeps only class ids whose package path is the root and that are not in the excluded
            // set, then maps each to its short name; the cast requires a LinkedHashMap, so the
            // names follow its insertion order.
            1 -> { ((payload as ProtoClassProvider).index.classesById as LinkedHashMap<ClassIdentifier, *>).keys.mapNotNull { key -> if (key.packageName.toPath().isRoot() && key !in app.classid.BottomSheetKt.excluded) key else null }.map { key -> key.shortName() } }
            // Only casts and hands the payload back unchanged.
            2 -> { (payload as LayoutInfo).let { data -> data } }
            // Resets the current value to Idle.
            3 -> { (payload as StateHolder).let { scrollState -> scrollState.current.setValue(Idle) }; Unit }
            4 -> { (payload as GestureState).let { scrollState -> scrollState.current() } }
            // The new MotionElement starts at 0.0f.
            5 -> { (payload as MotionSource).let { scrollState -> MotionElement(scrollState, 0.0f) } }
            // Width and height go to G1_2.c, and its result is wrapped in PackedSize.
            6 -> { (payload as Dimensions).let { forward -> PackedSize(G1_2.c(forward.width, forward.height)) } }
            // Gathers member names from the supertypes and from the class proto into one HashSet,
            // so a name found in both places is kept once.
            7 -> { (payload as u_2).let { cacheStore -> cacheStore.v as DeserializedClass }.let { componentCache ->
                val ownCache = componentCache.typeSource
                val platformCache = componentCache.context
                val classProto = componentCache.classProto
                val result = HashSet<Any>()
                for (componentWrapper in ownCache.supertypes()) {
                    for (desc in ComposeHelpers.collectDescriptors((componentWrapper as ItemWrapper).memberScope(), null, 3) as Collection<Declaration>) {
                        // Only function and property declarations contribute names; every other
                        // declaration kind is skipped.
                        if (desc !is FunctionDeclaration && desc !is PropertyDeclaration) continue
                        result.add(desc.name)
                    }
                }
                for (funcProto in classProto.functionList) {
                    // Proto functions and properties store names as indices, which are turned into
                    // names through the context's nameResolver.
                    result.add(ApplicationProvider.getName(platformCache.nameResolver as NameLookup, funcProto.name))
                }
                for (propProto in classProto.propertyList) {
                    result.add(ApplicationProvider.getName(platformCache.nameResolver as NameLookup, propProto.name))
                }
                SetUtils.union(result, result)
            } }
            8 -> { (payload as ServiceComparator).let { serializer ->
                val names = serializer.optionalNames()
                // Yields null when optionalNames() is null; otherwise the union of declared names,
                // the source index keys and the optional names.
                if (names != null) SetUtils.union(SetUtils.union(serializer.declaredNames(), serializer.source.index.keys), names) else null
            } }
            // Loads entries for the proto through the components' loader, resolving names with the
            // same nameResolver, then copies them into a list.
            9 -> { (payload as deserialized.ItemWrapper).let { classData -> CollectionUtils2.toList((classData.context.components as ClassComponents).loader.load(classData.proto, classData.context.nameResolver as NameLookup)) } }
            // The host must be a View, since its context supplies the InputMethodManager.
            10 -> { (payload as Dimens).let { node -> (node.host as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager } }
            // The connection targets the node's view with fullEditor set to false.
            11 -> { (payload as InputTarget).let { node -> BaseInputConnection(node.view, false) } }
            12 -> { (payload as AppComponent).let { componentInfo -> AuthController(componentInfo.state()) } }
            13 -> { (payload as ProjectionHolder).let { methodInfo -> IndexedFunctionResult.boundOf(methodInfo.variable as TypeVariable) } }
            14 -> { (payload as DelegatingHost).let { scope -> ErrorTypes.create(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, scope.toString()) } }
            // Drops the cache, then invalidates semantics, layout and draw in that order; the
            // return leaves invoke with true instead of the when result.
            15 -> { (payload as text.BottomSheetKt).let { scope ->
                scope.cache = null
                NodeInvalidation.invalidateSemantics(scope)
                NodeInvalidation.invalidateLayout(scope)
                NodeInvalidation.invalidateDraw(scope)
                return true
            } }
            // Same sequence as the previous branch, for a TextNode.
            16 -> { (payload as TextNode).let { scope ->
                scope.cache = null
                NodeInvalidation.invalidateSemantics(scope)
                NodeInvalidation.invalidateLayout(scope)
                NodeInvalidation.invalidateDraw(scope)
                return true
            } }
            // Wraps the notifier in a NotifierTask whose id is 0.
            17 -> { (payload as Notifier).let { notifier -> NotifierTask(0, notifier) } }
            18 -> { (payload as LazyValue).let { state -> state.invoke() } }
            // compute is nullable: when it is null this branch yields null; otherwise its result
            // is cast to a nullable List.
            19 -> { (payload as CachedList).let { scope -> scope.compute?.invoke() as List<*>? } }
            20 -> { (payload as FlowHolder).let { state -> state.holder.source.read() } }
            // Sets the state belonging to this scope to FlowPosition.start.
            21 -> { (payload as FlowState).let { scope -> FlowState.stateOf(scope).update(FlowPosition.start) } }
            22 -> { (payload as animation.BottomSheetKt).let { scope ->
                scope.invoke()
                return true
            } }
            23 -> { (payload as PanelState).let { scope -> PanelState.stateOf(scope).update(PanelPosition.start) } }
            24 -> { (payload as SheetController).let { scope ->
                if (scope.pending != null) {
                    CollectionUtils.removeMatching(scope.actions, PaymentFlowSheetAction(1, 11))
                    scope.updateScope?.let { it.owner?.invalidate(it, null) }
                }
                return Unit
            } }
            25 -> { (payload as app.suspend.AuthController).let { scope ->
                val camera = CameraAnimations.cameraOf(scope.mapHost)
                val options = CameraOptions.Builder().apply { bearing(0.0) }.build()
                CameraAnimations.animateTo(camera, options, AnimationOptions("Maps-Gestures", null, null, null))
            }; Unit }
            // The reflected value is unwrapped before AppSettings is built from it.
            26 -> { (payload as ReflectedValue).let { scope -> AppSettings.from(scope.unwrap()) } }
            27 -> { (payload as ReflectionTarget).let { scope -> TargetView(scope) } }
            28 -> { (payload as ReflectionSource).let { scope -> SourceView(scope) } }
            else -> { (payload as ReflectionOwner).let { scope -> OwnerView(scope) } }
        }
    }
}
