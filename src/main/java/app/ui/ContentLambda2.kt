/*
 * Implements several Compose content bodies as one Function2 that the runtime calls with a
 * Composer and an Int of change bits. The kind passed to the constructor picks which body runs,
 * and target supplies that body's data. Each body first tests the low two bits and the composer's
 * skipping flag, and skips if both allow it. Otherwise it emits UI: text, a remembered click
 * handler over sub-items, a status icon that is built once and cached, a boolean-driven call with
 * a remembered action, a forwarded content slot, a heading with a button inside a layout node, or
 * a text-style provider. Each replace group is opened and closed in pairs, and the layout body
 * also opens a node that end(true) closes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import androidx.glance.appwidget.protobuf.b0_2
import colors.ColorConstants
import colors.SolidColorBrush
import axis.Chooser
import composables.ComposableContent
import contents.ButtonContents
import controls.Buttons
import errors.ExhaustiveError
import icons.IconCache
import items.AccountDefaults
import app.account.ItemClickHandler
import app.account.ItemModel
import labels.Label
import layout.Arrangements
import layout.BoxLayout
import material.IconKt
import material.LabelText
import filter.Alignments
import filter.ModifierCompanion
import filter.ModifierUtils
import nodes.ComposeNodeConstants
import combined.PathBuilder
import results.ResultUtils
import runtime.ComposeSetter
import runtime.Composer
import runtime.ComposerCompanion
import runtime.MutableState2
import settings.SettingsState
import status.ConnectedState
import status.ConnectionStateValue
import status.ErrorState
import status.IdleState
import text.FontWeights
import app.ui2.ComposeUnits
import vectors.IconDefaults
import vectors.ImageVectorBuilder
import runtime.*

/**
 * Composable content lambdas sharing one class: [kind] selects the body, [target] is the captured value.
 */
class ContentLambda2(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    // Kind 6 matches no numbered branch, so it falls to the else branch of invoke, which casts
    // target back to SettingsState.
    constructor(settingsState: SettingsState) : this(settingsState, 6) {
        val defaultContent = AccountDefaults.defaultContent
    }

    // p1 must be the Composer and p2 a Number of change bits. Any other types throw
    // ClassCastException. Every branch returns Unit after emitting or skipping.
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // This sentinel is compared by identity with rememberedValue() to detect a slot that has
        // not been filled yet, which happens on first composition.
        val EMPTY = ComposerCompanion.Empty
        // In every branch, (bits and 3) == 2 together with a skipping composer means the body is skipped.
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val bits = (p2 as Number).toInt()
                // 0.inv() is -1, so the test reduces to bits and 3. For example, bits 6 gives 6
                // and 3 = 2, which allows skipping, while bits 3 gives 3, which always composes.
                if ((0.inv() and (bits and 3)) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the label's text is passed. Every other parameter is left at its null
                    // or zero value, and the final mask marks them as defaults.
                    LabelText.Text(
                        (target as Label).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val bits = (p2 as Number).toInt()
                if ((0.inv() and (bits and 3)) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = target as ItemModel
                    val subItems = item.subItems
                    // This group must be closed by composer.end(false) before showItems runs, or
                    // the slot table's group nesting goes out of step.
                    composer.startReplaceGroup(5004770)
                    // A new handler is built when the item differs from the previous composition
                    // or when no handler was stored yet. Otherwise the stored instance is reused,
                    // so showItems keeps getting the same lambda across recompositions.
                    val shouldContinueCompile = composer.changed(item)
                    val editableData = composer.rememberedValue()
                    val nextValue = if (shouldContinueCompile || editableData === EMPTY) {
                        val lambdaResult = ItemClickHandler(item, 0)
                        composer.updateRememberedValue(lambdaResult)
                        lambdaResult
                    } else {
                        editableData
                    }
                    val lambda2 = nextValue as (Any?) -> Unit
                    composer.end(false)
                    // The click handler is built around the whole item, while the list shown is
                    // only its subItems.
                    Chooser.showItems(subItems, lambda2, composer, 0)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val bits = (p2 as Number).toInt()
                if ((0.inv() and (bits and 3)) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val connectionState = target as ConnectionStateValue
                    val baseModifier = ModifierCompanion.INSTANCE
                    // Each state opens its own replace group with a distinct key, so switching
                    // between Connected, Error and Idle replaces the emitted content instead of
                    // reusing another state's slots.
                    when (connectionState) {
                        is ConnectedState -> {
                            composer.startReplaceGroup(867760858)
                            // The vector is built only when the static cache is null. After that,
                            // every composition reuses IconCache.cachedIcon, so the path commands
                            // below run at most once while the cache holds a value.
                            var imageVector = IconCache.cachedIcon
                            if (imageVector == null) {
                                // The vector is declared on a 24 by 24 viewport. The path below is
                                // a closed circle outline followed by a closed inner check-mark
                                // shape, filled with the iconFill brush.
                                val builder = ImageVectorBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
                                val fillType = IconDefaults.defaultFillType
                                val defaultBrush = SolidColorBrush(ColorConstants.iconFill)
                                val pathList = PathBuilder(4)
                                pathList.moveTo(12.0f, 2.0f)
                                pathList.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                                pathList.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                                pathList.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                                pathList.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                                pathList.close()
                                pathList.moveTo(10.0f, 17.0f)
                                pathList.lineToRelative(-5.0f, -5.0f)
                                pathList.lineToRelative(1.41f, -1.41f)
                                pathList.lineTo(10.0f, 14.17f)
                                pathList.lineToRelative(7.59f, -7.59f)
                                pathList.lineTo(19.0f, 8.0f)
                                pathList.lineToRelative(-9.0f, 9.0f)
                                pathList.close()
                                val pathNodes = pathList.nodes
                                ImageVectorBuilder.addPath(builder, pathNodes, defaultBrush)
                                imageVector = builder.build()
                                IconCache.cachedIcon = imageVector
                            }
                            val colorValue = ColorConstants.successTint
                            val modifierRet = androidx.compose.foundation.layout.c_2.h(
                                baseModifier,
                                20f
                            )
                            // The icon is drawn with the content description Success and the
                            // successTint colour.
                            IconKt.Icon(imageVector, "Success", modifierRet, colorValue, composer, 3504, 0)
                            composer.end(false)
                        }
                        is ErrorState -> {
                            composer.startReplaceGroup(868075043)
                            // This cache is separate from the Connected icon's cache, so each
                            // state builds and keeps its own vector.
                            var imageVector2 = ResultUtils.cachedIcon
                            if (imageVector2 == null) {
                                // The path below draws an octagon outline, then a small closed dot
                                // shape, then a closed vertical bar. All three share one fill
                                // brush.
                                val builder3 = ImageVectorBuilder("Filled.Report", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
                                val fillType2 = IconDefaults.defaultFillType
                                val defaultBrush2 = SolidColorBrush(ColorConstants.iconFill)
                                val pathList2 = PathBuilder(4)
                                pathList2.moveTo(15.73f, 3.0f)
                                pathList2.lineTo(8.27f, 3.0f)
                                pathList2.lineTo(3.0f, 8.27f)
                                pathList2.verticalLineToRelative(7.46f)
                                pathList2.lineTo(8.27f, 21.0f)
                                pathList2.horizontalLineToRelative(7.46f)
                                pathList2.lineTo(21.0f, 15.73f)
                                pathList2.lineTo(21.0f, 8.27f)
                                pathList2.lineTo(15.73f, 3.0f)
                                pathList2.close()
                                pathList2.moveTo(12.0f, 17.3f)
                                pathList2.curveToRelative(-0.72f, 0.0f, -1.3f, -0.58f, -1.3f, -1.3f)
                                pathList2.curveToRelative(0.0f, -0.72f, 0.58f, -1.3f, 1.3f, -1.3f)
                                pathList2.curveToRelative(0.72f, 0.0f, 1.3f, 0.58f, 1.3f, 1.3f)
                                pathList2.curveToRelative(0.0f, 0.72f, -0.58f, 1.3f, -1.3f, 1.3f)
                                pathList2.close()
                                pathList2.moveTo(13.0f, 13.0f)
                                pathList2.horizontalLineToRelative(-2.0f)
                                pathList2.lineTo(11.0f, 7.0f)
                                pathList2.horizontalLineToRelative(2.0f)
                                pathList2.verticalLineToRelative(6.0f)
                                pathList2.close()
                                val pathNodes2 = pathList2.nodes
                                ImageVectorBuilder.addPath(builder3, pathNodes2, defaultBrush2)
                                imageVector2 = builder3.build()
                                ResultUtils.cachedIcon = imageVector2
                            }
                            val colorValue2 = ColorConstants.errorTint
                            val modifierRet2 = androidx.compose.foundation.layout.c_2.h(
                                baseModifier,
                                20f
                            )
                            // The icon is drawn with the content description Error and the
                            // errorTint colour.
                            IconKt.Icon(imageVector2, "Error", modifierRet2, colorValue2, composer, 3504, 0)
                            composer.end(false)
                        }
                        // Idle emits nothing, but it still opens and closes a group, so moving to
                        // or from Idle replaces the icon group cleanly.
                        IdleState.INSTANCE -> {
                            composer.startReplaceGroup(868349424)
                            composer.end(false)
                        }
                        else -> {
                            // Any ConnectionStateValue other than the three handled ones closes
                            // its empty group and then throws ExhaustiveError, which aborts this
                            // composition.
                            composer.startReplaceGroup(-1773125422)
                            composer.end(false)
                            throw ExhaustiveError(0)
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val bits = (p2 as Number).toInt()
                if ((0.inv() and (bits and 3)) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val mutableState = target as MutableState2
                    // The state is read on every non-skipped composition, so the Boolean passed on
                    // always reflects the current value.
                    val isLinkAccount = mutableState.getValue() as Boolean
                    composer.startReplaceGroup(5004770)
                    val shouldContinueCompile = composer.rememberedValue()
                    // Unlike kind 1, there is no changed() check. The action is created once per
                    // slot, when nothing is remembered yet, and then reused.
                    val lambdaResult2 = if (shouldContinueCompile === EMPTY) {
                        val lambdaCapture = WatcherDialogAction(mutableState, 21)
                        composer.updateRememberedValue(lambdaCapture)
                        lambdaCapture
                    } else {
                        shouldContinueCompile
                    }
                    val lambda2 = lambdaResult2 as () -> Unit
                    composer.end(false)
                    // The current Boolean and the remembered action are passed to b0_2.v.
                    b0_2.v(isLinkAccount, lambda2, composer, 48)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                val bits = (p2 as Number).toInt()
                if ((0.inv() and (bits and 3)) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = target as ComposableContent
                    // The captured content is forwarded unchanged, together with this composer, to
                    // Chooser.showContent.
                    Chooser.showContent(content, composer, 0)
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val bits = (p2 as Number).toInt()
                if ((0.inv() and (bits and 3)) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = Alignments.centerVertically
                    val start = Arrangements.start
                    val baseModifier = androidx.compose.foundation.layout.c_2.a
                    val startPadding = 8f
                    val paddingMask = 14
                    val modifierRet3 = androidx.compose.foundation.layout.b_2.l(
                        baseModifier, startPadding, 0f, 0f, 0f, paddingMask
                    )
                    // The measure policy combines the start arrangement with vertical centring. It
                    // is computed before the node opens because the setters below write it into
                    // the node.
                    val measurePolicy = BoxLayout.measurePolicy(start, verticalAlignment, composer, 54)
                    val hashCode = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierUtils.materialize(composer, modifierRet3)
                    val nodeFactory = ComposeNodeConstants.nodeFactory
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused, and the setters that follow update it in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setters run after the node is created or reused and before any child is
                    // emitted. Children emitted before this point would attach to the wrong node.
                    ComposeSetter.set(composer, ComposeNodeConstants.setMeasurePolicy, measurePolicy)
                    ComposeSetter.set(composer, ComposeNodeConstants.setLocalMap, localMap)
                    val setKeyHash = ComposeNodeConstants.setCompositeKeyHash
                    // The key hash is written again only when inserting or when the remembered one differs.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        androidx.datastore.preferences.protobuf.I_2.u(hashCode, composer, hashCode, setKeyHash)
                    }
                    // The modifier is materialized with this composer before the node opens and is
                    // applied last among the setters.
                    ComposeSetter.set(composer, ComposeNodeConstants.setModifier, materialized)
                    // This is the heading text at 18 sp with the Strong font weight, emitted as
                    // the node's first child.
                    LabelText.Text(
                        "Настройка e-mail", null, 0L, ComposeUnits.sp(18), null, FontWeights.Strong, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030
                    )
                    val buttonContent = ButtonContents.buttonContent
                    val linkAccount = target as () -> Unit
                    // The button calls the captured target lambda when clicked, and buttonContent
                    // draws its inside. It is emitted as the second child, after the heading.
                    Buttons.button(
                        linkAccount, null, false, null, null, buttonContent,
                        composer, 196608, 30
                    )
                    // end(true) closes the node opened by startReusableNode. The heading and the
                    // button are its only children.
                    composer.end(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val bits = (p2 as Number).toInt()
                if ((0.inv() and (bits and 3)) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val settingsState = target as SettingsState
                    // The settings' textStyle is provided as the current style around
                    // AccountDefaults.styledContent, so text inside that content uses it unless it
                    // overrides it.
                    LabelText.ProvideTextStyle(
                        settingsState.textStyle,
                        AccountDefaults.styledContent,
                        composer,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
