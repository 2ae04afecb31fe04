/*
 * Provides four composable bodies, chosen by caseIndex, that all read one shared ValueState. Cases
 * 0 and 1 draw a tinted image whose color is the state's ColorValue: case 0 picks one of two star
 * drawables by a pressed flag, and case 1 draws a drawable id passed in. Case 2 reads the state as
 * a list and hands it to ValueBinder.itemList with a remembered selector. The last case builds a
 * box node, nests a case-2 ContentLambda over the same state, and adds a centered empty-state text
 * when the list is null or empty.
 */
package app.effects

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import animation.VisibilityScope
import app.nav.util.AppUtils
import app.navigation3.GenericLambda
import app.text.ComposeHelpers as TextHelpers
import app.ui.util.NotificationScreen
import app.ui.util.image
import app.util.ValueBinder
import app.util.itemList
import com.google.android.gms.internal.measurement.A1_2
import functions.ComposableFunction
import graphics.BlendModeFilters
import graphics.ColorConversions
import graphics.ColorValue
import graphics.TintFilter
import helpers.BitUtils
import lambdas.ComposableLambdas
import layouts.BoxContentScope
import layouts.BoxMeasure
import node.ComposeNodeFactories
import runtime.ComposeFlags
import runtime.ComposerConstants
import runtime.RuntimeComposer
import runtime.ValueState
import ui.AlignmentValues
import ui.ModifierCompanion
import ui.ModifierHelpers
import graphics.*
import runtime.*

class ContentLambda(
    @JvmField val state: ValueState,
    @JvmField val caseIndex: Int,
) : ComposableFunction {
    // p1 is the case's argument, p2 the RuntimeComposer and p3 the caller's change flags as a
    // boxed Number.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            0 -> {
                val isPressed = p1 as Boolean
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()

                var marker = changed
                // When bits 0x6 are zero, the caller has not said whether isPressed changed, so
                // the composer is asked and 0x4 (changed) or 0x2 (same) is ORed in.
                if (marker and 0x6 == 0) {
                    marker = marker or if (composer.changed(isPressed)) 0x4 else 0x2
                }
                // For example, changed 0x10 with an unchanged flag gives marker 0x12, and 0x12 and
                // 0x13 equals 0x12, so a skipping composer skips. If the flag changed, marker is
                // 0x14, the test fails and the star is drawn.
                if (marker and 0x13 == 0x12 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val blendModeFilters = BlendModeFilters.INSTANCE
                    // Each branch opens its own replace group with a distinct key and closes it
                    // with end(false), so the two star drawables never share a group.
                    if (isPressed) {
                        composer.startReplaceGroup(-1414669256)
                        val starModifier = d_2.n(ModifierCompanion.EMPTY, 29f)
                        val starIconResource = A1_2.R(
                            2131231277, composer, 6
                        )
                        // The tint color is read from the state on each run of this body, not
                        // cached in the lambda.
                        val stateValueStar = (this.state.getValue() as ColorValue).value
                        NotificationScreen.image(
                            starIconResource,
                            "Star",
                            starModifier,
                            null,
                            null,
                            0.0f,
                            TintFilter(
                                stateValueStar,
                                5,
                                if (Build.VERSION.SDK_INT >= 29) blendModeFilters.create(stateValueStar, 5)
                                else PorterDuffColorFilter(
                                    ColorConversions.toArgb(stateValueStar),
                                    ColorConversions.toPorterDuffMode(5),
                                ),
                            ),
                            composer,
                            432,
                            56,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1414365921)
                        val starModifier = d_2.n(ModifierCompanion.EMPTY, 29f)
                        val starIconResource = A1_2.R(
                            2131231276, composer, 6
                        )
                        val stateValueStar = (this.state.getValue() as ColorValue).value
                        NotificationScreen.image(
                            starIconResource,
                            "Star",
                            starModifier,
                            null,
                            null,
                            0.0f,
                            TintFilter(
                                stateValueStar,
                                5,
                                if (Build.VERSION.SDK_INT >= 29) blendModeFilters.create(stateValueStar, 5)
                                else PorterDuffColorFilter(
                                    ColorConversions.toArgb(stateValueStar),
                                    ColorConversions.toPorterDuffMode(5),
                                ),
                            ),
                            composer,
                            432,
                            56,
                        )
                        composer.end(false)
                    }
                }
                return Unit
            }
            1 -> {
                // The drawable id arrives as a boxed Number and is unboxed before it is used as a
                // change key.
                val iconRes = (p1 as Number).toInt()
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()

                var marker = changed
                if (marker and 0x6 == 0) {
                    marker = marker or if (composer.changed(iconRes)) 0x4 else 0x2
                }
                // The skip test matches case 0: an unchanged iconRes (0x2) with 0x10 set and bit
                // 0x1 clear may skip.
                if (marker and 0x13 == 0x12 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val iconModifier = d_2.n(
                        a_2.j(ModifierCompanion.EMPTY, 0f, 0f, 16f, 0f, 11),
                        32f,
                    )
                    // Only bits 0xE of marker are passed on, so the resource call sees the change
                    // state of iconRes; for example, marker 0x14 passes 0x4.
                    val iconPainter = A1_2.R(
                        iconRes, composer, marker and 0xE
                    )
                    // The tint uses the state's current ColorValue, and the filter choice by API
                    // level is the same as in case 0.
                    val iconStateValue = (this.state.getValue() as ColorValue).value
                    NotificationScreen.image(
                        iconPainter,
                        "Icon",
                        iconModifier,
                        null,
                        null,
                        0.0f,
                        TintFilter(
                            iconStateValue,
                            5,
                            if (Build.VERSION.SDK_INT >= 29) BlendModeFilters.INSTANCE.create(iconStateValue, 5)
                            else PorterDuffColorFilter(
                                ColorConversions.toArgb(iconStateValue),
                                ColorConversions.toPorterDuffMode(5),
                            ),
                        ),
                        composer,
                        432,
                        56,
                    )
                }
                return Unit
            }
            2 -> {
                p1 as VisibilityScope
                val composer = p2 as RuntimeComposer
                (p3 as Number).toInt()

                val stackModifier = d_2.b(ModifierCompanion.EMPTY, 1f)
                // The state is cast to a nullable list, so a null state reaches itemList as null.
                val stateValueStacks = this.state.getValue() as List<*>?

                composer.startReplaceGroup(-534695859)
                // When the remembered slot holds the EMPTY marker, a new GenericLambda(20) is
                // stored. Otherwise the stored instance is reused, so itemList gets the same
                // selector on every run.
                var rememberedSelector = composer.rememberedValue()
                if (rememberedSelector === ComposerConstants.EMPTY) {
                    rememberedSelector = GenericLambda(20)
                    composer.updateRememberedValue(rememberedSelector)
                }
                val selector = rememberedSelector as Function1<*, *>
                // end(false) closes the replace group opened above, before itemList is emitted.
                composer.end(false)

                ValueBinder.itemList(
                    stackModifier,
                    null,
                    null,
                    null,
                    false,
                    false,
                    stateValueStacks,
                    null,
                    null,
                    0f,
                    selector,
                    composer,
                    196614,
                    6,
                    926,
                )
                return Unit
            }
            else -> {
                p1 as BoxContentScope
                val composer = p2 as RuntimeComposer
                val changed = (p3 as Number).toInt()

                // Same skip test as in BadgeLambda: bit 0x10 set and bit 0x01 clear.
                if (changed and 0x11 == 0x10 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val anchorBoxModifier = d_2.d(ModifierCompanion.EMPTY, 600f)
                    val contentAlignment = AlignmentValues.TOP_START

                    // The outer box aligns its content to TOP_START.
                    val boxMeasureTarget = BoxMeasure.policyFor(
                        contentAlignment,
                        false,
                    )
                    // The key hash, composition local map and materialized modifier are all taken
                    // before the node is started, because they are written into it right after.
                    val compoundKeyHash = composer.compoundKeyHash
                    val compositionLocalMap = composer.currentCompositionLocalMap()
                    val anchorModifier = ModifierHelpers.materialize(
                        composer, anchorBoxModifier
                    )
                    val applierFactory = ComposeNodeFactories.nodeFactory

                    // A new node is created while the composer is inserting; otherwise the
                    // existing node is reused. Either way, it is closed by the final end(true).
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(applierFactory)
                    } else {
                        composer.useNode()
                    }

                    ComposeFlags.update(composer, boxMeasureTarget, ComposeNodeFactories.setMeasurePolicy)
                    ComposeFlags.update(composer, compositionLocalMap, ComposeNodeFactories.setCompositionLocalMap)

                    val setCompositeKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        BitUtils.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }

                    ComposeFlags.update(composer, anchorModifier, ComposeNodeFactories.setModifier)

                    // hasExtras is true only for a non-null, non-empty list.
                    val stateListSnapshot = this.state.getValue() as List<*>?
                    val hasExtras = !(stateListSnapshot == null || stateListSnapshot.isEmpty())

                    // hasExtras is passed as the first argument, next to a case-2 ContentLambda
                    // wrapped by rememberLambda with its own key. That lambda shares this.state,
                    // so it reads the same list.
                    A1_2.b(
                        hasExtras,
                        null,
                        null,
                        ComposableLambdas.rememberLambda(
                            -1278273513, ContentLambda(this.state, 2), composer
                        ),
                        composer,
                        3072,
                        6,
                    )

                    // The state is read again here. If the list is null or empty, an inner node
                    // aligned to CENTER is emitted inside this replace group, using the same node
                    // setup steps as the outer box.
                    composer.startReplaceGroup(-1415817304)
                    val currentList = this.state.getValue() as List<*>?
                    if (currentList == null || currentList.isEmpty()) {
                        val stateListAnchor = d_2.c
                        val emptyAlignment = AlignmentValues.CENTER
                        val emptyBoxMeasureTarget = BoxMeasure.policyFor(
                            emptyAlignment, false
                        )
                        val emptyKeyHash = composer.compoundKeyHash
                        val emptyLocalMap = composer.currentCompositionLocalMap()
                        val modifierBoxModifier = ModifierHelpers.materialize(
                            composer, stateListAnchor
                        )

                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(applierFactory)
                        } else {
                            composer.useNode()
                        }

                        ComposeFlags.update(composer, emptyBoxMeasureTarget, ComposeNodeFactories.setMeasurePolicy)
                        ComposeFlags.update(composer, emptyLocalMap, ComposeNodeFactories.setCompositionLocalMap)

                        if (composer.inserting || composer.rememberedValue() != emptyKeyHash) {
                            BitUtils.applyKeyHash(emptyKeyHash, composer, emptyKeyHash, setCompositeKeyHash)
                        }

                        ComposeFlags.update(composer, modifierBoxModifier, ComposeNodeFactories.setModifier)

                        // The empty-state text is the result of AppUtils.translate for the key
                        // citizenCard_list_emptyState.
                        TextHelpers.ThemedText(
                            null,
                            AppUtils.translate(
                                "citizenCard_list_emptyState", null, composer, 3
                            ),
                            null,
                            0f,
                            null,
                            null,
                            false,
                            0,
                            false,
                            0,
                            null,
                            composer,
                            0,
                            2045,
                        )
                        // end(true) closes the inner node. Then end(false) closes the replace
                        // group and end(true) closes the outer node, so the ends must mirror the
                        // starts in reverse order.
                        composer.end(true)
                    }
                    composer.end(false)
                    composer.end(true)
                }
                return Unit
            }
        }
    }
}
