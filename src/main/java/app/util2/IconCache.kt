/*
 * Holds an abstract index navigator whose four public moves are built on two single-step methods,
 * plus a companion of static helpers that mostly work independently of each other. One group
 * reshapes a widget tree: normalizeRoot wraps children into boxes, lets normalizeSizes push fill
 * sizes up from children to wrapping parents, and only then lets transformChildren replace nodes;
 * collectActions walks the same tree to re-key lambda actions. A second group writes and reads a
 * tagged binary key/value format: toByteArray drives writeValue, and readValue decodes the same
 * numeric tags. Other helpers read font metadata from a mapped buffer, fill operation-stack
 * arguments, emit composables that track parameter changes in packed bit masks, and build or query
 * values that are cached in the companion's mutable static fields, where null means not yet
 * computed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.util2

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.datastore.preferences.protobuf.I_2
import androidx.glance.appwidget.protobuf.b0_2
import app.account.AccountHeaderUiState
import app.actions.ActionModifier
import app.actions.ActionParameterPair
import app.actions.ActionParameters
import app.actions.LambdaAction
import app.animcore.AnimateAsState
import app.animcore.AnimationSpecs
import app.animcore.VectorConverters
import app.borders.BorderStroke
import app.calendar.MonthTitleRestart
import app.changelist.OperationStack
import app.coloranim.ColorAnimations
import app.composables.ComposableBlock
import app.composables.ComposableBlocks
import app.conversion.ConversionException
import app.conversion.ConvertingFlow
import app.conversion.ReadyPredicate
import app.dashboard.DashboardContent
import app.dateformat.AbstractFormatBuilder
import app.dateformat.FormatBuilder
import app.decoding.CompositeDecoder
import app.dimension.Dimension
import app.dimension.FillDimension
import app.dimension.WrapDimension
import app.emojimeta.MetadataTable
import app.encoding.Encoder
import app.flows.FlowOps
import app.fonts.FontWeightValue
import app.formatblocks.FormatBlock
import app.future.DataLogTag
import app.future.Logger2
import app.future.WorkData
import app.geometry.Bounds
import app.glance.EmittableSizeBox
import app.glance.EmittableTransforms
import app.glance.ModifierFolds
import app.glance.RemoteViewsRoot
import app.glancecore.Emittable
import app.glancecore.EmittableWithChildren
import app.glancecore.EmptyGlanceModifier
import app.glancecore.GlanceModifierChain
import app.glancelayout.Effects
import app.glancelayout.EmittableBox
import app.glancelayout.HeightModifier
import app.glancelayout.Units
import app.glancelayout.WidthModifier
import app.graphics.ColorMath
import app.graphics.ColorValue
import graphics.SolidColorBrush
import app.httpbody.NullBody
import app.interaction.InteractionSource
import app.interactions.InteractionStates
import app.iobuffer.DataSource
import app.iobuffer.SegmentBuffer
import app.language.SelectedLanguageUiState
import app.layoutpolicy.SingleChildPolicy
import app.lazylayout.ComposeRestarter
import app.lazylayout.LazyMeasureScope
import app.lazylist.ItemProvider
import app.lazylist.MeasuredItem
import app.lazyorder.LayoutOrientation
import app.material.ColorsLocal
import app.material.ContentColorLocal
import app.material.MaterialColors
import app.material.SelectionColors
import app.material.TextFieldBorderColors
import app.modifiers.HorizontalAlignment
import app.modifiers.ModifierMaterializer
import app.modifiers.UiModifier
import app.modifiers.VerticalAlignment
import app.navigation.IndexNavigator
import app.platform.RuntimeApiLevel
import app.runtime.ComposeHelpers
import app.ui.callbacks.Composer
import app.runtime.ComposerSentinel
import app.runtime.ReadableState
import app.runtime.UpdatedState
import app.screen.ScreenState
import app.serialcore.SerialStrategy
import app.serialization.PolymorphicErrors
import app.serialization.PolymorphicSerializerBase
import app.support.IterableFlow
import combined.PathBuilder
import app.suppression.SuppressedReflection
import app.textinput.EditorValue
import app.textlayout.TextAlignment
import app.textrange.TextRangeOps
import app.textui.TextComponent
import app.typeinfo.TypeInfo
import app.uinode.UiNodeSetters
import app.units.DpValue
import app.units.LayoutDirection
import app.vector.VectorDefaults
import app.vector.VectorIcon
import app.vector.VectorIconBuilder
import app.viewtags.ViewTagState
import app.workers.DashboardCallbacks
import app.workers.DashboardRestart
import app.ui.dashboard.WorkersTableUiState
import io.ktor.utils.io.n_2
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.nio.charset.Charset
import java.time.Month
import V.*
import runtime.*

abstract class IconCache : IndexNavigator {

    // Passes the subclass's nextIndex result through unchanged, including whatever value it uses
    // for "no next index".
    override fun following(listIndex: Int): Int {
        return nextIndex(listIndex)
    }

    // Passes the subclass's previousIndex result through unchanged.
    override fun preceding(listIndex: Int): Int {
        return previousIndex(listIndex)
    }

    // Succeeds only when two backward steps exist. For example, if previousIndex(5) is 4 but
    // previousIndex(4) is -1, the result is -1 even though index 4 exists. When both steps exist,
    // the result is the nearer index, not the one two steps back.
    override fun precedingWithPredecessor(listIndex: Int): Int {
        val nextIndex = previousIndex(listIndex)
        if (nextIndex == -1) {
            return -1
        }
        val nextNextIndex = previousIndex(nextIndex)
        if (nextNextIndex == -1) {
            return -1
        }
        return nextIndex
    }

    // Mirror of precedingWithPredecessor. It returns the next index only if that index has a
    // successor of its own, and otherwise returns -1.
    override fun followingWithSuccessor(listIndex: Int): Int {
        val nextIndex = nextIndex(listIndex)
        if (nextIndex == -1) {
            return -1
        }
        val nextNextIndex = nextIndex(nextIndex)
        if (nextNextIndex == -1) {
            return -1
        }
        return nextIndex
    }

    // Subclasses supply these single steps. The four navigation methods above are built only on
    // them and treat -1 as meaning there is no neighbour.
    abstract fun previousIndex(listIndex: Int): Int
    abstract fun nextIndex(listIndex: Int): Int

    companion object {
        @JvmField
        var firstCachedIcon: VectorIcon? = null

        @JvmField
        var secondCachedIcon: VectorIcon? = null

        /**
         * Lazy cache for getDeleteIcon. It stays null until the first call builds the icon, and
         * later calls return the stored instance.
         */
        @JvmField
        var deleteIcon: VectorIcon? = null

        @JvmField
        var fourthCachedIcon: VectorIcon? = null

        @JvmField
        var fifthCachedIcon: VectorIcon? = null

        @JvmField
        var sixthCachedIcon: VectorIcon? = null

        /**
         * Caches the answer to the watch system-feature query from hasCnGoogleFeature, so the
         * package manager is queried at most once while the field is still null.
         */
        @JvmField
        var isWatch: Boolean? = null

        /**
         * Caches the "cn.google" system-feature query from hasCnGoogleFeature. Null means the
         * query has not run yet.
         */
        @JvmField
        var isCnGoogle: Boolean? = null

        @JvmField
        var thirdCachedFlag: Boolean? = null

        @JvmField
        var fourthCachedFlag: Boolean? = null

        /**
         * Has two cases. If the root has children and every one is an EmittableSizeBox, the
         * contents of each size box are wrapped so that each size box ends up with exactly one
         * child. Otherwise the root's own children are wrapped into a single EmittableBox unless
         * there is already exactly one. In both cases sizes are normalized before children are
         * transformed.
         */
        @JvmStatic
        fun normalizeRoot(root: RemoteViewsRoot) {
            val children = root.children
            // The isNotEmpty test is needed because all { } returns true on an empty list. Without
            // it, an empty root would take the size-box branch and never get a wrapping box.
            if (root.children.isNotEmpty() && children.all { it is EmittableSizeBox }) {
                for (child in children) {
                    val boxChildren = (child as EmittableSizeBox).children
                    // A size box with 0 or 2+ children gets a new box that takes over all of them;
                    // the children are copied into the box before the original list is cleared.
                    // For example, three children become one box holding those three.
                    if (boxChildren.size != 1) {
                        val box = EmittableBox()
                        box.children.addAll(boxChildren)
                        boxChildren.clear()
                        boxChildren.add(box)
                    }
                }
                // Size normalization runs on the untransformed nodes. transformChildren then
                // replaces nodes with the sizes already merged into their modifiers.
                normalizeSizes(root)
                transformChildren(root)
                return
            }
            // This also fires for an empty root: zero children is not one, so an empty
            // EmittableBox is inserted as the single child.
            if (children.size != 1) {
                val box = EmittableBox()
                box.children.addAll(children)
                children.clear()
                children.add(box)
            }
            normalizeSizes(root)
            transformChildren(root)
        }

        /**
         * Works post-order: children are normalized before their parent, so a fill spreads upward
         * through nested wrapping parents in one pass. Example: a grandchild that fills width
         * turns its wrapping parent into fill, which then turns the grandparent into fill.
         */
        @JvmStatic
        fun normalizeSizes(parent: EmittableWithChildren) {
            for (child in parent.children) {
                if (child is EmittableWithChildren) {
                    normalizeSizes(child)
                }
            }
            // A parent with no width modifier is treated as wrapping, because the fold yields null
            // and the elvis falls back to wrap.
            val width = parent.modifier.foldIn(null, ModifierFolds.parentWidth) as WidthModifier?
            val wrap: Dimension = WrapDimension.instance
            val children = parent.children
            val fill = FillDimension.instance
            // A wrapping parent fills when any child fills
            if ((width?.dimension ?: wrap) is WrapDimension &&
                children.any {
                    (it.modifier.foldIn(null, ModifierFolds.childWidth) as WidthModifier?)?.dimension is FillDimension
                }
            ) {
                // The fill width is appended with then(), so the existing modifiers stay in the
                // chain rather than being replaced.
                parent.modifier = parent.modifier.then(WidthModifier(fill))
            }
            // Height is decided separately with the same rule, so a parent can end up filling in
            // one axis while still wrapping in the other.
            val height = parent.modifier.foldIn(null, ModifierFolds.parentHeight) as HeightModifier?
            if ((height?.dimension ?: wrap) is WrapDimension &&
                children.any {
                    (it.modifier.foldIn(null, ModifierFolds.childHeight) as HeightModifier?)?.dimension is FillDimension
                }
            ) {
                parent.modifier = parent.modifier.then(HeightModifier(fill))
            }
        }

        /**
         * Only AbstractFormatBuilder can take an optional section. Any other FormatBuilder throws
         * IllegalStateException before anything is appended.
         */
        @JvmStatic
        fun optional(builder: FormatBuilder, ifZero: String, format: FormatBlock) {
            if (builder !is AbstractFormatBuilder) {
                throw IllegalStateException("impossible")
            }
            builder.appendOptional(ifZero, format)
        }

        /**
         * Reads from a duplicate, so the caller's buffer keeps its position and byte order while
         * the duplicate shares the same bytes. The header is read big-endian and the table records
         * are scanned for one tag. Then the data-map records inside that table are scanned for
         * either of two tags, and the matching block is wrapped in a MetadataTable. An IOException
         * is thrown if the table count is above 100, the table is absent, or no matching data map
         * exists.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(buffer: MappedByteBuffer): MetadataTable {
            val reader = buffer.duplicate()
            reader.order(ByteOrder.BIG_ENDIAN)
            (reader as Buffer).position(reader.position() + 4)
            // Masking with 0xffff reads the count as unsigned. A stored 0xFFFF becomes 65535
            // rather than -1, so it is rejected by the limit of 100 instead of slipping past it as
            // a negative number.
            val tableCount = reader.getShort().toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (reader as Buffer).position(reader.position() + 6)
            var dataIndex = 0
            var tableIndex = 0
            var metaOffset: Long
            // Each table record is 16 bytes: a tag, 4 skipped bytes, an offset, and 4 more skipped
            // bytes. If the loop runs out of records, metaOffset is set to -1 as the "not found"
            // sentinel that the next check tests.
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L
                    break
                }
                val tag = reader.getInt()
                (reader as Buffer).position(reader.position() + 4)
                // The offset is read as an unsigned 32-bit value into a Long, so offsets at or
                // above 2^31 do not turn negative.
                metaOffset = reader.getInt().toLong() and 0xffffffffL
                (reader as Buffer).position(reader.position() + 4)
                // 'meta' table tag
                if (1835365473 == tag) {
                    break
                }
                tableIndex++
            }
            if (metaOffset != -1L) {
                // Moves by the difference from the current position, which lands exactly on
                // metaOffset measured from the buffer start.
                val skip = (metaOffset - reader.position()).toInt()
                (reader as Buffer).position(reader.position() + skip)
                (reader as Buffer).position(reader.position() + 12)
                val dataMapCount = reader.getInt().toLong() and 0xffffffffL
                while (dataIndex < dataMapCount) {
                    val tag = reader.getInt()
                    val dataOffset = reader.getInt().toLong() and 0xffffffffL
                    // Each data-map record is three ints: tag, offset and a third value. The third
                    // value is read only to advance to the next record.
                    reader.getInt()
                    // 'Emji' and 'emji' data tags
                    if (1164798569 != tag && 1701669481 != tag) {
                        dataIndex++
                        continue
                    }
                    (reader as Buffer).position((dataOffset + metaOffset).toInt())
                    val table = MetadataTable()
                    // The header was read big-endian, but the data block is read little-endian.
                    // Because table.buffer is this same reader, the table also sees little-endian
                    // order.
                    reader.order(ByteOrder.LITTLE_ENDIAN)
                    // Uses absolute getInt/getShort, which do not move the position. The table
                    // position is the block start plus the root offset, and the vtable lies the
                    // signed stored distance before it. Example: block at 1000 with root offset 12
                    // gives a table at 1012; if 1012 holds 8, the vtable starts at 1004 and its
                    // first short is the vtable size.
                    val rootOffset = reader.getInt(reader.position())
                    val tablePosition = reader.position() + rootOffset
                    table.buffer = reader
                    table.bufferPosition = tablePosition
                    val vtableStart = tablePosition - reader.getInt(tablePosition)
                    table.vtableStart = vtableStart
                    table.vtableSize = (table.buffer as ByteBuffer).getShort(vtableStart).toInt()
                    return table
                }
            }
            throw IOException("Cannot read metadata.")
        }

        /**
         * The most recently pushed op owns the last objectCount slots of objectArgs, and parameter
         * indexes within that window. Example: objectArgsSize 10 and objectCount 3 give base 7, so
         * parameter 1 writes slot 8.
         */
        @JvmStatic
        fun setObjectArg(stack: OperationStack, parameter: Int, value: Any?) {
            stack.objectArgs[stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objectCount + parameter] = value
        }

        /**
         * Same addressing as setObjectArg, but the window base is computed once for both writes.
         * With base 7, first 0 and second 2 write slots 7 and 9.
         */
        @JvmStatic
        fun setObjectArgs(stack: OperationStack, first: Int, firstValue: Any?, second: Int, secondValue: Any?) {
            val base = stack.objectArgsSize - stack.opCodes[stack.opCodesSize - 1].objectCount
            val args = stack.objectArgs
            args[first + base] = firstValue
            args[base + second] = secondValue
        }

        /**
         * Writes a two-short header, the entry count, then each entry through writeValue. An
         * IOException is logged and turns into an empty array. The size-limit
         * IllegalStateException is not an IOException, so it reaches the caller.
         */
        @JvmStatic
        fun toByteArray(data: WorkData): ByteArray {
            return try {
                val intermediate = ByteArrayOutputStream()
                DataOutputStream(intermediate).use { stream ->
                    // header magic and version
                    stream.writeShort(-21521)
                    stream.writeShort(1)
                    val values = data.values
                    stream.writeInt(values.size)
                    for ((key, value) in values) {
                        writeValue(stream, key, value)
                    }
                    stream.flush()
                    // The limit is checked only after every entry has been written, so oversized
                    // data is fully encoded before it is rejected. 10240 bytes is the largest
                    // accepted result.
                    if (stream.size() > 10240) {
                        throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
                    }
                    // The DataOutputStream was flushed just above, so the intermediate stream
                    // holds every written byte when it is copied out.
                    intermediate.toByteArray()
                }
            } catch (ex: IOException) {
                Logger2.getInstance().error(DataLogTag.TAG, "Error in Data#toByteArray: ", ex)
                ByteArray(0)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeValue(stream: DataOutputStream, key: String, value: Any?) {
            when (value) {
                null -> stream.writeByte(0)
                is Boolean -> {
                    stream.writeByte(1)
                    stream.writeBoolean(value)
                }
                is Byte -> {
                    stream.writeByte(2)
                    stream.writeByte(value.toInt())
                }
                is Int -> {
                    stream.writeByte(3)
                    stream.writeInt(value)
                }
                is Long -> {
                    stream.writeByte(4)
                    stream.writeLong(value)
                }
                is Float -> {
                    stream.writeByte(5)
                    stream.writeFloat(value)
                }
                is Double -> {
                    stream.writeByte(6)
                    stream.writeDouble(value)
                }
                is String -> {
                    stream.writeByte(7)
                    // writeUTF rejects strings whose modified UTF-8 form exceeds 65535 bytes with
                    // UTFDataFormatException. That is an IOException, so toByteArray then returns
                    // an empty array.
                    stream.writeUTF(value)
                }
                is Array<*> -> {
                    val arrayClass = value::class
                    val index: Int = when (arrayClass) {
                        Array<Boolean>::class -> 8
                        Array<Byte>::class -> 9
                        Array<Int>::class -> 10
                        Array<Long>::class -> 11
                        Array<Float>::class -> 12
                        Array<Double>::class -> 13
                        Array<String>::class -> 14
                        else -> throw IllegalArgumentException("Unsupported value type ${value::class.qualifiedName}")
                    }
                    stream.writeByte(index)
                    stream.writeInt(value.size)
                    // Null elements are written as type defaults (false, 0, 0L, 0f, 0.0), so
                    // readValue returns them as those values. Null strings are written as a fixed
                    // marker string that readValue turns back into null.
                    value.forEach {
                        when (index) {
                            8 -> stream.writeBoolean(it as? Boolean ?: false)
                            9 -> stream.writeByte((it as? Byte)?.toInt() ?: 0)
                            10 -> stream.writeInt(it as? Int ?: 0)
                            11 -> stream.writeLong(it as? Long ?: 0L)
                            12 -> stream.writeFloat(it as? Float ?: 0f)
                            13 -> stream.writeDouble(it as? Double ?: 0.0)
                            14 -> stream.writeUTF(it as? String ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
                        }
                    }
                }
                else -> throw IllegalArgumentException("Unsupported value type ${value::class.simpleName}")
            }
            // The key follows the payload. readValue reads only the payload for a tag it is given,
            // so a reader must read the tag, the value and then the key, in that order.
            stream.writeUTF(key)
        }

        /**
         * Works pre-order. Each child is replaced in place by the transform's result, and the
         * recursion then descends into the replacement rather than the original node.
         */
        @JvmStatic
        fun transformChildren(parent: EmittableWithChildren) {
            val transform = EmittableTransforms.transformChild
            parent.children.forEachIndexed { index, item ->
                val replaced = transform(item)
                parent.children[index] = replaced
                if (replaced is EmittableWithChildren) {
                    transformChildren(replaced)
                }
            }
        }

        /**
         * Walks the tree depth-first. Every child whose action is a LambdaAction gets a copy
         * re-keyed as the old key plus "+" and its index within its parent, and that copy is put
         * back on the child. The returned map groups the copies by new key in traversal order.
         * Indexes are per parent, so two children at the same index under different parents with
         * the same key land in one list.
         */
        @JvmStatic
        fun collectActions(parent: EmittableWithChildren): LinkedHashMap<String, MutableList<Any?>> {
            val children = parent.children
            val map = LinkedHashMap<String, MutableList<Any?>>()
            children.forEachIndexed { index, child ->
                val modifier = child.modifier
                // The any() pre-check skips the fold when no action exists, and the whole modifier
                // is kept as the remainder.
                val actionSplit: Pair<*, *> = if (modifier.any(EmittableTransforms.hasAction)) {
                    modifier.foldIn(Pair(null, EmptyGlanceModifier.instance), ModifierFolds.splitAction) as Pair<*, *>
                } else {
                    Pair(null, modifier)
                }
                val actionModifier = actionSplit.first as ActionModifier?
                val rest = actionSplit.second as GlanceModifierChain
                val action = actionModifier?.action
                // If the action is not a lambda, lambdaAction stays null and the child's modifier
                // is not reassigned, so its original action modifier stays in place.
                val lambdaSplit: Pair<*, *> = if (action is LambdaAction) {
                    Pair(action, rest)
                } else {
                    Pair(null, rest)
                }
                val lambdaAction = lambdaSplit.first as LambdaAction?
                val remaining = lambdaSplit.second as GlanceModifierChain
                if (lambdaAction != null) {
                    // Each lambda is re-keyed with its child's index and put back on the child.
                    val keyed = LambdaAction(lambdaAction.key + "+" + index, lambdaAction.block)
                    // Example: a lambda keyed "click" on the child at index 2 becomes "click+2". A
                    // second lambda with that key found elsewhere is appended to the same list.
                    map.getOrPut(keyed.key) { ArrayList() }.add(keyed)
                    child.modifier = remaining.then(ActionModifier(keyed))
                }
                if (child is EmittableWithChildren) {
                    // Results from the subtree are merged into this map, appending to any existing
                    // list for the same key.
                    for ((key, value) in collectActions(child)) {
                        map.getOrPut(key) { ArrayList() }.addAll(value)
                    }
                }
            }
            return map
        }

        /**
         * Uses packed change bits: bits 1 to 3 describe month and bits 4 to 6 describe year. A
         * parameter whose bits are zero is compared through the composer. The text is drawn only
         * when something changed or skipping is not possible.
         */
        @JvmStatic
        fun MonthTitle(month: Month, year: Int, composer: Composer, changed: Int) {
            composer.startRestartGroup(2014722174)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(month)) 4 else 2) or changed
            } else {
                changed
            }
            // 18 is 2|16, meaning both parameters reported "unchanged" with bit 0 clear. Example:
            // month unchanged adds 2 and year unchanged adds 16, so (dirty and 0x13) is 18 and the
            // group is skipped if the composer allows it.
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInt(year)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                val monthNames = listOf(
                    "January", "February", "March", "April", "May", "June", "July", "August",
                    "September", "October", "November", "December"
                )
                // month.ordinal runs from 0 to 11 and indexes the twelve names, so the title is
                // the month name, a space and the year digits.
                val title = monthNames.getOrNull(month.ordinal) + " " + year
                val modifier = b_2.l(c_2.a, 0.0f, 0.0f, 0.0f, 20.0f, 5)
                val weight = FontWeightValue.emphasized
                TextComponent.text(
                    title, modifier, 0L, Units.sp(16), null, weight, null, 0L, null, TextAlignment(3), 0L, 0, false,
                    0, 0, null, null, composer, 199680, 0, 130516
                )
            }
            // A non-null scope receives a restart block carrying the same month, year and original
            // changed bits, so this function can be re-run by itself later.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = MonthTitleRestart(year, changed, month)
            }
        }

        /**
         * Emits one layout node using the single-child measure policy. It sets the policy, the
         * local map, the composite key hash and the materialized modifier on that node, then runs
         * content inside it. Modifier changes use bits 1 to 3 and content changes use bits 4 to 6.
         */
        @JvmStatic
        fun SimpleLayout(modifier: UiModifier, content: ComposableBlock, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2105228848)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // Bit 0 and the "not all unchanged" test decide whether the body runs. When it does
            // not run, skipToGroupEnd keeps the slot table aligned.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val measurePolicy = SingleChildPolicy.instance
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = UiNodeSetters.nodeFactory
                // The shifts reduce to passing content (dirty shr 3) and 0xe, which moves
                // content's own change bits into the first-parameter slot. Example: content
                // unchanged sets 16 in dirty, and 16 shr 3 gives 2.
                val contentFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
                // A new node is created from the factory only while inserting. Otherwise the node
                // already at this slot is reused and its properties updated.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.updateNode(composer, UiNodeSetters.setMeasurePolicy, measurePolicy)
                ComposeHelpers.updateNode(composer, UiNodeSetters.setLocalMap, localMap)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is written when inserting or when it differs from the remembered
                // value, so an unchanged hash costs no write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    I_2.u(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.updateNode(composer, UiNodeSetters.setModifier, materialized)
                content.invoke(composer, (contentFlags shr 6) and 0xe)
                // Closes the node opened by startReusableNode. The content must be emitted between
                // the two calls so it becomes this node's children.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ComposeRestarter(modifier, changed, 4, content)
            }
        }

        /**
         * Five parameters take 3-bit change slots at masks 6, 0x30, 0x180, 0xc00 and 0x6000. Bits
         * 0x40 and 0x8000 choose whether language and screen state are compared with
         * changedInstance instead of changed. When not skipped, the workers table's side effect is
         * handled first, then a remembered content block is handed to b0_2.g.
         */
        @JvmStatic
        fun DashboardScreen(
            accountHeaderUiState: AccountHeaderUiState,
            selectedLanguageUiState: SelectedLanguageUiState,
            workersTableUiState: WorkersTableUiState,
            callbacks: DashboardCallbacks,
            screenState: ScreenState,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1212220242)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(accountHeaderUiState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                val languageChanged = if ((changed and 0x40) == 0) {
                    composer.changed(selectedLanguageUiState)
                } else {
                    composer.changedInstance(selectedLanguageUiState)
                }
                dirty = dirty or (if (languageChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(workersTableUiState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(callbacks)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                val screenChanged = if ((0x8000 and changed) == 0) {
                    composer.changed(screenState)
                } else {
                    composer.changedInstance(screenState)
                }
                dirty = dirty or (if (screenChanged) 16384 else 8192)
            }
            // 0x2493 covers bit 0 plus the low bit and "unchanged" bit of each slot. 9362 (0x2492)
            // means every slot reports unchanged and bit 0 is clear, which together with
            // isSkipping allows the skip.
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                Effects.handle(workersTableUiState.sideEffect, composer, 0)
                // The last argument shifts screenState's slot, bits 13 to 15, down into bits 1 to
                // 3 as the first parameter's change bits, together with 0x30. The content block is
                // remembered under a fixed key, so it is built from the four values captured here.
                b0_2.g(
                    screenState,
                    ComposableBlocks.remember(
                        -1725742588,
                        DashboardContent(accountHeaderUiState, workersTableUiState, selectedLanguageUiState, callbacks, 2),
                        composer
                    ),
                    composer,
                    ((dirty shr 12) and 0xe) or 0x30
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = DashboardRestart(
                    accountHeaderUiState, selectedLanguageUiState, workersTableUiState, callbacks, screenState, changed, 2
                )
            }
        }

        /**
         * Picks the border color in priority order: disabled, then error, then focused, then
         * unfocused. When enabled, color and width animate with 150 ms tweens; when disabled, both
         * are set directly through rememberUpdatedState. The returned state holds a BorderStroke
         * rebuilt from both states on each call.
         */
        @JvmStatic
        fun animatedBorderStroke(
            enabled: Boolean,
            isError: Boolean,
            interactionSource: InteractionSource,
            colors: TextFieldBorderColors,
            focusedWidth: Float,
            unfocusedWidth: Float,
            composer: Composer,
            changed: Int
        ): UpdatedState {
            val focused = InteractionStates.collectIsFocusedAsState(interactionSource, composer, (changed shr 6) and 0xe)
            // This replace group wraps the color choice and both inner color groups, and it is
            // closed only after them. Every start here must be matched by an end in the same
            // nesting order or later slots shift.
            composer.startReplaceGroup(998675979)
            val focusedForColor =
                InteractionStates.collectIsFocusedAsState(interactionSource, composer, ((changed and 0x1ffe) shr 6) and 0xe)
            val color = if (!enabled) {
                colors.disabledBorderColor
            } else if (isError) {
                colors.errorBorderColor
            } else if (focusedForColor.value as Boolean) {
                colors.focusedBorderColor
            } else {
                colors.unfocusedBorderColor
            }
            val colorState: ReadableState
            // Each branch uses its own group key, so toggling enabled swaps between animation
            // state and directly remembered state rather than reusing one for the other.
            if (enabled) {
                composer.startReplaceGroup(1614254271)
                colorState = ColorAnimations.animateColorAsState(
                    color, AnimationSpecs.tween(150, 0, null, 6), null, composer, 48, 12
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(1614357129)
                colorState = ComposeHelpers.rememberUpdatedState(ColorValue(color), composer)
                composer.end(false)
            }
            composer.end(false)
            // Width follows the first focus state. Example: focused with widths 2 and 1 gives 2,
            // which only applies in the enabled branch.
            val width = if (focused.value as Boolean) focusedWidth else unfocusedWidth
            val widthState: ReadableState
            if (enabled) {
                composer.startReplaceGroup(773088894)
                val spec = AnimationSpecs.tween(150, 0, null, 6)
                val marker = AnimateAsState.marker
                widthState = AnimateAsState.animateValueAsState(
                    DpValue(width), VectorConverters.dpConverter, spec, "DpAnimation", null, composer, 384
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(773193116)
                // When disabled, unfocusedWidth is used even if the field is focused.
                widthState = ComposeHelpers.rememberUpdatedState(DpValue(unfocusedWidth), composer)
                composer.end(false)
            }
            return ComposeHelpers.rememberUpdatedState(
                BorderStroke(
                    (widthState.value as DpValue).value,
                    SolidColorBrush((colorState.value as ColorValue).value)
                ),
                composer
            )
        }

        /**
         * Reports the whole text. startOffset is 0 and partialStartOffset is -1, which the
         * platform reads as a full-text report rather than a partial change. The selection comes
         * from the range ends. FLAG_SINGLE_LINE is set only when the text has no newline, so
         * "ab\ncd" gets flags 0.
         */
        @JvmStatic
        fun toExtractedText(value: EditorValue): ExtractedText {
            val extractedText = ExtractedText()
            val extractedText2 = value.annotatedText.text
            extractedText.text = extractedText2
            extractedText.startOffset = 0
            extractedText.partialEndOffset = extractedText2.length

            extractedText.partialStartOffset = -1
            val selection = value.selection
            extractedText.selectionStart = TextRangeOps.startOf(selection)
            extractedText.selectionEnd = TextRangeOps.endOf(selection)
            extractedText.flags =
                if (value.annotatedText.text.contains('\n', false)) 0 else ExtractedText.FLAG_SINGLE_LINE

            return extractedText
        }

        /**
         * Adding an exception to itself is skipped, because Throwable.addSuppressed throws
         * IllegalArgumentException on self-suppression. A known API level below 19 goes through
         * the reflective method, which is simply not called if that method is null. An unknown
         * level uses the direct call.
         */
        @JvmStatic
        fun addSuppressedCompat(e: Throwable, exception: Throwable) {
            if (e !== exception) {
                val apiLevel = RuntimeApiLevel.value
                if (apiLevel != null && apiLevel < 19) {
                    SuppressedReflection.addSuppressedMethod?.invoke(e, exception)
                } else {
                    e.addSuppressed(exception)
                }
            }
        }

        /**
         * The alternatives are copied before being handed over, so later writes to the caller's
         * array do not reach the builder. A builder that is not an AbstractFormatBuilder throws
         * IllegalStateException.
         */
        @JvmStatic
        fun alternativeParsing(
            builder: FormatBuilder,
            alternativeFormats: Array<FormatBlock>,
            primaryFormat: FormatBlock
        ) {
            if (builder !is AbstractFormatBuilder) {
                throw IllegalStateException("impossible")
            }
            builder.appendAlternativeParsing(alternativeFormats.copyOf(), primaryFormat)
        }

        /**
         * Each key of builder is passed with all its values to target.appendAll, in the order
         * entries() yields them.
         */
        @JvmStatic
        fun appendAll(target: app.values.ValuesBuilder, builder: app.values.ValuesBuilder) {
            for ((key, values) in builder.entries()) {
                target.appendAll(key, values)
            }
        }

        /**
         * The character is added as a one-character string literal.
         */
        @JvmStatic
        fun appendChar(builder: FormatBuilder, value: Char) {
            builder.chars(value.toString())
        }

        /**
         * Bit 1 of defaultMask replaces the checked color with the theme's secondary color, and
         * bit 2 replaces unchecked with onSurface at 0.6 alpha. Disabled is onSurface at 0.38
         * alpha, and disabled-indeterminate is checked at 0.38 alpha. A remembered SelectionColors
         * is rebuilt only when one of five inputs changed or nothing is remembered yet.
         */
        @JvmStatic
        fun selectionColors(
            checkedColor: Long,
            uncheckedColor: Long,
            composer: Composer,
            changed: Int,
            defaultMask: Int
        ): SelectionColors {
            var checked = checkedColor
            var unchecked = uncheckedColor
            if ((defaultMask and 1) != 0) {
                checked = ((composer.consume(ColorsLocal.localColors) as MaterialColors).secondaryState.value as ColorValue).value
            }
            if ((defaultMask and 2) != 0) {
                unchecked = ColorValue.withAlpha(0.6f, (composer.consume(ColorsLocal.localColors) as MaterialColors).onSurface())
            }
            val colorsLocal = ColorsLocal.localColors
            val surface = (composer.consume(colorsLocal) as MaterialColors).surface()
            val onSurface = (composer.consume(colorsLocal) as MaterialColors).onSurface()
            val contentColorLocal = ContentColorLocal.localContentColor
            val contentColor = (composer.consume(contentColorLocal) as ColorValue).value
            if ((composer.consume(colorsLocal) as MaterialColors).isLight()) {
                ColorMath.luminance(contentColor)
            } else {
                ColorMath.luminance(contentColor)
            }
            val disabled = ColorValue.withAlpha(0.38f, onSurface)
            val contentColorAgain = (composer.consume(contentColorLocal) as ColorValue).value
            if ((composer.consume(colorsLocal) as MaterialColors).isLight()) {
                ColorMath.luminance(contentColorAgain)
            } else {
                ColorMath.luminance(contentColorAgain)
            }
            val disabledIndeterminate = ColorValue.withAlpha(0.38f, checked)
            // Kotlin's Boolean or does not short-circuit, so all five changedLong calls run every
            // time. That keeps the composer's compared slots in the same order on every call.
            val invalid = composer.changedLong(checked) or composer.changedLong(unchecked) or
                composer.changedLong(surface) or composer.changedLong(disabled) or
                composer.changedLong(disabledIndeterminate)
            var colors = composer.rememberedValue()
            if (invalid || colors == ComposerSentinel.empty) {
                // The transparent variants keep each base color at alpha 0, giving the start
                // points beside the opaque colors in the constructor.
                val transparentSurface = ColorValue.withAlpha(0.0f, surface)
                val transparentChecked = ColorValue.withAlpha(0.0f, checked)
                val transparentDisabled = ColorValue.withAlpha(0.0f, disabled)
                val created = SelectionColors(
                    surface, transparentSurface, checked, transparentChecked, disabled, transparentDisabled,
                    disabledIndeterminate, checked, unchecked, disabled, disabledIndeterminate
                )
                composer.updateRememberedValue(created)
                colors = created
            }
            return colors as SelectionColors
        }

        /**
         * All four edges are inclusive. For bounds from 0 to 10 on both axes, the points (10, 10)
         * and (0, 0) both count as inside.
         */
        @JvmStatic
        fun containsPoint(bounds: Bounds, x: Float, y: Float): Boolean {
            val left = bounds.left
            return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
        }

        /**
         * Builds a new buffer whose segments are shared copies of the source's segments, linked in
         * the same order, with the size copied over. The source buffer is not consumed. An empty
         * source gives an empty copy whose head and tail stay null.
         */
        @JvmStatic
        fun snapshot(source: DataSource): SegmentBuffer {
            val buffer = source.buffer()
            val copy = SegmentBuffer()
            if (buffer.size != 0L) {
                val head = buffer.head!!
                val headCopy = head.sharedCopy()
                copy.head = headCopy
                copy.tail = headCopy
                var segment = head.next
                while (segment != null) {
                    val tail = copy.tail!!
                    val segmentCopy = segment.sharedCopy()
                    tail.push(segmentCopy)
                    copy.tail = segmentCopy
                    segment = segment.next
                }
                copy.size = buffer.size
            }
            return copy
        }

        /**
         * Runs the converters in list order through a flow and takes the first result that passes
         * the ready predicate. With no result: if body.h() is false, the body itself is returned.
         * If it is true, NullBody.instance is returned when the type exists and type.e() holds,
         * and otherwise a ConversionException naming typeInfo is thrown.
         */
        @JvmStatic
        suspend fun convertBody(
            converters: ArrayList<*>,
            body: n_2,
            typeInfo: TypeInfo,
            charset: Charset
        ): Any {
            val result = FlowOps.firstOrNull(
                ConvertingFlow(IterableFlow(converters, 2), charset, typeInfo, body, 0),
                ReadyPredicate(body, null)
            )
            if (result == null) {
                if (body.h()) {
                    val type = typeInfo.kotlinType
                    if (type == null || !type.e()) {
                        throw ConversionException("No suitable converter found for $typeInfo", null)
                    }
                    return NullBody.instance
                }
                return body
            }
            return result
        }

        @JvmStatic
        fun findDeserializerOrThrow(
            serializer: PolymorphicSerializerBase,
            decoder: CompositeDecoder,
            className: String?
        ): SerialStrategy {
            // A null lookup goes to the subtype error helper with the requested class name, which
            // may be null, and the base class.
            val found = serializer.findDeserializer(decoder, className)
            if (found == null) {
                PolymorphicErrors.throwSubtypeNotRegistered(className, serializer.baseClass())
            }
            return found
        }

        @JvmStatic
        fun findSerializerOrThrow(serializer: PolymorphicSerializerBase, encoder: Encoder, value: Any): SerialStrategy {
            val found = serializer.findSerializer(encoder, value)
            if (found == null) {
                // Anonymous and local classes have no simple name, so the class's toString is used
                // for the error instead.
                val valueClass = value::class
                val baseClass = serializer.baseClass()
                PolymorphicErrors.throwSubtypeNotRegistered(valueClass.simpleName ?: valueClass.toString(), baseClass)
            }
            return found
        }

        /**
         * Mirrors writeValue's tags: 0 gives null, 1 to 7 give single values, and 8 to 14 give
         * boxed arrays prefixed by an int length. The tag byte must already have been read by the
         * caller, and the key that follows is left unread. Tags outside 0 to 14 throw
         * IllegalStateException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readValue(stream: DataInputStream, type: Byte): Serializable? {
            return when (type.toInt()) {
                0 -> null
                1 -> stream.readBoolean()
                2 -> stream.readByte()
                3 -> stream.readInt()
                4 -> stream.readLong()
                5 -> stream.readFloat()
                6 -> stream.readDouble()
                7 -> stream.readUTF()
                8 -> {
                    val size = stream.readInt()
                    // Array's init lambda runs for indexes in ascending order, so elements are
                    // read from the stream one after another in their written order.
                    Array(size) { stream.readBoolean() }
                }
                9 -> {
                    val size = stream.readInt()
                    Array(size) { stream.readByte() }
                }
                10 -> {
                    val size = stream.readInt()
                    Array(size) { stream.readInt() }
                }
                11 -> {
                    val size = stream.readInt()
                    Array(size) { stream.readLong() }
                }
                12 -> {
                    val size = stream.readInt()
                    Array(size) { stream.readFloat() }
                }
                13 -> {
                    val size = stream.readInt()
                    Array(size) { stream.readDouble() }
                }
                14 -> {
                    val size = stream.readInt()
                    // Elements equal to the marker string come back as null. Any other string,
                    // including an empty one, is kept as written.
                    Array<String?>(size) {
                        val item = stream.readUTF()
                        // the marker string stands for a null element
                        if (item == "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d") null else item
                    }
                }
                else -> throw IllegalStateException("Unsupported type $type")
            }
        }

        /**
         * The item's key comes from the provider and its placeables from measuring the same index
         * under the given constraints. Every other argument is passed straight into the
         * MeasuredItem.
         */
        @JvmStatic
        fun createMeasuredItem(
            scope: LazyMeasureScope,
            index: Int,
            constraints: Long,
            itemProvider: ItemProvider,
            visualOffset: Long,
            orientation: LayoutOrientation,
            horizontalAlignment: HorizontalAlignment,
            verticalAlignment: VerticalAlignment,
            layoutDirection: LayoutDirection,
            reverseLayout: Boolean,
            lane: Int
        ): MeasuredItem {
            val key = itemProvider.keyAt(index)
            val placeables = scope.measure(index, constraints)
            return MeasuredItem(
                index, lane, placeables, visualOffset, key, orientation, horizontalAlignment, verticalAlignment,
                layoutDirection, reverseLayout
            )
        }

        /**
         * Builds the icon on the first call and stores it in deleteIcon, so later calls return
         * that same instance. It is a 24 by 24 viewport with one black-filled path made of two
         * closed subpaths: the body and the lid.
         */
        @JvmStatic
        fun getDeleteIcon(): VectorIcon {
            val cached = deleteIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
            val marker = VectorDefaults.marker
            val fill = SolidColorBrush(ColorValue.black)
            val path = PathBuilder(4)
            // First subpath, the body: it starts at (6,19), curves to (8,21), runs right to
            // (16,21), curves to (18,19), goes up to y 7, left to x 6 and back down 12 to (6,19).
            path.moveTo(6.0f, 19.0f)
            path.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.relativeHorizontalLineTo(8.0f)
            path.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineTo(7.0f)
            path.horizontalLineTo(6.0f)
            path.relativeVerticalLineTo(12.0f)
            path.close()
            // Second subpath, the lid: it runs from (19,4) left to (15.5,4), up to (14.5,3), left
            // to (9.5,3), down to (8.5,4), left to (5,4), down to (5,6), right to (19,6) and up to
            // (19,4).
            path.moveTo(19.0f, 4.0f)
            path.relativeHorizontalLineTo(-3.5f)
            path.relativeLineTo(-1.0f, -1.0f)
            path.relativeHorizontalLineTo(-5.0f)
            path.relativeLineTo(-1.0f, 1.0f)
            path.horizontalLineTo(5.0f)
            path.relativeVerticalLineTo(2.0f)
            path.relativeHorizontalLineTo(14.0f)
            path.verticalLineTo(4.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill)
            val icon = builder.build()
            deleteIcon = icon
            return icon
        }

        /**
         * Creates the state on the first call for a view and stores it as a keyed tag. Later calls
         * on the same view return that same object.
         */
        @JvmStatic
        fun getViewTagState(view: View): ViewTagState {
            var tag = view.getTag(2131296483) as ViewTagState?
            if (tag == null) {
                tag = ViewTagState()
                view.setTag(2131296483, tag)
            }
            return tag
        }

        /**
         * Reports only the bytes already held in the source's buffer; nothing is read from the
         * source.
         */
        @JvmStatic
        fun bufferedSize(source: DataSource): Long {
            return source.buffer().size
        }

        /**
         * Both feature answers are cached in the companion after their first query. True is
         * returned only when "cn.google" is present and the SDK is below 26 or at least 30.
         * Example: SDK 28 gives false even with the feature present.
         */
        @JvmStatic
        fun hasCnGoogleFeature(context: Context): Boolean {
            val packageManager = context.packageManager
            if (isWatch == null) {
                isWatch = packageManager.hasSystemFeature("android.hardware.type.watch")
            }
            isWatch!!
            if (isCnGoogle == null) {
                isCnGoogle = context.packageManager.hasSystemFeature("cn.google")
            }
            if (isCnGoogle!!) {
                val sdk = Build.VERSION.SDK_INT
                if (sdk < 26 || sdk >= 30) {
                    return true
                }
            }
            return false
        }

        /**
         * Keeps the pairs' order in a linked map. A duplicate key keeps its first position but
         * takes the value of its last pair.
         */
        @JvmStatic
        fun actionParametersOf(vararg pairs: ActionParameterPair): ActionParameters {
            val list = ArrayList<Pair<Any?, Any?>>(pairs.size)
            for (pair in pairs) {
                list.add(Pair(pair.key, pair.value))
            }
            val array = list.toTypedArray()
            val map = linkedMapOf(*array)
            return ActionParameters(map)
        }
    }
}
