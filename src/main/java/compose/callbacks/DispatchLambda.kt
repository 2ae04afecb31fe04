/*
 * Packs many small callbacks into one Function1 class: the integer mode picks a branch in invoke,
 * and the slots first, second and third are cast to whatever that branch needs, while the argument
 * p carries the per-call input such as a placement, layer, drawing or semantics scope. The
 * secondary constructors fix the mode and put their arguments into the slots in the order the
 * matching branch reads them. The branches place layout children, update graphics layers and
 * animations, drive scrolling and text fields, and set up effects that register something and
 * return a disposable. Between calls no state is kept in the class itself, only in the captured
 * Ref and MutableValue objects the branches write.
 */
package compose.callbacks

import android.content.Context
import android.graphics.Canvas
import android.view.DragEvent
import android.view.View

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.focus.f
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import animation.AnimationRunner
import animation.AnimationScope
import animation.AnimationTarget
import animation.AnimationUpdates
import backhandling.BackCallback
import backhandling.PredictiveBackCallback
import bounds.HitTesting
import bounds.SizeMath

import com.mapbox.maps.MapInteraction
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

import dragdrop.DropTargetNode
import drawing.DrawingScope
import drawing.FillStyle
import editing.EditApplier
import effects.DisposeAction
import effects.KeyedDisposable
import focus.FocusTargetElement
import geometry.OffsetFactory
import geometry.RectFactory
import gestures.ScrollAnimationNode
import gestures.ScrollConsumer
import gestures.ScrollDispatcher
import gestures.ScrollSession
import gestures.ScrollTarget
import graphics.CanvasBridge
import graphics.ColorValue
import graphics.DrawCanvas
import graphics.LayerScope
import graphics.OriginValue
import graphics.ShadowSpec
import interactions.InteractionRegistry
import interop.ViewFactoryHolder
import jobs.AnimationJob
import layout.MeasureContext
import layout.PlacedItem
import layout.PlacementContext
import mapcompose.LifecycleDisposable
import mapstate.MapHolder
import memory.ViewComponentCallbacks
import modifiers.AbsoluteOffsetNode
import modifiers.OffsetLambdaNode
import modifiers.OffsetNode
import modifiers.PaddingNode
import nodes.LayoutElement
import nodes.NodeLookup
import nodes.TraversableElement
import nodes.TraversalAction
import observers.ViewLifecycleObserver
import offsets.OffsetTranslator
import platform.ComposeHostView
import platform.DragDropRegistry
import platform.RemovalDisposable
import plugins.PluginEntry
import runtime.MutableValue
import runtime.ReadableState
import saveable.SavedEntry
import saveable.SavedStateHolder
import scopes.LaunchScope
import semantics.ActionEntry
import semantics.Actions
import semantics.Properties
import semantics.SemanticsReceiver
import slots.SlotPlaceable
import snapshots.TrackedList
import styling.TextLineDecoration
import styling.UnspecifiedForeground
import telemetry.ConsentPlugin
import text.EditorValue
import text.InputSession
import textfield.TextFieldHandle
import textlayout.ParagraphGroup
import textlayout.TextSpan
import units.IntPoint
import widgets.ActionRunner
import widgets.Dimensions
import widgets.ToggleHost

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import graphics.*

/**
 * One lambda class shared by several callbacks; [mode] selects the body that runs
 * and [first], [second] and [third] hold the captured values.
 */
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Mode 21: the tracked list goes to first and the registry to second, which is the order
    // branch 21 casts them in; swapping them would fail with ClassCastException when the lambda
    // runs, not here.
    constructor(registry: InteractionRegistry?, cancelables: TrackedList?, map: MapboxMap?) :
        this(cancelables, registry, map, 21)

    // Mode 10: the children list goes in first, the selected child in second and the value read
    // after placement in third.
    constructor(children: ArrayList<*>?, selected: SlotPlaceable?, flag: Boolean, trigger: MutableValue?) :
        this(children, selected, trigger, 10)

    // Mode 5: the previous-value ref goes in first, the consumer in second and the velocity ref in
    // third; branch 5 reads or writes all three on every frame.
    constructor(previous: Ref.FloatRef?, consumer: ScrollConsumer?, velocity: Ref.FloatRef?, target: ScrollTarget?) :
        this(previous, consumer, velocity, 5)

    // Mode 25 has no branch of its own and so runs the else branch at the end of invoke, with the
    // starting node in first, the owner in second and the callback in third.
    constructor(start: FocusTargetElement?, owner: androidx.compose.ui.focus.b_2?, onFound: Function1<*, *>?) :
        this(start, owner, onFound, 25)

    // Every cast assumes that the constructor for this mode put the right type in each slot. A
    // mismatch shows up only when invoke runs, and any mode without a branch, 25 included, runs
    // the focus-search code in the else branch.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> {
                val list = first as TrackedList
                val owner = third as ListOwner
                // Builds the DisposeAction from the captured values only and never reads p.
                return DisposeAction(list, second, owner)
            }
            1 -> {
                // Each state that is null falls back to a neutral value: alpha 1, scale 1 and
                // OriginValue.DEFAULT as the origin.
                val scope = p as LayerScope
                val scale = second as ReadableState?
                val alpha = first as ReadableState?
                scope.setAlpha(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                // One scale state drives both axes, so the scaling is always uniform.
                scope.setScaleX(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                scope.setScaleY(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = third as ReadableState?
                scope.setTransformOrigin(if (origin != null) (origin.value as OriginValue).packed else OriginValue.DEFAULT)
                return Unit
            }
            2 -> {
                // Maps the toggle state's ordinal to a transform origin. Only ordinal 1 uses the
                // captured origin in first; ordinals 0 and 2 give null and so the default.
                val state = p as ToggleState
                val style = third as ToggleStyle
                val ordinal = state.ordinal
                val origin: OriginValue?
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        origin = first as OriginValue?
                    } else {
                        if (ordinal != 2) {
                            // Any ordinal other than 0, 1 or 2 throws, as an exhaustive when over
                            // three constants would.
                            throw NoWhenBranchMatchedException()
                        }
                        val config = style.config
                        origin = null
                    }
                } else {
                    val config = style.config
                    origin = null
                }
                // A null origin becomes OriginValue.DEFAULT, and the branch always returns a new
                // OriginValue that wraps the packed value.
                val packed = origin?.packed ?: OriginValue.DEFAULT
                return OriginValue(packed)
            }
            3 -> {
                // Runs on each animation frame. It first syncs the runner's state from the scope
                // and then passes the current value through AnimationRunner.coerce.
                val scope = p as AnimationScope
                val runner = first as AnimationRunner
                AnimationUpdates.updateState(scope, runner.animState)
                val current = scope.valueState
                val coerced = AnimationRunner.coerce(runner, current.value)
                // When coerce returns a different value, that value is written to both the runner
                // state and the target. The animation is then stopped by clearing isRunning and
                // calling onCancel, and the BooleanRef in third is set to true. For example, if
                // coerce turns 120 into 100, both states read 100 and the flag becomes true.
                if (coerced != current.value) {
                    runner.animState.valueState.value = coerced
                    (second as AnimationTarget).valueState.value = coerced
                    scope.isRunning.value = false
                    (scope.onCancel as Function0<*>).invoke()
                    (third as Ref.BooleanRef).element = true
                }
                return Unit
            }
            4 -> {
                // p is this frame's scroll amount. When sameDirection is false, the amount is
                // negated before dispatch and the consumed result is multiplied by the same sign
                // again, so both numbers are compared in the caller's direction.
                val floatValue = (p as Number).toFloat()
                val node = first as ScrollAnimationNode
                var sign = 1.0f
                if (!node.sameDirection) {
                    sign = -1.0f
                }
                val delta = sign * floatValue
                val dispatcher = node.dispatcher
                val session = third as ScrollSession
                // The float becomes an offset along the dispatcher's axis and is flipped if
                // reverseIfNeeded says so. It is then dispatched through the session's dispatcher
                // with that dispatcher's source, and the result is turned back into a float in the
                // same way.
                val offset = dispatcher.reverseIfNeeded(dispatcher.toOffset(delta))
                val sessionDispatcher = session.dispatcher
                val consumed = dispatcher.toFloat(
                    dispatcher.reverseIfNeeded(
                        ScrollDispatcher.dispatch(sessionDispatcher, sessionDispatcher.source, offset, 1)
                    )
                ) * sign
                // If less than the requested amount was consumed, say 3 of 10 pixels, the
                // animation job is cancelled with a message that names both numbers. Comparing
                // absolute values makes the check work for negative scrolls as well.
                if (abs(consumed) < abs(floatValue)) {
                    val job = second as AnimationJob
                    val message = "Scroll animation cancelled because scroll was not consumed ($consumed < $floatValue)"
                    val exception = CancellationException(message)
                    // Sets the cause to null explicitly; initCause may be called only once on a
                    // throwable.
                    exception.initCause(null)
                    job.cancel(exception)
                }
                return Unit
            }
            5 -> {
                // Turns absolute animation values into incremental scrolls. The delta is the
                // current value minus the value last stored in the FloatRef, so 40 after 25 sends
                // 15 pixels to scrollBy.
                val scope = p as AnimationScope
                val floatValue = (scope.valueState.value as Number).toFloat()
                val previous = first as Ref.FloatRef
                val delta = floatValue - previous.element
                val consumed = (second as ScrollConsumer).scrollBy(delta)
                // The ref takes the current value even when scrollBy consumed less, so the next
                // frame's delta starts from where the animation now is.
                previous.element = (scope.valueState.value as Number).toFloat()
                (third as Ref.FloatRef).element =
                    (scope.typeConverter.convertToFloat.invoke(scope.velocityVector) as Number).toFloat()
                // A shortfall of more than half a pixel stops the animation. Asking for 15 and
                // consuming 14 leaves 1, which is more than 0.5 and stops it; consuming 14.7 does
                // not, so rounding losses under half a pixel never end it.
                if (abs(delta - consumed) > 0.5f) {
                    scope.isRunning.value = false
                    (scope.onCancel as Function0<*>).invoke()
                }
                return Unit
            }
            6 -> {
                val placeable = second as PlacedItem
                val placement = p as PlacementContext
                val density = third as MeasureContext
                // Branches 6 and 8 do the same steps and differ only in the node type they cast
                // to; both convert x and y with roundToPx before placing.
                val node = first as OffsetNode
                if (node.rtlAware) {
                    PlacementContext.placeRelative(placement, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                } else {
                    PlacementContext.place(placement, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                }
                return Unit
            }
            7 -> {
                val placeable = third as PlacedItem
                val placement = p as PlacementContext
                val node = first as OffsetLambdaNode
                // The offset lambda runs at placement time with the measure context. The IntPoint
                // packs x in the high 32 bits and y in the low 32, so 0x0000000AFFFFFFFB gives x =
                // 10 and y = -5, because the low word is turned back into a signed Int.
                val packed = (node.offset.invoke(second as MeasureContext) as IntPoint).packed
                if (node.rtlAware) {
                    PlacementContext.placeRelativeAt(
                        placement, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt()
                    )
                } else {
                    PlacementContext.placeWithDefaults(
                        placement, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12
                    )
                }
                return Unit
            }
            8 -> {
                val placeable = second as PlacedItem
                val placement = p as PlacementContext
                val density = third as MeasureContext
                // Same steps as branch 6, but for an AbsoluteOffsetNode.
                val node = first as AbsoluteOffsetNode
                if (node.rtlAware) {
                    PlacementContext.placeRelative(placement, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                } else {
                    PlacementContext.place(placement, placeable, density.roundToPx(node.x), density.roundToPx(node.y))
                }
                return Unit
            }
            9 -> {
                val placement = p as PlacementContext
                val placeable = first as PlacedItem
                val measure = second as MeasureContext
                // Offsets the child by the start padding for the current layout direction and by
                // the top padding, both rounded to pixels; end and bottom padding are not read
                // here.
                val node = third as PaddingNode
                PlacementContext.place(
                    placement,
                    placeable,
                    measure.roundToPx(node.padding.calculateStart(measure.layoutDirection)),
                    measure.roundToPx(node.padding.calculateTop())
                )
                return Unit
            }
            10 -> {
                val placement = p as PlacementContext
                val children = first as ArrayList<*>
                val selected = second as SlotPlaceable?
                val size = children.size
                // Places each child except the selected one, in list order. The identity check
                // keeps the selected child from being placed twice.
                for (index in 0 until size) {
                    val child = children[index] as SlotPlaceable?
                    if (child !== selected) {
                        child!!.placeIn(placement)
                    }
                }
                // The selected child is placed last so it is drawn on top.
                if (selected != null) {
                    selected.placeIn(placement)
                }
                // Read only so that placement is redone when the value changes.
                (third as MutableValue).value
                return Unit
            }
            11 -> {
                // Stores the whole editor value first. It then compares the new text with the old
                // text state before overwriting that state, so the callback in first fires only
                // when the text itself changed. If the old text is "ab" and the new value is "ab"
                // with a moved cursor, unchanged is true and no callback runs.
                val value = p as EditorValue
                (second as MutableValue).value = value
                val textState = third as MutableValue
                val unchanged = (textState.value as String?) == value.annotatedText.text
                val annotated = value.annotatedText
                textState.value = annotated.text
                if (!unchanged) {
                    (first as Function1<Any?, Any?>).invoke(annotated.text)
                }
                return Unit
            }
            12 -> {
                val drawScope = p as DrawingScope
                val handle = first as TextFieldHandle
                // Nothing is drawn, not even the text, until the handle has a layout result.
                val holder = handle.layoutResult()
                if (holder != null) {
                    val value = second as EditorValue
                    val translator = third as OffsetTranslator
                    val canvas = drawScope.drawContext().canvas()
                    // Highlights are picked in order: the primary span, then the secondary span,
                    // then the field's selection. Only the first one that is not collapsed is
                    // painted, and a range whose two ends map to the same transformed offset draws
                    // nothing.
                    val primary = (handle.primaryHighlight.value as TextSpan).packed
                    val secondary = (handle.secondaryHighlight.value as TextSpan).packed
                    val result = holder.result
                    val input = result.input
                    val paragraphs = result.paragraphs
                    val paint = handle.highlightPaint
                    val highlightColor = handle.highlightColor
                    if (!TextSpan.isCollapsed(primary)) {
                        paint.setColor(highlightColor)
                        // Offsets go through the translator because pathForRange works on the
                        // layout result, which is indexed by transformed offsets rather than raw
                        // ones.
                        val start = translator.toTransformed(TextSpan.min(primary))
                        val end = translator.toTransformed(TextSpan.max(primary))
                        if (start != end) {
                            canvas.drawPath(result.pathForRange(start, end), paint)
                        }
                    } else if (!TextSpan.isCollapsed(secondary)) {
                        // The secondary highlight uses the text colour at one fifth of its own
                        // alpha, so an opaque colour ends up at alpha 0.2. An unset colour uses
                        // ColorValue.FALLBACK as its base instead.
                        val textColor = input.style.color()
                        var color: ColorValue? = ColorValue(textColor)
                        // 16L is treated as no colour set.
                        if (textColor == 16L) {
                            color = null
                        }
                        val resolved = color?.packed ?: ColorValue.FALLBACK
                        paint.setColor(ColorValue.withAlpha(resolved, ColorValue.alpha(resolved) * 0.2f))
                        val start = translator.toTransformed(TextSpan.min(secondary))
                        val end = translator.toTransformed(TextSpan.max(secondary))
                        if (start != end) {
                            canvas.drawPath(result.pathForRange(start, end), paint)
                        }
                    } else if (!TextSpan.isCollapsed(value.selection)) {
                        paint.setColor(highlightColor)
                        val selection = value.selection
                        val start = translator.toTransformed(TextSpan.min(selection))
                        val end = translator.toTransformed(TextSpan.max(selection))
                        if (start != end) {
                            canvas.drawPath(result.pathForRange(start, end), paint)
                        }
                    }
                    val size = result.size
                    // Clip when the text does not fit, unless overflow mode 3 is set.
                    val clip = ((size shr 32).toInt() < paragraphs.width ||
                        paragraphs.exceededMaxLines ||
                        (size and 0xffffffffL).toInt() < paragraphs.height) && input.overflow != 3
                    if (clip) {
                        val bounds = RectFactory.create(
                            0L, SizeMath.packSize((size shr 32).toInt(), (size and 0xffffffffL).toInt())
                        )
                        // The save is matched by the restore in the finally block, so the clip is
                        // removed even if painting throws.
                        canvas.save()
                        DrawCanvas.clipRect(canvas, bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    // A missing decoration, shadow or draw style is replaced by its NONE or
                    // DEFAULT value, so the paint calls below never get null for these.
                    val decoration = spanStyle.decoration ?: TextLineDecoration.NONE
                    val foreground = spanStyle.foreground
                    val shadow = spanStyle.shadow ?: ShadowSpec.NONE
                    val drawStyle = spanStyle.drawStyle ?: FillStyle.DEFAULT
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        // A brush foreground paints with its alpha, or with 1 when the foreground
                        // is the unspecified singleton. Without a brush, a solid colour is used,
                        // and the unspecified case takes FALLBACK.
                        if (brush != null) {
                            ParagraphGroup.paintWithBrush(
                                paragraphs, canvas, brush,
                                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                                shadow, decoration, drawStyle
                            )
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else ColorValue.FALLBACK
                            ParagraphGroup.paintWithColor(paragraphs, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }
            13 -> {
                val commands = p as List<*>
                val applier = first as EditApplier
                val onValueChange = second as Function1<Any?, Any?>
                // The session is read from the ObjectRef each time the branch runs, so a session
                // stored after this lambda was built is still seen.
                val session = (third as Ref.ObjectRef<*>).element as InputSession?
                val newValue = applier.applyCommands(commands)
                if (session != null) {
                    session.updateState(null, newValue)
                }
                onValueChange.invoke(newValue)
                return Unit
            }
            14 -> {
                val view = first as MapView
                // Hooks the map view to both the lifecycle and the context's component callbacks.
                // The returned LifecycleDisposable holds the lifecycle, observer, context and
                // callbacks used by those two registrations.
                val observer = ViewLifecycleObserver(3, view)
                val componentCallbacks = ViewComponentCallbacks(view, 1)
                val lifecycle = second as Lifecycle
                lifecycle.addObserver(observer)
                val context = third as Context
                context.registerComponentCallbacks(componentCallbacks)
                return LifecycleDisposable(lifecycle, observer, context, componentCallbacks)
            }
            15 -> {
                val holder = first as MapHolder
                val mapView = holder.mapView
                val pluginId = second as String
                // Creates the plugin under the given id and reads it back by the same id. When the
                // lookup returns null, the MutableValue keeps its old content. The returned
                // disposable is keyed by that id too.
                mapView.createPlugin(PluginEntry(pluginId, ConsentPlugin()))
                val plugin = mapView.getPlugin<ConsentPlugin>(pluginId)
                if (plugin != null) {
                    (third as MutableValue).value = plugin.controller().telemetry.getUserConsent()
                }
                return KeyedDisposable(holder, 13, pluginId)
            }
            16 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val owner = second as LifecycleOwner
                val callback = third as BackCallback
                // Registers the callback against the owner's lifecycle and returns a disposable
                // that wraps it; branch 17 does the same for a predictive-back callback.
                dispatcher.addCallback(owner, callback)
                return RemovalDisposable(9, callback)
            }
            17 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val owner = second as LifecycleOwner
                val callback = third as PredictiveBackCallback
                dispatcher.addCallback(owner, callback)
                return RemovalDisposable(10, callback)
            }
            18 -> {
                val main = third as PlacedItem
                val placement = p as PlacementContext
                val overlay = first as PlacedItem
                val overlayWidth = overlay.width
                val density = second as MeasureContext
                // The gap is LARGE_OFFSET when the overlay is wider than twice THRESHOLD in
                // pixels, and SMALL_OFFSET otherwise. If THRESHOLD rounded to 20 px, for example,
                // a 50 px overlay would get the large gap.
                val offset = if (overlayWidth > density.roundToPx(Dimensions.THRESHOLD) * 2) {
                    Dimensions.LARGE_OFFSET
                } else {
                    Dimensions.SMALL_OFFSET
                }
                PlacementContext.placeRelative(placement, main, 0, 0)
                val mainWidth = main.width
                // The overlay sits just right of the main item and is raised by half its height
                // using integer division, so a height of 31 moves it up 15.
                PlacementContext.placeRelative(placement, overlay, density.roundToPx(offset) + mainWidth, -overlay.height / 2)
                return Unit
            }
            19 -> {
                val receiver = p as SemanticsReceiver
                val description = first as String?
                Properties.DESCRIPTION.assign(receiver, description)
                val host = second as ToggleHost
                if (host.isEnabled()) {
                    val runner = ActionRunner(host, 0, third as LaunchScope)
                    receiver.set(Actions.PRIMARY, ActionEntry(null, runner))
                }
                return Unit
            }
            20 -> {
                val scope = p as LayerScope
                // Unlike branch 1, none of these states may be null here. One scale value drives
                // both axes, and the origin comes from the MutableValue in first.
                val scale = second as ReadableState
                scope.setScaleX((scale.value as Number).toFloat())
                scope.setScaleY((scale.value as Number).toFloat())
                scope.setAlpha(((third as ReadableState).value as Number).toFloat())
                scope.setTransformOrigin(((first as MutableValue).value as OriginValue).packed)
                return Unit
            }
            21 -> {
                val factories = (second as InteractionRegistry).factories
                val cancelables = first as TrackedList
                val map = third as MapboxMap
                // Each factory is called with null to build an interaction, which is then added to
                // the map. Every handle that addInteraction returns is kept in the tracked list,
                // and the returned disposable wraps that list.
                for (factory in factories as ArrayList<Function1<Any?, Any?>>) {
                    cancelables.add(map.addInteraction(factory.invoke(null) as MapInteraction))
                }
                return RemovalDisposable(12, cancelables)
            }
            22 -> {
                val entry = third as SavedEntry
                val holder = first as SavedStateHolder
                val registered = holder.registered
                // The duplicate check runs before anything changes, so a repeated key throws and
                // leaves the holder untouched. Otherwise any restored value under the key is
                // dropped and the entry is registered.
                if (registered.containsKey(second)) {
                    throw IllegalArgumentException("Key $second was used multiple times ")
                }
                holder.restored.remove(second)
                registered.put(second, entry)
                return DisposeAction(entry, holder, second, 3)
            }
            23 -> {
                val drawScope = p as DrawingScope
                val holder = first as ViewFactoryHolder
                val element = second as LayoutElement
                val view: View = third as ViewFactoryHolder
                val canvas = drawScope.drawContext().canvas()
                // Draws the held view into the Compose canvas unless it is GONE. isDrawing is true
                // only while this draw runs, and nothing is drawn when the element's owner is not
                // a ComposeHostView.
                if (holder.view.visibility != View.GONE) {
                    holder.isDrawing = true
                    val owner = element.owner
                    var hostView: ComposeHostView? = null
                    if (owner is ComposeHostView) {
                        hostView = owner
                    }
                    if (hostView != null) {
                        val nativeCanvas: Canvas = CanvasBridge.nativeCanvas(canvas)
                        hostView.`getAndroidViewsHandler$ui_release`()
                        view.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                return Unit
            }
            24 -> {
                // Called for each node in a traversal. A node counts only if the drag-and-drop
                // manager lists it as a target and it contains the event's x and y. The first such
                // node is stored in the ObjectRef and stops the traversal; every other node lets
                // it go on.
                val element = p as TraversableElement
                val target = element as DropTargetNode
                val registry = (NodeLookup.requireOwner(second as DropTargetNode) as ComposeHostView)
                    .getDragAndDropManager() as DragDropRegistry
                if (registry.targets.contains(target)) {
                    val event = (third as androidx.fragment.app.W_2).e as DragEvent
                    if (HitTesting.contains(target, OffsetFactory.of(event.x, event.y))) {
                        (first as Ref.ObjectRef<Any?>).element = element
                        return TraversalAction.CancelTraversal
                    }
                }
                return TraversalAction.ContinueTraversal
            }
            else -> {
                var found = false
                // The starting node in first is skipped and gives false. A candidate equal to the
                // value read from second throws. Any other candidate goes to the callback in
                // third, and its Boolean is returned.
                val candidate = p as FocusTargetElement?
                if (candidate != first as FocusTargetElement?) {
                    if (candidate == (second as androidx.compose.ui.focus.b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    found = (third as Function1<Any?, Any?>).invoke(candidate) as Boolean
                }
                return found
            }
        }
    }
}
