/*
 * Emits one of eleven indexed text or alert blocks, or a fallback block, into a composer. The
 * index is fixed at construction, and the strings come from the shared StringResources model. Each
 * call arrives through invoke with a Composer and a change-flag number. It first checks whether
 * the group may be skipped. Otherwise it emits a single label, an annotated label built span by
 * span, or, for index 3, a box node holding a row that holds a column. No state is kept between
 * calls apart from the warning vector cached in IconCache, and the model is read again on every
 * call that is not skipped.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import app.locale.StringResources
import decor.BorderModifier
import filter.Alignments
import filter.ModifierCompanion
import filter.ModifierUtils
import fontweight.FontWeight
import graphics.ColorConstants
import graphics.ColorHelper
import graphics.SolidColorBrush
import icons.IconCache
import labels.LabelText
import layout.Arrangement
import layout.BoxLayout
import layout.ColumnLayouts
import layout.RowLayout
import node.ComposeNodeConstants
import combined.PathBuilder
import richtext.AnnotatedBuilder
import richtext.TextSpanStyle
import runtime.ComposeSetter
import runtime.Composer
import shapes.ShapeFactory
import theme.ColorLocal
import theme.ColorScheme
import app.ui2.ComposeUnits
import vector.IconDefaults
import vector.ImageVectorBuilder
import widgets.AppIcon
import widgets.Text
import runtime.*

internal class AlertLambda(
    private val index: Int,
    private val model: StringResources,
) : Function2<Any?, Any?, Unit> {

    // In every branch p1 must be a Composer and p2 a Number; other types throw ClassCastException
    // at the casts, before anything is emitted.
    override fun invoke(p1: Any?, p2: Any?) {
        // The local function lets each branch leave early with a bare return after skipping. That
        // return exits only this function, and invoke then ends because the call to it is invoke's
        // last statement.
        fun ComposerInt() {
            // Indices 0 through 10 each pick a fixed block; any other value, negative ones
            // included, falls to the else branch.
            when (index) {
                10 -> {
                    val composer = p1 as Composer
                    val changed = (p2 as Number).toInt()
                    // Only the low two bits of changed are tested. When they equal 2 and the
                    // composer reports it is skipping, the previous output of this group is kept
                    // and the model is not read. For example, changed = 6 gives 6 and 3 = 2, so it
                    // skips; changed = 0 or 1 always recomposes.
                    if (changed and 0x03 == 0x02 && composer.isSkipping) {
                        composer.skipCurrentGroup()
                        return
                    }

                    // Optional note at 12 sp with the other style arguments passed as null or
                    // zero; the else branch shows the same note but with an explicit colour.
                    LabelText.text(
                        model.optionalNote(), null, 0L, ComposeUnits.sp(12), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3072, 0, 131062,
                    )
                }

                0 -> {
                    val composer = p1 as Composer
                    val changed = (p2 as Number).toInt()
                    if (changed and 0x03 == 0x02 && composer.isSkipping) {
                        composer.skipCurrentGroup()
                        return
                    }

                    // The text colour is read from the ColorScheme provided through ColorLocal, so
                    // this label follows the current theme rather than a fixed constant. Index 4
                    // makes the same call with a different string.
                    LabelText.text(
                        model.watcherType(), null, (composer.consume(ColorLocal.local) as ColorScheme).textColor(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122874,
                    )
                }

                // Indices 1, 2, 5 and 6 make the same plain label call and differ only in which
                // model string they show.
                1 -> {
                    val composer = p1 as Composer
                    val changed = (p2 as Number).toInt()
                    if (changed and 0x03 == 0x02 && composer.isSkipping) {
                        composer.skipCurrentGroup()
                        return
                    }

                    LabelText.text(
                        model.subAccount(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                }

                2 -> {
                    val composer = p1 as Composer
                    val changed = (p2 as Number).toInt()
                    if (changed and 0x03 == 0x02 && composer.isSkipping) {
                        composer.skipCurrentGroup()
                        return
                    }

                    LabelText.text(
                        model.shortDescription(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                }

                3 -> {
                    val composer = p1 as Composer
                    val changed = (p2 as Number).toInt()
                    if (changed and 0x03 == 0x02 && composer.isSkipping) {
                        composer.skipCurrentGroup()
                        return
                    }

                    // Bordered box holding a row: warning icon next to a column of two texts.
                    val modifier = ModifierCompanion.instance
                    // The radius is kept in one value because it feeds both rounded shapes below
                    // and later the icon's modifier.
                    val borderColor = ColorHelper.color(4293958656L)
                    val cornerRadius = 8f
                    val boxModifier = androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.a_2.a(
                            BorderModifier.border(modifier, 1f, borderColor, ShapeFactory.rounded(cornerRadius)),
                            ColorHelper.color(4294964173L),
                            ShapeFactory.rounded(cornerRadius),
                        ),
                        12f,
                    )
                    // Each of the three layout nodes follows the same sequence: compute its
                    // measure policy, capture the compound key hash and the current locals,
                    // materialize the modifier, then open the node and apply those values to it.
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentLocalMap()
                    val boxMaterialized = ModifierUtils.materialize(composer, boxModifier)
                    val factory = ComposeNodeConstants.factory
                    // startReusableNode opens a node that must be closed by a matching
                    // composer.end(true); all three nodes opened in this branch are closed
                    // together at its end.
                    composer.startReusableNode()
                    // While inserting, a new node is created from the factory; on recomposition
                    // the existing node is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy
                    ComposeSetter.set(composer, setMeasurePolicy, boxPolicy)
                    val setLocalMap = ComposeNodeConstants.setLocalMap
                    ComposeSetter.set(composer, setLocalMap, boxLocals)
                    val setKeyHash = ComposeNodeConstants.setKeyHash
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current hash, so a position that has not changed causes no
                    // extra write.
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        androidx.datastore.preferences.protobuf.I_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeConstants.setModifier
                    ComposeSetter.set(composer, setModifier, boxMaterialized)

                    // The row opens while the box node is still open, so it becomes the box's
                    // child; it uses the bare ModifierCompanion instance with no decoration.
                    val rowPolicy = RowLayout.measurePolicy(Arrangement.start, Alignments.top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocalMap()
                    val rowMaterialized = ModifierUtils.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSetter.set(composer, setMeasurePolicy, rowPolicy)
                    ComposeSetter.set(composer, setLocalMap, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        androidx.datastore.preferences.protobuf.I_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposeSetter.set(composer, setModifier, rowMaterialized)

                    // The warning icon is built on the first call only and stored in
                    // IconCache.warningVector; later compositions reuse the cached vector instead
                    // of rebuilding the paths.
                    val imageVector = IconCache.warningVector ?: run {
                        val vectorBuilder = ImageVectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
                        val fillType = IconDefaults.defaultFillType
                        val brush = SolidColorBrush(ColorConstants.iconColor)
                        // The first subpath traces a triangle: from (1,21) right by 22 to (23,21),
                        // up to the apex (12,2) and back to (1,21).
                        val pathBuilder = PathBuilder(4)
                        pathBuilder.moveTo(1.0f, 21.0f)
                        pathBuilder.horizontalLineToRelative(22.0f)
                        pathBuilder.lineTo(12.0f, 2.0f)
                        pathBuilder.lineTo(1.0f, 21.0f)
                        pathBuilder.close()
                        // This subpath is a 2 by 2 square running from (13,18) to (11,16), near
                        // the triangle's base.
                        pathBuilder.moveTo(13.0f, 18.0f)
                        pathBuilder.horizontalLineToRelative(-2.0f)
                        pathBuilder.verticalLineToRelative(-2.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.close()
                        // This subpath is a 2 by 4 bar from (13,14) up to (11,10), above the
                        // square; both shapes lie inside the triangle.
                        pathBuilder.moveTo(13.0f, 14.0f)
                        pathBuilder.horizontalLineToRelative(-2.0f)
                        pathBuilder.verticalLineToRelative(-4.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineToRelative(4.0f)
                        pathBuilder.close()
                        // All three subpaths are added as one path filled with the single solid
                        // brush made from ColorConstants.iconColor.
                        ImageVectorBuilder.addPath(vectorBuilder, pathBuilder.nodes, brush)
                        // The cache is assigned inside also, so it holds exactly the vector that
                        // this expression returns.
                        vectorBuilder.build().also { vector -> IconCache.warningVector = vector }
                    }
                    val iconTint = ColorHelper.color(4294942720L)
                    // The icon's tint comes from the separate colour value above rather than from
                    // the brush used to build the vector, and its modifier takes the shared radius
                    // value as one of its arguments.
                    AppIcon.icon(
                        imageVector,
                        "Warning",
                        androidx.compose.foundation.layout.b_2.l(modifier, 0.0f, 0.0f, cornerRadius, 0.0f, 11),
                        iconTint,
                        composer,
                        3504,
                        0,
                    )

                    // The column opens inside the row after the icon has been emitted, so it
                    // becomes the row's second child; the two Text calls that follow become the
                    // column's children.
                    val columnPolicy = ColumnLayouts.measurePolicy(Arrangement.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocalMap()
                    val columnMaterialized = ModifierUtils.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSetter.set(composer, setMeasurePolicy, columnPolicy)
                    ComposeSetter.set(composer, setLocalMap, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        androidx.datastore.preferences.protobuf.I_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeSetter.set(composer, setModifier, columnMaterialized)
                    // Both lines in the column use the Text widget at 14 sp, not LabelText as the
                    // other branches do.
                    Text.text(
                        model.removeOfflineWorkersConfirm(), null, 0L, ComposeUnits.sp(14), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062,
                    )
                    Text.text(
                        model.workerResumedMining(), null, 0L, ComposeUnits.sp(14), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062,
                    )
                    // These calls close the column, then the row, then the box, in reverse order
                    // of opening. Dropping or reordering any of them would leave a node open and
                    // unbalance the composer's groups.
                    composer.end(true)
                    composer.end(true)
                    composer.end(true)
                }

                // Same call as index 0, with the frequency string in place of the watcher type.
                4 -> {
                    val composer = p1 as Composer
                    val changed = (p2 as Number).toInt()
                    if (changed and 0x03 == 0x02 && composer.isSkipping) {
                        composer.skipCurrentGroup()
                        return
                    }

                    LabelText.text(
                        model.frequency(), null, (composer.consume(ColorLocal.local) as ColorScheme).textColor(),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122874,
                    )
                }

                // A plain label like indices 1, 2 and 6, showing the email string.
                5 -> {
                    val composer = p1 as Composer
                    val changed = (p2 as Number).toInt()
                    if (changed and 0x03 == 0x02 && composer.isSkipping) {
                        composer.skipCurrentGroup()
                        return
                    }

                    LabelText.text(
                        model.email(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                }

                6 -> {
                    val composer = p1 as Composer
                    val changed = (p2 as Number).toInt()
                    if (changed and 0x03 == 0x02 && composer.isSkipping) {
                        composer.skipCurrentGroup()
                        return
                    }

                    LabelText.text(
                        model.telegramChatId(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                }

                // Builds an annotated string from the model's lead-in text, a bold fixed time and
                // the model's closing text; only the middle span carries the Strong weight.
                7 -> {
                    val composer = p1 as Composer
                    val changed = (p2 as Number).toInt()
                    if (changed and 0x03 == 0x02 && composer.isSkipping) {
                        composer.skipCurrentGroup()
                        return
                    }

                    LabelText.annotatedText(
                        AnnotatedBuilder().let { builder ->
                            builder.append(model.autoTransfersScheduledAt())
                            // pushStyle returns an index that pop then receives. The finally block
                            // pops the style even if append throws, so the bold weight never
                            // carries into the text that follows.
                            builder.pushStyle(TextSpanStyle(
                                fontWeight = FontWeight.Strong,
                            )).let { spanCount ->
                                try {
                                    // The time is a literal and is not taken from the model,
                                    // unlike the text around it.
                                    builder.append("23:40 UTC")
                                } finally {
                                    builder.pop(spanCount)
                                }
                            }
                            // Appended after the pop, so this text is not bold.
                            builder.append(model.oncePerDayFree())
                            builder.toAnnotatedString()
                        },
                        null, ColorConstants.primaryText, ComposeUnits.sp(14), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, null, composer, 3456, 0, 262130,
                    )
                }

                // Alternates plain model text with three bold spans: a fixed time window, the
                // model's free badge and a fixed threshold amount. Each bold span is pushed and
                // popped on its own.
                8 -> {
                    val composer = p1 as Composer
                    val changed = (p2 as Number).toInt()
                    if (changed and 0x03 == 0x02 && composer.isSkipping) {
                        composer.skipCurrentGroup()
                        return
                    }

                    LabelText.annotatedText(
                        AnnotatedBuilder().let { builder ->
                            builder.append(model.autoWithdrawalDaily())
                            builder.pushStyle(TextSpanStyle(
                                fontWeight = FontWeight.Strong,
                            )).let { spanCount ->
                                try {
                                    builder.append("7:00–15:00 (UTC)")
                                } finally {
                                    builder.pop(spanCount)
                                }
                            }
                            builder.append(model.autoWithdrawalFeeText())
                            // The free badge comes from the model, so unlike the two literal bold
                            // spans it follows the active strings.
                            builder.pushStyle(TextSpanStyle(
                                fontWeight = FontWeight.Strong,
                            )).let { spanCount ->
                                try {
                                    builder.append(model.freeBadge())
                                } finally {
                                    builder.pop(spanCount)
                                }
                            }
                            builder.append(model.minimumPaymentThresholdNote())
                            builder.pushStyle(TextSpanStyle(
                                fontWeight = FontWeight.Strong,
                            )).let { spanCount ->
                                try {
                                    // This amount, like the time window above, is a fixed literal
                                    // rather than a model string.
                                    builder.append("0.001 BTC.")
                                } finally {
                                    builder.pop(spanCount)
                                }
                            }
                            builder.append(model.autoWithdrawalThresholdNote())
                            builder.toAnnotatedString()
                        },
                        null, ColorConstants.primaryText, ComposeUnits.sp(14), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, null, composer, 3456, 0, 262130,
                    )
                }

                // Sub-account name label at 12 sp, the same size as the note in index 10.
                9 -> {
                    val composer = p1 as Composer
                    val changed = (p2 as Number).toInt()
                    if (changed and 0x03 == 0x02 && composer.isSkipping) {
                        composer.skipCurrentGroup()
                        return
                    }

                    LabelText.text(
                        model.subAccountName(), null, 0L, ComposeUnits.sp(12), null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 3072, 0, 131062,
                    )
                }

                else -> {
                    val composer = p1 as Composer
                    val changed = (p2 as Number).toInt()
                    if (changed and 0x03 == 0x02 && composer.isSkipping) {
                        composer.skipCurrentGroup()
                        return
                    }

                    // Unlike index 10, which shows the same note, this fallback passes
                    // ColorConstants.secondaryText as the colour, so the note appears in that
                    // colour for every index outside 0 through 10.
                    LabelText.text(
                        model.optionalNote(), null, ColorConstants.secondaryText, ComposeUnits.sp(12), null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058,
                    )
                }
            }
        }
        // Runs the selected branch. Since the local function returns Unit, invoke always returns
        // Unit.
        ComposerInt()
    }
}
