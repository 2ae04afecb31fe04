/*
 * Builds a group of consent checkboxes from a list of MarketingAgreement items, one per agreement,
 * each labelled by AppUtils.translate and given an info action when the agreement has an info key.
 * caseIndex picks which events the callbacks raise on NotificationSettingsViewModel: 0 wires
 * InfoClickLambda and ConsentEventLambda with case 2, and any other value wires them with case 3.
 * Both branches run the same steps in order: build the content models, keep the click callbacks
 * through the composer, collect the ids already agreed, then pass everything to CheckboxGroup.
 */
package app.feedback

import I8.y_2
import app.nav.util.AppUtils
import checkboxes.CheckboxGroup
import h0.k
import h0.o_2
import kotlin.Unit
import kotlin.Function0
import kotlin.Function1
import lt.torvabex.data.local.model.MarketingAgreement
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxInfoModel
import h0.*

class MarketingAgreementsContent(
    val agreements: List<MarketingAgreement>,
    val listener: NotificationSettingsViewModel,
    val caseIndex: Int,
) : Function3<androidx.compose.foundation.lazy.a_2, o_2, Int, Unit> {
    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.a_2,
        composer: o_2,
        changed: Int
    ): Unit {
        // caseIndex 0 gives ConsentEventLambda case 2, so a toggled box sends
        // MarketingAgreementToggled; every other value takes else and case 3, which sends
        // PartnerAgreementToggled. itemScope is never read.
        when (this.caseIndex) {
            0 -> {
                // Masking changed with 17 keeps bits 0 and 4; only a result of exactly 16 together
                // with composer.B() returning true leads to composer.O() with nothing built.
                // Changed 16 or 18 gives 16 and may take this path, while 17 gives 17 and always
                // builds.
                if ((changed and 17) == 16 && composer.B()) {
                    composer.O()
                }
                else {
                    // Each composer.V call in this branch is matched later by a composer.p(false)
                    // on the same path, and a null info key skips the inner pair entirely, so the
                    // calls stay balanced; keep them paired when editing.
                    composer.V(-670579184)
                    var iterable = agreements
                    // The result of y_2.l serves only as the initial capacity of contentModels.
                    var collectionSizeOrDefault = y_2.l(
                        iterable, 10
                    )
                    var contentModels = ArrayList<CheckboxContentModel>(collectionSizeOrDefault)
                    var iterator = iterable.iterator()
                    while (iterator.hasNext()) {
                        val agreement = iterator.next()
                        val id = agreement.id
                        val translationKey = agreement.translationKey
                        val infoTranslationKey = agreement.infoTranslationKey
                        composer.V(-670571932)
                        // An agreement with no infoTranslationKey gets a null info model, so its
                        // checkbox has no info action; of two agreements where only the second has
                        // a key, only the second gets a CheckboxInfoModel.
                        var checkboxInfoModel = if (infoTranslationKey == null) {
                            null
                        }
                        else {
                            composer.V(-1785364840)
                            // The plain or, unlike ||, runs both composer.h(listener) and
                            // composer.f(infoTranslationKey) on every pass, whatever the first one
                            // returns.
                            var inputsChanged = composer.h(listener) or composer.f(
                                infoTranslationKey
                            )
                            var remembered = composer.K()
                            // A new InfoClickLambda for this listener and key is built and handed
                            // to composer.f0 only when a change was reported or composer.K()
                            // returned k.a; otherwise the object composer.K() returned is used as
                            // it is.
                            if (inputsChanged || remembered === k.a) {
                                remembered = InfoClickLambda(
                                    this.listener,
                                    infoTranslationKey,
                                    2
                                )
                                composer.f0(remembered)
                            }
                            var function = remembered as Function0<Unit>
                            composer.p(false)
                            CheckboxInfoModel(
                                onCLick =
                                function
                            )
                        }
                        composer.p(false)
                        // Only id, the translated label and info are filled in; translate receives
                        // null as its second argument here, while SettingsContentLambda passes its
                        // Context.
                        var checkboxContentModel = CheckboxContentModel(
                            id, AppUtils.translate(translationKey, null, composer, 2), null, null, null, null, null, null, null, info = checkboxInfoModel
                        )
                        contentModels.add(checkboxContentModel)
                    }
                    composer.p(false)
                    composer.V(-670548848)
                    var listenerChanged = composer.h(listener)
                    var rememberedCallback = composer.K()
                    // The ConsentEventLambda with case 2 is rebuilt only when composer.h(listener)
                    // is true or composer.K() returned k.a, the same rule as for the info
                    // callback.
                    if (listenerChanged || rememberedCallback === k.a) {
                        rememberedCallback = ConsentEventLambda(
                            this.listener,
                            2
                        )
                        composer.f0(rememberedCallback)
                    }
                    var onCheckedChange = rememberedCallback as Function1<String, Unit>
                    composer.p(false)
                    // Checked state is not stored here; it is recomputed on every pass from the
                    // agreed flags. For agreements A (agreed) and B (not agreed), agreedIds is
                    // [A.id]; for an empty list both lists are empty and CheckboxGroup is still
                    // called.
                    var agreedAgreements = ArrayList<MarketingAgreement>()
                    var agreementIterator = agreements.iterator()

                    while (agreementIterator.hasNext()) {
                        val element = agreementIterator.next()
                        if ((element as MarketingAgreement).agreed) {
                            agreedAgreements.add(element)
                        }
                    }
                    var agreedCount =
                        y_2.l(
                            agreedAgreements, 10
                        )
                    var agreedIds = ArrayList<String>(agreedCount)
                    var agreedIterator = agreedAgreements.iterator()
                    while (agreedIterator.hasNext()) {
                        agreedIds.add((agreedIterator.next() as MarketingAgreement).id)
                    }
                    // contentModels and agreedIds both come from the same agreements list, so
                    // every checked id matches the id of one content model.
                    CheckboxGroup(
                        null,
                        contentModels,
                        onCheckedChange,
                        0f,
                        agreedIds,
                        composer,
                        0,
                        25
                    )
                }
                return Unit
            }
            else -> {
                // Same steps as the caseIndex 0 branch; only the composer.V numbers and the case
                // given to InfoClickLambda and ConsentEventLambda, 3 instead of 2, differ, so an
                // edit to one branch must be repeated in the other.
                if ((changed and 17) == 16 && composer.B()) {
                    composer.O()
                }
                else {
                    composer.V(-670514576)
                    var iterable = agreements
                    var collectionSizeOrDefault =
                        y_2.l(
                            iterable, 10
                        )
                    var contentModels = ArrayList<CheckboxContentModel>(collectionSizeOrDefault)
                    var iterator = iterable.iterator()
                    while (iterator.hasNext()) {
                        val agreement = iterator.next()
                        val id = agreement.id
                        val translationKey = agreement.translationKey
                        val infoTranslationKey = agreement.infoTranslationKey
                        composer.V(-670507324)
                        var checkboxInfoModel = if (infoTranslationKey == null) {
                            null
                        }
                        else {
                            composer.V(-1785300232)
                            var inputsChanged = composer.h(listener) or composer.f(
                                infoTranslationKey
                            )
                            var remembered = composer.K()
                            if (inputsChanged || remembered === k.a) {
                                // Case 3 here, against case 2 in the first branch, is the only
                                // difference in the info click between the two groups.
                                remembered = InfoClickLambda(
                                    this.listener,
                                    infoTranslationKey,
                                    3
                                )
                                composer.f0(remembered)
                            }
                            var function = remembered as Function0<Unit>
                            composer.p(false)
                            CheckboxInfoModel(
                                onCLick =
                                function
                            )
                        }
                        composer.p(false)
                        var checkboxContentModel = CheckboxContentModel(
                            id, AppUtils.translate(translationKey, null, composer, 2), null, null, null, null, null, null, null, info = checkboxInfoModel
                        )
                        contentModels.add(checkboxContentModel)
                    }
                    composer.p(false)
                    composer.V(-670484241)
                    var listenerChanged = composer.h(listener)
                    var rememberedCallback = composer.K()
                    if (listenerChanged || rememberedCallback === k.a) {
                        // Case 3 makes ConsentEventLambda send PartnerAgreementToggled for each
                        // toggled id.
                        rememberedCallback = ConsentEventLambda(
                            this.listener,
                            3
                        )
                        composer.f0(rememberedCallback)
                    }
                    var onCheckedChange = rememberedCallback as Function1<String, Unit>
                    composer.p(false)
                    var agreedAgreements = ArrayList<MarketingAgreement>()
                    var agreementIterator = agreements.iterator()

                    while (agreementIterator.hasNext()) {
                        val element = agreementIterator.next()
                        if ((element as MarketingAgreement).agreed) {
                            agreedAgreements.add(element)
                        }
                    }
                    var agreedCount =
                        y_2.l(
                            agreedAgreements, 10
                        )
                    var agreedIds = ArrayList<String>(agreedCount)
                    var agreedIterator = agreedAgreements.iterator()
                    while (agreedIterator.hasNext()) {
                        agreedIds.add((agreedIterator.next() as MarketingAgreement).id)
                    }
                    CheckboxGroup(
                        null,
                        contentModels,
                        onCheckedChange,
                        0f,
                        agreedIds,
                        composer,
                        0,
                        25
                    )
                }
                return Unit
            }
        }
    }
}
