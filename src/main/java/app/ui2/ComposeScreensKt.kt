/*
 * Renders balance, hashrate, email, notification and settings screens as composable functions that
 * drive a Composer by hand. It also holds standalone helpers for color and dimension parsing,
 * byte-array XOR, concatenation and comparison, rectangle conversion and navigation setup. Each
 * composable opens a restart group and folds every parameter's change state into a mask with three
 * bits per parameter. When nothing changed it skips to the group end; otherwise it emits nodes and
 * children, then attaches an updateScope lambda that replays the same arguments. Callbacks for
 * children are cached in remembered slots and rebuilt only when the inputs they capture are
 * reported changed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("ComposeScreensKt")

package app.ui2

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.datastore.preferences.protobuf.I_2
import androidx.glance.appwidget.protobuf.b0_2
import appbar.AppBarScrollMode
import appbar.ScrollHolder
import appbar.SurfaceSize
import appbar.SurfaceSizeInitializer
import appbar.saver
import auth.StepValueInitializer
import backhandler.BackDispatcherLocals
import backhandler.BackHandlerState
import backhandler.dispatcher
import app.bill.BillActions
import app.bill.BillTableUiState
import borders.Borders
import borders.Strokes
import buttons.ActionButtonLambda
import buttons.ClickCallback
import app.ui.compose.ComposeCallbackLambda
import composable.ComposableContent
import composable.ComposableLambdas
import context.EmptyContext
import coroutines.Builders
import coroutines.CoroutineScope
import dashboard.AccountCopyLambda
import dashboard.BulletCallback
import app.ui.dashboard.DeferredAction
import app.ui.dashboard.DropdownLambda
import dashboard.EmailStepLambda
import dashboard.ScaffoldContentLambda
import dashboard.TopBarLambda
import defaults.NoOpCallback
import dialogs.AlertDialogs
import email.AuthStep
import email.EmailChangedCallback
import email.EmailFieldDefaults
import emailflow.EmailDoneLambda
import androidx.compose.ui.text.font.FontWeight
import geometry.Rect
import graphics.Colors
import graphics.RectangleShapes
import insets.InsetsPaddingLambda
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.UUID
import java.util.regex.Pattern
import kotlin.reflect.KType as C_2
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import labels.ActionLabelContent
import layout.Arrangement
import layout.ColumnPolicies
import layout.Insets
import layout.RowPolicies
import layout.RowScopeInstance
import layout.weight
import layout.Spacers
import material.ButtonDefaults
import material.IconButtons
import material.Scaffolds
import material.StateContentLambda
import material.TextFieldDefaults
import material.TextFieldLayout
import material.Texts
import material.Typography
import material.TypographyLocals
import app.mining2.BalanceUiState
import app.mining2.HashrateData
import navigation.NavController
import navigation.NavDestination
import app.screen.nav.NavGraph
import app.screen.nav.findNode
import navigation.NextDestination
import navigators.DialogNavigator
import navigators.GraphNavigator
import navigators.ScreenNavigator
import node.ComposeNodeConstants
import notifications.ContactFormLambda
import notifications.CopyIconContent
import notifications.DialogBodyLambda
import notifications.DialogButtons
import notifications.InfoDialogLambda
import notifications.LabeledTextRowLambda
import notifications.NotificationLambda
import notifications.NotificationLambdaAlt
import app.mining.ui.NotificationSettingsActions
import notifications.SecondaryActionCallback
import app.payment.settings.PaymentSettingsActions
import app.payment.settings.PaymentSettingsUiState
import platform.DispatchLocals
import resources.ErrorAction
import app.resources.LazyHolder
import app.resources.ThemeKey
import resources.ThemeLazyValue
import resources.ThemeLocals
import app.resources.ThemeQualifiers
import app.ui.lambda.DelegatingComposableLambda
import restarts.EmbeddedComposeViewLambda
import rows.CalendarRowUpdate
import rows.NumberedListLambda
import runtime.ComposeSetter
import runtime.Composer
import runtime.ComposerEmpty2
import runtime.MutableState2
import app.account.ErrorLambda
import app.account.ItemModel
import screens.KeyedRestartLambda
import scroll.NestedScrollConnection
import app.auth3.SecurityScreenLambdas
import sequences.Sequences
import shape.Shapes
import shared.ContactChangedCallback
import shared.ContactFieldLambda
import shared.DialogTitleLambda
import app.ui.TaggedLambda
import app.locale.StringResources
import style.TextAlign
import style.TextDecoration
import style.underline
import support.AppBarScrollBehavior
import support.ComposeLambdaHolder
import support.Shared
import text.AnnotatedString
import text.AnnotatedStringBuilder
import text.appendAnnotated
import text.SpanStyle
import text.TextStyle
import text.copyOf
import text.endStyledPart
import text.startStyledPart
import textinput.BackHandlerCallback
import textinput.BackHandlerScope
import textinput.BackHandlerUpdate
import textinput.ClickableTexts
import textinput.TextFieldOptions
import theme.AppThemeTokens
import theme.ColorScheme
import filter.Alignments
import ui.ComposedModifiers
import ui.HorizontalAlignment
import filter.Modifier
import filter.ModifierCompanion
import unit.Density
import unit.toPx
import unit.IntRect
import unit.LayoutDirection
import widget.LayoutApplier
import widget.LayoutModifier
import widget.LayoutModifierDefaults
import window.PlaceholderLayout
import window.UuidProvider
import window.ViewFactory
import window.ViewFactoryDispose
import window.ViewFactoryUpdate
import window.ViewHolderHost
import runtime.*

fun toAutofillTypeArray(contentType: ContentType): Array<String> =
    ((contentType as AndroidContentType).b as Collection<String>).toTypedArray()

/**
 * Returns the five bits of value starting at bit shift, a number from 0 to 31; shr binds before
 * and, so the mask applies to the shifted value. For value 0x3E0 and shift 5 the result is 31.
 * Shift counts of 32 or more wrap, since Kotlin uses only the low five bits of an Int shift count.
 */
fun extractBits(value: Int, shift: Int): Int = value shr shift and 0x1f

/**
 * Builds an invariant projection of type, the same result as KTypeProjection.invariant(type); no
 * variance check is applied to the type itself.
 */
fun invariantTypeProjection(type: C_2): KTypeProjection = KTypeProjection(KVariance.INVARIANT, type)

/**
 * Wraps block in a ComposeCallbackLambda and pairs it with getDefault inside a
 * ComposeLambdaHolder. The holder is constructed anew on every call, so two calls never share an
 * instance.
 */
fun createLazyFlow(block: (Any?, Any?) -> Any?, getDefault: (Any?) -> Any?): ComposeLambdaHolder {
    val callback = ComposeCallbackLambda(block)
    return ComposeLambdaHolder(7, callback, getDefault)
}

/**
 * Runs only when connection is non-null and info has no hint text. It then follows view.parent
 * upward until it reaches a parent that is not a View, such as the view root or null.
 */
fun walkViewParents(connection: InputConnection?, info: EditorInfo, view: TextView) {
    if (connection != null && info.hintText == null) {
        var parent = view.parent
        while (parent is View) parent = parent.parent
    }
}

/**
 * Accepts #RGB, #ARGB, #RRGGBB and #AARRGGBB and returns a packed ARGB Int. Any other length that
 * passes the prefix check, such as "#12", falls through to opaque black 0xFF000000 rather than
 * failing.
 */
fun parseHexColor(colorText: String): Int {
    // require throws IllegalArgumentException with this message when the first character is not #,
    // so "FF0000" fails here before any parsing.
    require(colorText.startsWith("#", false)) { "Invalid color value $colorText".toString() }
    // Branches on the total length including the #, so 4 means three hex digits and 9 means eight.
    return when (colorText.length) {
        4 -> {
            // Short form: each nibble is multiplied by 0x110000, 0x1100 or 0x11 to repeat it into
            // a full byte, and alpha is forced to 0xFF. Trace for #F80: rgb = 0xF80, red 15 *
            // 0x110000 = 0xFF0000, green 8 * 0x1100 = 0x8800, blue 0 gives 0, so the result is
            // 0xFFFF8800.
            val rgb = ComposeUnits.parseHex(colorText.substring(1))
            -16777216 or ((rgb shr 8 and 15) * 1114112) or ((rgb shr 4 and 15) * 4352) or ((rgb and 15) * 17)
        }
        // The alpha nibble is expanded with 0x11000000 in the same way: #8F00 traces to 8 *
        // 0x11000000 = 0x88000000 plus 0xFF0000 for red, giving 0x88FF0000.
        5 -> {
            // #ARGB keeps its own alpha
            val argb = ComposeUnits.parseHex(colorText.substring(1))
            ((argb shr 12 and 15) * 285212672) or ((argb shr 8 and 15) * 1114112) or
                ((argb shr 4 and 15) * 4352) or ((argb and 15) * 17)
        }
        // Six digits: only the alpha byte is ORed in, so #112233 becomes 0xFF112233.
        7 -> -16777216 or ComposeUnits.parseHex(colorText.substring(1))
        // Eight digits are taken as they stand, alpha first. #80112233 yields 0x80112233, which is
        // a negative Int whenever the alpha byte is 0x80 or higher.
        9 -> ComposeUnits.parseHex(colorText.substring(1))
        else -> -16777216
    }
}

/**
 * Converts a dimension string to pixels: null gives 0, a dp value is scaled through density.toPx,
 * and a px value is used unchanged. Suffix checks are case-sensitive, so "12DP" throws
 * UnsupportedOperationException. A numeric part that toFloat cannot parse, as in "abcdp", throws
 * NumberFormatException.
 */
fun parseDimensionToPx(text: String?, density: Density): Float =
    when {
        text == null -> 0f
        // "12dp" strips to 12f before scaling; fractional input such as "1.5dp" is allowed because
        // the number goes through toFloat.
        text.endsWith("dp", false) -> density.toPx(text.removeSuffix("dp").toFloat())
        // "3px" returns 3f directly, with no density involved.
        text.endsWith("px", false) -> text.removeSuffix("px").toFloat()
        else -> throw UnsupportedOperationException("value should ends with dp or px")
    }

/**
 * Maps exact lowercase names to 0, 1 and 2. Spelling matters, so "repeat" or "Clamp" reach the
 * else branch and throw UnsupportedOperationException naming the input.
 */
fun parseTileMode(name: String): Int =
    when (name) {
        "clamp" -> 0
        "repeated" -> 1
        "mirror" -> 2
        else -> throw UnsupportedOperationException("unknown tileMode: $name")
    }

/**
 * Feeds the map to block in batches of at most 999 entries. The same HashMap instance is passed
 * every time and cleared right after each full batch, so block must copy anything it wants to
 * keep. With 2500 keys, block sees 999, 999 and then 502 entries; an empty map never calls block.
 */
fun forEachMapChunk(map: HashMap<Any?, Any?>, block: (HashMap<Any?, Any?>) -> Unit) {
    // The capacity 999 is only an initial size hint; the batch limit is enforced by count below.
    val chunk = HashMap<Any?, Any?>(999)
    var count = 0
    val iterator = map.keys.iterator()
    while (iterator.hasNext()) {
        val key = iterator.next()
        // Copies the value currently stored for the key, null values included.
        chunk[key] = map[key]
        // The pre-increment makes the block fire exactly when the 999th entry of a batch has been
        // added.
        if (++count == 999) {
            block.invoke(chunk)
            // Clearing after the call reuses the buffer, so anything block stored by reference now
            // sees an empty map.
            chunk.clear()
            count = 0
        }
    }
    // Flushes the remainder. count is 0 exactly when the key total is a multiple of 999, which
    // avoids an empty trailing call.
    if (count > 0) block.invoke(chunk)
}

/**
 * Returns a MutableState2 whose value is computed once from block and the current theme
 * qualifiers. It is computed again only when key1, key2, key3 or the qualifiers change. The
 * computation goes through Builders.runBlocking, and its result seeds the new state before this
 * function returns.
 */
fun rememberCollectWithKeys(
    key1: ThemeKey,
    key2: LazyHolder,
    key3: Any,
    getDefault: () -> Any?,
    block: (Any?, Any?) -> Any?,
    composer: Composer
): MutableState2 {
    // This outer replace group and the inner one opened below are both closed, inner first, by the
    // two end(false) calls before return.
    composer.startReplaceGroup(-1116698203)
    // Reads the qualifiers composition local; the cast throws ClassCastException if anything other
    // than ThemeQualifiers was provided.
    composer.consume(ThemeLocals.localQualifiers) as ThemeQualifiers
    val qualifiers = ThemeQualifiers.rememberQualifiers(composer)
    composer.startReplaceGroup(406061423)
    // Uses the non-short-circuit or, so all four changed() calls run on every pass and the
    // sequence of comparisons the composer sees stays the same each time.
    val changed = composer.changed(key1) or composer.changed(key2) or composer.changed(key3) or composer.changed(qualifiers)
    var value = composer.rememberedValue()
    // Empty marks a slot with no stored value yet, so the first composition always builds the
    // state.
    if (changed || value === ComposerEmpty2.Empty) {
        val lazyValue = ThemeLazyValue(block, qualifiers, null)
        // When the keys change, a new state object replaces the old one, so a holder of the
        // previous MutableState2 keeps its old value.
        value = ComposeSetter.mutableStateOf(Builders.runBlocking(EmptyContext.instance, lazyValue))
        composer.updateRememberedValue(value)
    }
    val state = value as MutableState2
    composer.end(false)
    composer.end(false)
    return state
}

/**
 * Rounds each float edge on its own with Math.round, which rounds halves upward: 1.5 becomes 2 and
 * -1.5 becomes -1. NaN edges become 0. Edges beyond the Int range clamp to Int.MIN_VALUE or
 * Int.MAX_VALUE.
 */
fun toIntRect(rect: Rect): IntRect =
    IntRect(
        Math.round(rect.left),
        Math.round(rect.top),
        Math.round(rect.right),
        Math.round(rect.bottom)
    )

/**
 * Formats value with one decimal place, rounding the first dropped digit half upward. For example,
 * 2.36 scales to 23.6 and truncates to 23; the remainder 0.6 is at least 0.5, so the result is 24
 * / 10 = "2.4". NaN and both infinities return fixed words before any arithmetic, since toInt on
 * them would give 0 or a clamped Int.
 */
fun formatFloatRounded(value: Float): String {
    if (value.isNaN()) return "NaN"
    if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
    // max(1, 0) always yields 1, so factor is always 10 and the decimals > 0 branch below is the
    // one taken.
    val decimals = Math.max(1, 0)
    val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
    val scaled = value * factor
    // toInt truncates toward zero, which is why the remainder test that follows is needed to
    // round.
    val truncated = scaled.toInt()
    val rounded = if (scaled - truncated >= 0.5f) truncated + 1 else truncated
    // The text comes from Float.toString of the quotient, so 24 / 10f prints "2.4".
    val adjusted = rounded / factor
    return if (decimals > 0) adjusted.toString() else adjusted.toInt().toString()
}

/**
 * XORs length bytes from left and right into dest using relative get and put. All three buffers'
 * positions advance by length, and the caller sees them moved afterward. The bounds check runs
 * before any byte is touched, so a failing call leaves every position unchanged. A length of 0
 * passes the check and does nothing.
 */
fun xorBuffersInto(dest: ByteBuffer, left: ByteBuffer, right: ByteBuffer, length: Int) {
    // Each buffer must have at least length bytes between its position and limit. A read-only dest
    // makes put throw ReadOnlyBufferException partway through.
    if (length < 0 || left.remaining() < length || right.remaining() < length || dest.remaining() < length) {
        throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
    }
    for (i in 0 until length) {
        // Bytes are widened to Int for the XOR and narrowed back, which keeps the exact bit
        // pattern of each byte.
        dest.put((left.get().toInt() xor right.get().toInt()).toByte())
    }
}

/**
 * Returns a new array of length bytes where result[i] = a[offsetA + i] xor b[offsetB + i]; the
 * inputs are not modified. Example: an a of size 10 with offsetA 4 allows length up to 6, and
 * length 7 throws IllegalArgumentException.
 */
fun xorByteArrays(offsetA: Int, offsetB: Int, length: Int, a: ByteArray, b: ByteArray): ByteArray {
    // offsetA + length <= a.size is written as a.size - length >= offsetA, so a large offset plus
    // length cannot overflow the sum.
    if (length < 0 || a.size - length < offsetA || b.size - length < offsetB) {
        throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
    }
    val result = ByteArray(length)
    for (i in 0 until length) {
        result[i] = (a[i + offsetA].toInt() xor b[i + offsetB].toInt()).toByte()
    }
    return result
}

/**
 * XORs two arrays of equal size element by element into a new array. Mismatched sizes throw before
 * any work, and two empty arrays give an empty result.
 */
fun xorEqualLength(x: ByteArray, y: ByteArray): ByteArray {
    if (x.size != y.size) {
        throw IllegalArgumentException("The lengths of x and y should match.")
    }
    return xorByteArrays(0, 0, x.size, x, y)
}

/**
 * Draws a row holding a two-line column, with a title from strings above the account text, plus a
 * trailing icon button built from copy and account. Parameters occupy mask slots 0, 1 and 2, with
 * values 2/4, 16/32 and 128/256. The body is skipped only when all three report unchanged and the
 * composer allows skipping.
 */
fun AccountCard(strings: StringResources, account: String, copy: (String) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1811591187)
    // Bit 8 of the incoming mask selects changedInstance over changed for strings; either way the
    // slot gets 4 when a change is reported and 2 when not. When the caller already filled slot 0
    // (changed and 6 != 0), its value is kept and no comparison happens.
    var flags = if (changed and 6 == 0) {
        (if (if (changed and 8 == 0) composer.changed(strings) else composer.changedInstance(strings)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changed(account)) 32 else 16)
    }
    val resolved = if (changed and 384 == 0) flags or (if (composer.changedInstance(copy)) 256 else 128) else flags
    // 147 keeps bit 0 plus the low bit of each slot. 146 = 2 + 16 + 128 means all three slots hold
    // the unchanged value and bit 0 is clear, so with composer.skipping the previous output is
    // reused.
    if (resolved and 147 == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The bare modifier companion is reused for the inner column and as the base of the icon
        // button's modifier.
        val modifier = ModifierCompanion.instance
        val padded = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 16f, 0f, 2)
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spaceBetween, Alignments.top, composer, 6)
        val id = composer.compoundKeyHash
        val scope = composer.currentCompositionLocalMap
        val content = ComposedModifiers.materialize(composer, padded)
        val composable = ComposeNodeConstants.nodeFactory
        // Node emission order: start the node, create it on first insertion or reuse the existing
        // one, then set the measure policy, local map, key hash and modifier before any child
        // content. The node is closed with end(true).
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(composable) else composer.useNode()
        val setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy
        ComposeSetter.updateNode(composer, setMeasurePolicy, rowPolicy)
        val setLocalMap = ComposeNodeConstants.setLocalMap
        ComposeSetter.updateNode(composer, setLocalMap, scope)
        val setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash
        // The key hash is pushed only on insertion or when the remembered value differs from the
        // current compoundKeyHash.
        if (composer.inserting || composer.rememberedValue() != id) {
            I_2.u(id, composer, id, setCompositeKeyHash)
        }
        val setModifier = ComposeNodeConstants.setModifier
        ComposeSetter.updateNode(composer, setModifier, content)
        // The inner column is the row's first child. It is closed by the end(true) after the two
        // texts, before the icon button is added as the row's second child.
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0)
        val containerId = composer.compoundKeyHash
        val dispatcher = composer.currentCompositionLocalMap
        val applied = ComposedModifiers.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(composable) else composer.useNode()
        ComposeSetter.updateNode(composer, setMeasurePolicy, columnPolicy)
        ComposeSetter.updateNode(composer, setLocalMap, dispatcher)
        if (composer.inserting || composer.rememberedValue() != containerId) {
            I_2.u(containerId, composer, containerId, setCompositeKeyHash)
        }
        ComposeSetter.updateNode(composer, setModifier, applied)
        val title = strings.accountTitle()
        val typographyLocal = TypographyLocals.localTypography
        Texts.text(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typographyLocal) as Typography).body,
            composer, 0, 0, 65534
        )
        // The account text receives the account slot shifted into slot 0 by resolved shr 3 and 14.
        // If account changed (32) the text receives 4; if unchanged (16) it receives 2.
        Texts.text(
            account, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyle.copyOf(
                (composer.consume(typographyLocal) as Typography).label,
                0L, 0L, FontWeight.Medium, null, 0L, 0,
                0L, null, null, 16777211
            ),
            composer, resolved shr 3 and 14, 0, 65534
        )
        composer.end(true)
        composer.startReplaceGroup(-1633490746)
        // The callback is rebuilt when copy is a new instance (slot 2 equals 256) or account
        // changed (slot 1 equals 32), since AccountCopyLambda captures both. Otherwise the cached
        // instance keeps the icon button's onClick the same object.
        val handler = (resolved and 896 == 256) or (resolved and 112 == 32)
        var callback = composer.rememberedValue()
        if (handler || callback === ComposerEmpty2.Empty) {
            callback = AccountCopyLambda(copy, account, 1)
            composer.updateRememberedValue(callback)
        }
        val onCopy = callback as () -> Unit
        composer.end(false)
        IconButtons.iconButton(
            onCopy,
            androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.o(modifier, null, 3), 0f),
            false,
            null,
            CopyIconContent.content,
            composer,
            24624, 12
        )
        // Closes the outer row node opened at the start of the body.
        composer.end(true)
    }
    // A non-null scope means this group can be re-run on its own. The lambda stores the original
    // changed value, so a restart reproduces the same masks.
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = TaggedLambda(strings, account, copy, changed, 10)
    }
}

/**
 * Registers a back-press handler for as long as this call stays composed. The state object is
 * created once, and a side effect pushes the current enabled flag into it after every executed
 * pass. A disposable effect keyed on the dispatcher and lifecycle owner wires it up and is rebuilt
 * whenever either changes. action is read through rememberUpdatedState, so a new lambda takes
 * effect without rebuilding the state.
 */
fun BackHandlerEffect(enabled: Boolean, action: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-361453782)
    var flags = if (changed and 6 == 0) (if (composer.changedBoolean(enabled)) 4 else 2) or changed else changed
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changedInstance(action)) 32 else 16)
    }
    // 19 = bit 0 plus the low bits of slots 0 and 1; 18 = 2 + 16 means both enabled and action
    // reported unchanged.
    if (flags and 19 == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Holding action in updated state lets BackHandlerState reach the latest lambda without
        // the holder being rebuilt.
        val callback = ComposeSetter.rememberUpdatedState(action, composer)
        var holder = composer.rememberedValue()
        val empty = ComposerEmpty2.Empty
        // The state is created only when the slot is empty. A change to enabled does not recreate
        // it; the new value is delivered by the side effect below.
        if (holder === empty) {
            holder = BackHandlerState(enabled, callback)
            composer.updateRememberedValue(holder)
        }
        val state = holder as BackHandlerState
        // Slot 0 equal to 4 means enabled changed, so a new BackHandlerCallback carrying the new
        // value replaces the cached one.
        val enabledChanged = flags and 14 == 4
        var backCallback = composer.rememberedValue()
        if (enabledChanged || backCallback === empty) {
            backCallback = BackHandlerCallback(state, enabled)
            composer.updateRememberedValue(backCallback)
        }
        ComposeSetter.sideEffect(backCallback as () -> Unit, composer)
        // Throws IllegalStateException through error() when no dispatcher owner is in scope, so
        // this composable only works beneath a provider of one.
        val owner = BackDispatcherLocals.current(composer)
            ?: error("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
        val dispatcher = owner.dispatcher()
        val lifecycle = composer.consume(LocalLifecycleOwner) as androidx.lifecycle.u_2
        // Either a new dispatcher or a new lifecycle owner rebuilds the registration bridge.
        val keysChanged = composer.changedInstance(dispatcher) or composer.changedInstance(lifecycle)
        var bridge = composer.rememberedValue()
        if (keysChanged || bridge === empty) {
            bridge = BackHandlerUpdate(dispatcher, lifecycle, state, 13)
            composer.updateRememberedValue(bridge)
        }
        // Passes lifecycle and dispatcher as the effect's keys together with the bridge built for
        // that same pair.
        ComposeSetter.disposableEffectPair(lifecycle, dispatcher, bridge as (Any?) -> Any?, composer)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = BackHandlerScope(enabled, action, changed, 1)
    }
}

/**
 * Renders a rounded card with a section title and two lines: the balance in weight 700 and
 * balanceUsdt in weight 400, both at sp(12) in the theme's onSurface color. modifier,
 * balanceUiState and strings occupy mask slots 0 to 2, and bit 512 switches strings to
 * changedInstance.
 */
fun BalanceContent(modifier: Modifier, balanceUiState: BalanceUiState, strings: StringResources, composer: Composer, changed: Int) {
    composer.startRestartGroup(-492457676)
    var flags = if (changed and 6 == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changed(balanceUiState)) 32 else 16)
    }
    val resolved = if (changed and 384 == 0) {
        flags or (if (if (changed and 512 == 0) composer.changed(strings) else composer.changedInstance(strings)) 256 else 128)
    } else {
        flags
    }
    if (resolved and 147 == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val filled = modifier.then(androidx.compose.foundation.layout.c_2.a)
        val background = Colors.cardBackground
        val corner = 16f
        // The background and the 1f outline-colored border both use a 16f rounded shape, so the
        // border follows the fill's outline.
        val withBackground = androidx.compose.foundation.a_2.a(filled, background, Shapes.rounded(corner))
        val colorsLocal = AppThemeTokens.localColors
        val border = androidx.compose.foundation.layout.b_2.h(
            Borders.border(withBackground, 1f, (composer.consume(colorsLocal) as ColorScheme).outline(), Shapes.rounded(corner)),
            10f
        )
        val column = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0)
        val id = composer.compoundKeyHash
        val scope = composer.currentCompositionLocalMap
        val content = ComposedModifiers.materialize(composer, border)
        val composable = ComposeNodeConstants.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(composable) else composer.useNode()
        ComposeSetter.updateNode(composer, ComposeNodeConstants.setMeasurePolicy, column)
        ComposeSetter.updateNode(composer, ComposeNodeConstants.setLocalMap, scope)
        val setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != id) {
            I_2.u(id, composer, id, setCompositeKeyHash)
        }
        ComposeSetter.updateNode(composer, ComposeNodeConstants.setModifier, content)
        // The section title comes first inside the card column, followed by the two amount lines
        // in that order.
        ComposeUnits.sectionTitle(strings.balanceTitle(), composer, 0)
        val amountSp = ComposeUnits.sp(12)
        val bold = FontWeight(700)
        val amountColor = (composer.consume(colorsLocal) as ColorScheme).onSurface()
        // The balance string is shown exactly as given; no formatting happens here.
        Texts.text(balanceUiState.balance, null, amountColor, amountSp, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
        val detailsSp = ComposeUnits.sp(12)
        val normal = FontWeight(400)
        val detailsColor = (composer.consume(colorsLocal) as ColorScheme).onSurface()
        Texts.text(balanceUiState.balanceUsdt, null, detailsColor, detailsSp, null, normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
        composer.end(true)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = TaggedLambda(modifier, balanceUiState, strings, changed, 5)
    }
}

/**
 * Hands tableFactory, plus a lambda built from tableFactory, actions and tableUiState, to b0_2.g.
 * tableFactory and tableUiState are compared with changedInstance, actions with changed.
 */
fun TableContent(tableFactory: ItemModel, actions: BillActions, tableUiState: BillTableUiState, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1893340632)
    var flags = if (changed and 6 == 0) (if (composer.changedInstance(tableFactory)) 4 else 2) or changed else changed
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changed(actions)) 32 else 16)
    }
    if (changed and 384 == 0) {
        flags = flags or (if (composer.changedInstance(tableUiState)) 256 else 128)
    }
    if (flags and 147 == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // (flags and 14) forwards tableFactory's own change bits as slot 0, and 48 fills slot 1
        // for the lambda argument.
        b0_2.g(
            tableFactory,
            ComposableLambdas.rememberLambda(-2026144714, ErrorLambda(tableFactory, actions, tableUiState, 1), composer),
            composer,
            (flags and 14) or 48
        )
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = TaggedLambda(tableFactory, actions, tableUiState, changed, 1)
    }
}

/**
 * Stacks a gray title at sp(14) above a value at sp(18) in Medium weight. The column is aligned by
 * alignment, and textAlign is applied to the value. Five parameters give five slots, so the skip
 * check uses 9363 (bit 0 plus each slot's low bit) and 9362 = 2 + 16 + 128 + 1024 + 8192.
 */
fun TitleValueRow(
    title: String,
    value: String,
    alignment: HorizontalAlignment,
    textAlign: Int,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1928634837)
    var flags = if (changed and 6 == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changed(value)) 32 else 16)
    }
    if (changed and 384 == 0) {
        flags = flags or (if (composer.changed(alignment)) 256 else 128)
    }
    if (changed and 3072 == 0) {
        flags = flags or (if (composer.changedInt(textAlign)) 2048 else 1024)
    }
    // Slot 4, for modifier, spans bits 13 to 15, so 16384 marks it changed and 8192 unchanged.
    val final = if (changed and 24576 == 0) flags or (if (composer.changed(modifier)) 16384 else 8192) else flags
    if (final and 9363 == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // bias merges the modifier bits moved down by 12 with the alignment bits still in slot 2.
        // Only the alignment part survives the later shr 3 and 112.
        val bias = ((final shr 12) and 14) or (final and 896)
        // (bias shr 3) and 112 moves alignment into slot 1: changed (256) becomes 32 and unchanged
        // (128) becomes 16, matching alignment's place as the policy call's second argument.
        val colNode = ColumnPolicies.columnMeasurePolicy(Arrangement.top, alignment, composer, (bias shr 3) and 112)
        val id = composer.compoundKeyHash
        val scope = composer.currentCompositionLocalMap
        val content = ComposedModifiers.materialize(composer, modifier)
        val composable = ComposeNodeConstants.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(composable) else composer.useNode()
        ComposeSetter.updateNode(composer, ComposeNodeConstants.setMeasurePolicy, colNode)
        ComposeSetter.updateNode(composer, ComposeNodeConstants.setLocalMap, scope)
        val setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != id) {
            I_2.u(id, composer, id, setCompositeKeyHash)
        }
        ComposeSetter.updateNode(composer, ComposeNodeConstants.setModifier, content)
        val labelSp = ComposeUnits.sp(14)
        // (final and 14) passes title's change bits as the first slot of the title text.
        Texts.text(title, null, Colors.labelGray, labelSp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (final and 14) or 3456, 0, 131058)
        val valueSp = ComposeUnits.sp(18)
        // The value text receives value's bits, moved from slot 1 to slot 0 by (final shr 3) and
        // 14. textAlign's bits are moved up by shl 18 and masked with 0x70000000.
        Texts.text(
            value, null, (composer.consume(AppThemeTokens.localColors) as ColorScheme).onSurface(), valueSp, null, FontWeight.Medium,
            null, 0L, null, TextAlign(textAlign), 0L, 2, false, 3, 0, null, null, composer,
            ((final shr 3) and 14) or 0x30c00 or ((final shl 18) and 0x70000000), 3120, 120274
        )
        // Closes the column node opened above.
        composer.end(true)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        // CalendarRowUpdate receives all five arguments plus the original mask, so a restart
        // redraws the same row.
        scopeUpdate.updateScope = CalendarRowUpdate(title, value, alignment, textAlign, modifier, changed)
    }
}

/**
 * Wraps the single text in an AndroidContentType built from Shared.hintSetOf(text).
 */
fun toTextValueWrapper(text: String): AndroidContentType =
    AndroidContentType(Shared.hintSetOf(text))

/**
 * Hosts a separate composition inside an Android view placed in this composition. A ViewHolderHost
 * is built from the host View, density, layout direction, a saveable UUID, content and the
 * placeholder layout, and its inner composition starts at once under the parent composition
 * context. content2 goes through updated state, so new content reaches the inner composition
 * without rebuilding the host. Bit 2 of defaults means holderState was omitted.
 */
fun EmbeddedComposeView(
    content: () -> Unit,
    holderState: PlaceholderLayout,
    content2: ComposableContent,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-2032877254)
    var flags = if (changed and 6 == 0) (if (composer.changedInstance(content)) 4 else 2) or changed else changed
    val placeholderDefault = defaults and 2
    var placeholder = holderState
    // An omitted holderState sets slot 1 to 48, which equals neither 16 nor 32, so no comparison
    // is made and the update check below never fires for it.
    if (placeholderDefault != 0) {
        flags = flags or 48
    } else if (changed and 48 == 0) {
        flags = flags or (if (composer.changed(holderState)) 32 else 16)
    }
    val resolved = if (changed and 384 == 0) flags or (if (composer.changedInstance(content2)) 256 else 128) else flags
    // shouldExecute gets bit 0 and whether any slot differs from 146 = 2 + 16 + 128. When it
    // returns false, the else branch at the end skips the group.
    if (composer.shouldExecute(resolved and 1, resolved and 147 != 146)) {
        if (placeholderDefault != 0) {
            // The default placeholder is a new PlaceholderLayout(7) on every executed pass;
            // because slot 1 is 48, this never counts as a change.
            placeholder = PlaceholderLayout(7)
        }
        val hostView = composer.consume(LocalView) as View
        val density = composer.consume(DispatchLocals.localDensity) as Density
        val layoutDirection = composer.consume(DispatchLocals.localLayoutDirection) as LayoutDirection
        val parentContext = ComposeSetter.rememberCompositionContext(composer)
        val currentContent = ComposeSetter.rememberUpdatedState(content2, composer)
        // The UUID comes from rememberSaveable with no keys and UuidProvider.provider as its
        // initializer, and is cast to UUID.
        val uuid = LoginStatsState.rememberSaveable(arrayOfNulls<Any>(0), null, UuidProvider.provider, composer, 3072, 6) as UUID
        val keysChanged = composer.changed(hostView) or composer.changed(density)
        var holder = composer.rememberedValue()
        val empty = ComposerEmpty2.Empty
        // The host is rebuilt only when the host View or density changes. Layout direction and
        // content changes go through the side effect below without recreating it.
        if (keysChanged || holder === empty) {
            val host = ViewHolderHost(content, placeholder, hostView, layoutDirection, density, uuid)
            holder = host
            val stateContent = StateContentLambda(currentContent, 3)
            val cached = ComposableContent(488261145, stateContent, true)
            val layout = host.layout
            // The parent context and content are set before ensureComposition, because the check
            // below needs a parent reference or an attached window when the composition is
            // created.
            layout.setParentCompositionContext(parentContext)
            // cached wraps StateContentLambda over the updated state of content2, so the inner
            // content reads content2 through that state.
            layout.content.value = cached
            layout.createOnAttach = true
            // Throws IllegalStateException when there is neither a parent composition reference
            // nor an attached window.
            if (layout.compositionParent == null && !layout.isAttachedToWindow) {
                throw IllegalStateException(
                    "createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference."
                )
            }
            layout.ensureComposition()
            // The holder is stored only after ensureComposition returns. If the check above
            // throws, the slot stays empty and the next executed pass builds a host again.
            composer.updateRememberedValue(holder)
        }
        val viewHolder = holder as ViewHolderHost
        val holderChanged = composer.changedInstance(viewHolder)
        var dispatch = composer.rememberedValue()
        if (holderChanged || dispatch === empty) {
            dispatch = ViewFactoryUpdate(viewHolder, 0)
            composer.updateRememberedValue(dispatch)
        }
        // ViewFactoryUpdate receives the host, and the disposable effect is keyed on that same
        // host object.
        ComposeSetter.disposableEffect(viewHolder, dispatch as (Any?) -> Any?, composer)
        // The side effect is rebuilt when the host changes, content changed (slot 0 = 4),
        // holderState changed (slot 1 = 32) or the layout direction differs. With a default
        // placeholder, slot 1 is 48 and never matches 32.
        val updateNeeded = composer.changedInstance(viewHolder) or (resolved and 14 == 4) or
            (resolved and 112 == 32) or composer.changed(layoutDirection)
        var disposable = composer.rememberedValue()
        if (updateNeeded || disposable === empty) {
            disposable = ViewFactoryDispose(viewHolder, content, placeholder, layoutDirection, 0)
            composer.updateRememberedValue(disposable)
        }
        ComposeSetter.sideEffect(disposable as () -> Unit, composer)
    } else {
        composer.skipToGroupEnd()
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        // The restart passes the resolved placeholder together with the original defaults, so a
        // restart with bit 2 set builds a fresh default again.
        scopeUpdate.updateScope = EmbeddedComposeViewLambda(content, placeholder, content2, changed, defaults, 3)
    }
}

/**
 * Renders the hashrate card: a section title and two label/value rows, one pairing the current
 * hashrate label with hashrateHour and one pairing the average label with hashrateDay. Labels use
 * weight 400 and values weight 700, all at sp(12) in onSurface, and each row spreads its two texts
 * with spaceBetween. Change detection matches BalanceContent: three slots, with bit 512 choosing
 * changedInstance for strings.
 */
fun HashrateContent(modifier: Modifier, hashrate: HashrateData, strings: StringResources, composer: Composer, changed: Int) {
    composer.startRestartGroup(1803018430)
    var flags = if (changed and 6 == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changed(hashrate)) 32 else 16)
    }
    val resolved = if (changed and 384 == 0) {
        flags or (if (if (changed and 512 == 0) composer.changed(strings) else composer.changedInstance(strings)) 256 else 128)
    } else {
        flags
    }
    if (resolved and 147 == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // fill starts the card chain and is reused as the base modifier of both inner rows.
        val fill = androidx.compose.foundation.layout.c_2.a
        val padded = modifier.then(fill)
        val bg = Colors.cardBackground
        val corner = 16f
        val withBackground = androidx.compose.foundation.a_2.a(padded, bg, Shapes.rounded(corner))
        val colorsLocal = AppThemeTokens.localColors
        val bordered = androidx.compose.foundation.layout.b_2.h(
            Borders.border(withBackground, 1f, (composer.consume(colorsLocal) as ColorScheme).outline(), Shapes.rounded(corner)),
            10f
        )
        val column = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0)
        val id = composer.compoundKeyHash
        val scope = composer.currentCompositionLocalMap
        val content = ComposedModifiers.materialize(composer, bordered)
        val composable = ComposeNodeConstants.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(composable) else composer.useNode()
        val setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy
        ComposeSetter.updateNode(composer, setMeasurePolicy, column)
        val setLocalMap = ComposeNodeConstants.setLocalMap
        ComposeSetter.updateNode(composer, setLocalMap, scope)
        val setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != id) {
            I_2.u(id, composer, id, setCompositeKeyHash)
        }
        val setModifier = ComposeNodeConstants.setModifier
        ComposeSetter.updateNode(composer, setModifier, content)
        ComposeUnits.sectionTitle(strings.hashrateTitle(), composer, 0)
        val spaceBetween = Arrangement.spaceBetween
        val top = Alignments.top
        // Each row is a separate node nested inside the card column. Its end(true) must come
        // before the next row starts, so the second row becomes a sibling rather than a child.
        val currentRow = RowPolicies.rowMeasurePolicy(spaceBetween, top, composer, 6)
        val currentId = composer.compoundKeyHash
        val currentScope = composer.currentCompositionLocalMap
        val currentModifier = ComposedModifiers.materialize(composer, fill)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(composable) else composer.useNode()
        ComposeSetter.updateNode(composer, setMeasurePolicy, currentRow)
        ComposeSetter.updateNode(composer, setLocalMap, currentScope)
        if (composer.inserting || composer.rememberedValue() != currentId) {
            I_2.u(currentId, composer, currentId, setCompositeKeyHash)
        }
        ComposeSetter.updateNode(composer, setModifier, currentModifier)
        val currentText = strings.currentHashrate()
        val currentSp = ComposeUnits.sp(12)
        val currentFont = FontWeight(400)
        Texts.text(currentText, null, (composer.consume(colorsLocal) as ColorScheme).onSurface(), currentSp, null, currentFont, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
        val valueSp = ComposeUnits.sp(12)
        val valueFont = FontWeight(700)
        val valueColor = (composer.consume(colorsLocal) as ColorScheme).onSurface()
        Texts.text(hashrate.hashrateHour, null, valueColor, valueSp, null, valueFont, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
        composer.end(true)
        val averageRow = RowPolicies.rowMeasurePolicy(spaceBetween, top, composer, 6)
        val averageId = composer.compoundKeyHash
        val averageScope = composer.currentCompositionLocalMap
        val averageModifier = ComposedModifiers.materialize(composer, fill)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(composable) else composer.useNode()
        ComposeSetter.updateNode(composer, setMeasurePolicy, averageRow)
        ComposeSetter.updateNode(composer, setLocalMap, averageScope)
        if (composer.inserting || composer.rememberedValue() != averageId) {
            I_2.u(averageId, composer, averageId, setCompositeKeyHash)
        }
        ComposeSetter.updateNode(composer, setModifier, averageModifier)
        val averageText = strings.averageHashrate()
        val averageSp = ComposeUnits.sp(12)
        val averageFont = FontWeight(400)
        Texts.text(averageText, null, (composer.consume(colorsLocal) as ColorScheme).onSurface(), averageSp, null, averageFont, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
        val averageValueSp = ComposeUnits.sp(12)
        val averageValueFont = FontWeight(700)
        val averageValueColor = (composer.consume(colorsLocal) as ColorScheme).onSurface()
        Texts.text(hashrate.hashrateDay, null, averageValueColor, averageValueSp, null, averageValueFont, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
        // Closes the average row; the following end(true) closes the card column.
        composer.end(true)
        composer.end(true)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = TaggedLambda(modifier, hashrate, strings, changed, 7)
    }
}

/**
 * Shows a text field for the new email, an optional error line and a confirm button. The field's
 * text lives in saveable state seeded from step, and errors come from step.error. The button is
 * given whether the typed value differs from oldEmail. The change handler is built from clearError
 * and the field state; the button callback is built from the field state and onDoneClicked.
 */
fun EmailStepContent(
    oldEmail: String,
    step: AuthStep,
    onDoneClicked: (String) -> Unit,
    clearError: () -> Unit,
    strings: StringResources,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(926404463)
    var flags = if (changed and 6 == 0) (if (composer.changed(oldEmail)) 4 else 2) or changed else changed
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changed(step)) 32 else 16)
    }
    if (changed and 384 == 0) {
        flags = flags or (if (composer.changedInstance(onDoneClicked)) 256 else 128)
    }
    if (changed and 3072 == 0) {
        flags = flags or (if (composer.changedInstance(clearError)) 2048 else 1024)
    }
    // strings sits in slot 4 (bits 13 to 15), and bit 32768 selects changedInstance for it, just
    // as bit 8 does for slot 0.
    val final = if (changed and 24576 == 0) {
        flags or (if (if (changed and 32768 == 0) composer.changed(strings) else composer.changedInstance(strings)) 16384 else 8192)
    } else {
        flags
    }
    if (final and 9363 == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val emptyArgs = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(5004770)
        // Slot 1 equal to 32 means step changed, so a new initializer capturing the new step is
        // cached.
        val stepChanged = final and 112 == 32
        var initializer = composer.rememberedValue()
        val empty = ComposerEmpty2.Empty
        if (stepChanged || initializer === empty) {
            initializer = StepValueInitializer(step, 12)
            composer.updateRememberedValue(initializer)
        }
        val initialValue = initializer as () -> Any?
        composer.end(false)
        // rememberSaveable is called with an empty key array and the cached initializer; its value
        // is read below as a String.
        val fieldState = LoginStatsState.rememberSaveable(emptyArgs, null, initialValue, composer, 0, 6) as MutableState2
        val currentValue = fieldState.value as String
        val error = step.error
        // Any non-null error, known code or not, marks the field as in error.
        val hasError = error != null
        val modifier = ModifierCompanion.instance
        val contentModifier = androidx.compose.foundation.layout.c_2.a
        val colorsLocal = AppThemeTokens.localColors
        val accent = (composer.consume(colorsLocal) as ColorScheme).primary()
        val colors = TextFieldDefaults.colors(
            (composer.consume(colorsLocal) as ColorScheme).primary(),
            accent,
            0L,
            (composer.consume(colorsLocal) as ColorScheme).primary(),
            composer,
            2064343
        )
        composer.startReplaceGroup(-1633490746)
        // The handler captures both fieldState and clearError, so it is rebuilt when either
        // changes; slot 3 equal to 2048 means clearError changed.
        val valueChanged = composer.changed(fieldState) or (final and 7168 == 2048)
        var handler = composer.rememberedValue()
        if (valueChanged || handler === empty) {
            handler = EmailChangedCallback(clearError, fieldState, 0)
            composer.updateRememberedValue(handler)
        }
        val onValueChange = handler as (String) -> Unit
        composer.end(false)
        TextFieldLayout.textField(
            currentValue,
            onValueChange,
            contentModifier,
            false,
            false,
            null,
            EmailFieldDefaults.label,
            null,
            null,
            null,
            hasError,
            null,
            null,
            null,
            false,
            0,
            0,
            null,
            null,
            colors,
            composer,
            1573248,
            0,
            523192
        )
        composer.startReplaceGroup(1216485133)
        // The error text is chosen by exact code match. "email_already_registered" and
        // "validation_email_error" map to their own messages, and any other non-null code maps to
        // the generic failure message. A null error shows no line at all.
        if (error != null) {
            val errorText = when {
                error == "email_already_registered" -> strings.emailAlreadyRegistered()
                error == "validation_email_error" -> strings.emailInvalid()
                else -> strings.emailChangeFailed()
            }
            Texts.text(errorText, null, Colors.errorRed, ComposeUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
        }
        composer.end(false)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, 16f))
        val buttonText = strings.confirmEmail()
        // True only when the typed text differs from oldEmail; an untouched field seeded with
        // oldEmail gives false.
        val changedFlag = oldEmail != (fieldState.value as String)
        composer.startReplaceGroup(-1633490746)
        // Slot 2 equal to 256 means onDoneClicked changed. Together with fieldState, this decides
        // whether EmailDoneLambda is rebuilt.
        val doneChanged = final and 896 == 256
        val doneKeysChanged = composer.changed(fieldState) or doneChanged
        var doneHandler = composer.rememberedValue()
        if (doneKeysChanged || doneHandler === empty) {
            doneHandler = EmailDoneLambda(1, fieldState, onDoneClicked)
            composer.updateRememberedValue(doneHandler)
        }
        val onDone = doneHandler as () -> Unit
        composer.end(false)
        EdgeToEdgeImpl.PrimaryButton(
            contentModifier,
            buttonText,
            changedFlag,
            onDone,
            composer,
            6,
            0
        )
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = EmailStepLambda(oldEmail, step, onDoneClicked, clearError, strings, changed)
    }
}

/**
 * Renders one line as "index. text" in the body typography, recolored with Colors.bodyText. Index
 * 2 with "Open settings" shows "2. Open settings".
 */
fun NumberedListItem(index: Int, text: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(2122047952)
    val flags = if (changed and 6 == 0) (if (composer.changedInt(index)) 4 else 2) or changed else changed
    val resolved = if (changed and 48 == 0) flags or (if (composer.changed(text)) 32 else 16) else flags
    // Worked case: callers pass changed = 6, so slot 0 keeps its value without comparing index,
    // and text is compared. An unchanged text gives 6 or 16 = 22, and 22 and 19 = 18, so the item
    // is skipped.
    if (resolved and 19 == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        Texts.text(
            "$index. $text", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyle.copyOf(
                (composer.consume(TypographyLocals.localTypography) as Typography).body,
                Colors.bodyText, 0L, null, null, 0L, 0, 0L, null, null, 16777214
            ),
            composer, 0, 0, 65534
        )
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        // The restart lambda takes text before index, the reverse of this function's parameter
        // order.
        scopeUpdate.updateScope = NumberedListLambda(text, index, changed, 1)
    }
}

/**
 * Shows text behind a fixed "1. " prefix as clickable annotated text; taps go to a BulletCallback
 * built from text and onClick. The prefix number is a constant, not a parameter, which is why slot
 * 0 compares the literal 1.
 */
fun BulletedText(text: AnnotatedString, onClick: (Int) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1360599729)
    var flags = if (changed and 6 == 0) (if (composer.changedInt(1)) 4 else 2) or changed else changed
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changed(text)) 32 else 16)
    }
    if (changed and 384 == 0) {
        flags = flags or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    if (flags and 147 == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The prefix has no styles of its own; appendAnnotated places text, with its own spans,
        // after it.
        val prefix = AnnotatedString("1. ")
        val builder = AnnotatedStringBuilder(prefix)
        builder.appendAnnotated(text)
        val prefixed = builder.toAnnotatedString()
        val style = TextStyle.copyOf(
            (composer.consume(TypographyLocals.localTypography) as Typography).body,
            Colors.bodyText, 0L, null, null, 0L, 0, 0L, null, null, 16777214
        )
        composer.startReplaceGroup(-1633490746)
        // The callback is rebuilt when text changed (slot 1 = 32) or onClick changed (slot 2 =
        // 256), the two values BulletCallback captures.
        val keysChanged = (flags and 112 == 32) or (flags and 896 == 256)
        var cached = composer.rememberedValue()
        if (keysChanged || cached === ComposerEmpty2.Empty) {
            cached = BulletCallback(10, text, onClick)
            composer.updateRememberedValue(cached)
        }
        val callback = cached as (Int) -> Unit
        composer.end(false)
        ClickableTexts.clickableText(prefixed, null, style, false, 0, 0, null, callback, composer, 0)
    }
    val updated = composer.endRestartGroup()
    if (updated != null) {
        updated.updateScope = KeyedRestartLambda(text, changed, 10, onClick)
    }
}

/**
 * Unpacks two longs, each holding one Int in its high 32 bits and one in its low 32 bits. left
 * gives the left and top edges; right's halves are added to them to give the right and bottom
 * edges. With left = (10 shl 32) or 20 and right = (30 shl 32) or 40, the result is IntRect(10,
 * 20, 40, 60). The low half is masked and then narrowed with toInt, so negative 32-bit values come
 * back unchanged.
 */
fun combineIntRect(left: Long, right: Long): IntRect =
    IntRect(
        (left shr 32).toInt(),
        (left and 0xFFFFFFFFL).toInt(),
        (right shr 32).toInt() + (left shr 32).toInt(),
        (right and 0xFFFFFFFFL).toInt() + (left and 0xFFFFFFFFL).toInt()
    )

/**
 * Shows an alert dialog dismissed through onDismiss, on a 12f rounded card-colored surface. Its
 * title lambda is built from strings and onDismiss, and its body from text, strings and settings.
 * Four parameters give four slots: 1171 keeps bit 0 and each slot's low bit, and 1170 = 2 + 16 +
 * 128 + 1024 is the all-unchanged pattern.
 */
fun InfoDialog(strings: StringResources, onDismiss: () -> Unit, settings: NotificationSettingsActions, text: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(62500887)
    var flags = if (changed and 6 == 0) {
        (if (if (changed and 8 == 0) composer.changed(strings) else composer.changedInstance(strings)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changedInstance(onDismiss)) 32 else 16)
    }
    if (changed and 384 == 0) {
        flags = flags or (if (composer.changed(settings)) 256 else 128)
    }
    if (changed and 3072 == 0) {
        flags = flags or (if (composer.changed(text)) 2048 else 1024)
    }
    if (flags and 1171 == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifier = androidx.compose.foundation.layout.b_2.j(ModifierCompanion.instance, 8f, 0f, 2)
        // PlaceholderLayout(3) is passed as the dialog's properties argument and built anew on
        // each executed pass.
        val properties = PlaceholderLayout(3)
        val surface = Colors.cardBackground
        val dialogShape = Shapes.rounded(12f)
        // (flags shr 3) and 14 moves onDismiss's bits into slot 0, the slot of alertDialog's first
        // argument, which is onDismiss.
        AlertDialogs.alertDialog(
            onDismiss,
            DialogButtons.confirm,
            modifier,
            null,
            ComposableLambdas.rememberLambda(992684514, DialogTitleLambda(strings, onDismiss, 5), composer),
            ComposableLambdas.rememberLambda(1256381539, DialogBodyLambda(text, strings, settings), composer),
            dialogShape,
            surface,
            0L,
            properties,
            composer,
            ((flags shr 3) and 14) or 0x30c361b0
        )
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = InfoDialogLambda(strings, onDismiss, settings, text, changed, 0)
    }
}

/**
 * Draws an outlined button with a rounded 8f shape and a 1f border. The border color is primary
 * when enabled and outline when disabled, and the same color is given to the label. defaults bit 1
 * means modifier was omitted and bit 4 means enabled was omitted; omitted values become the bare
 * modifier companion and true. The click handler is cached and rebuilt only when onClick changes
 * (slot 3 = 2048).
 */
fun ActionButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-1335905616)
    val modifierDefault = defaults and 1
    var resolvedModifier = modifier
    // An omitted modifier sets slot 0 to 6 directly, which is neither 2 nor 4, so it is never
    // compared.
    var flags = if (modifierDefault != 0) {
        changed or 6
    } else if (changed and 6 == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changed(text)) 32 else 16)
    }
    val enabledDefault = defaults and 4
    var resolvedEnabled = enabled
    // Likewise, 384 fills slot 2 for an omitted enabled. A caller that passes false with bit 4 set
    // still gets an enabled button, because the body resets the value to true.
    if (enabledDefault != 0) {
        flags = flags or 384
    } else if (changed and 384 == 0) {
        flags = flags or (if (composer.changedBoolean(enabled)) 256 else 128)
    }
    val final = if (changed and 3072 == 0) flags or (if (composer.changedInstance(onClick)) 2048 else 1024) else flags
    if (final and 1171 == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            resolvedModifier = ModifierCompanion.instance
        }
        if (enabledDefault != 0) {
            resolvedEnabled = true
        }
        val borderColor: Long
        // Each branch opens a group with its own key, keeping the two color reads in separate
        // groups.
        if (resolvedEnabled) {
            composer.startReplaceGroup(-797058649)
            borderColor = (composer.consume(AppThemeTokens.localColors) as ColorScheme).primary()
            composer.end(false)
        } else {
            composer.startReplaceGroup(-797010072)
            borderColor = (composer.consume(AppThemeTokens.localColors) as ColorScheme).outline()
            composer.end(false)
        }
        val height = androidx.compose.foundation.layout.c_2.b(resolvedModifier, 38f)
        // The container color is fixed, while the second color is the theme outline read on every
        // executed pass.
        val colors = ButtonDefaults.buttonColors(
            Colors.buttonContainer,
            (composer.consume(AppThemeTokens.localColors) as ColorScheme).outline(),
            composer,
            4
        )
        val shape = Shapes.rounded(8f)
        val stroke = Strokes.stroke(1f, borderColor)
        composer.startReplaceGroup(5004770)
        val clickChanged = final and 7168 == 2048
        var cached = composer.rememberedValue()
        if (clickChanged || cached === ComposerEmpty2.Empty) {
            cached = ClickCallback(2, onClick)
            composer.updateRememberedValue(cached)
        }
        val callback = cached as () -> Unit
        composer.end(false)
        // (final and 896) forwards enabled's bits as they stand, since enabled is also the third
        // argument, in slot 2, of outlinedButton.
        Shared.outlinedButton(
            callback,
            height,
            resolvedEnabled,
            shape,
            stroke,
            colors,
            null,
            ComposableLambdas.rememberLambda(-1476418690, ActionLabelContent(text, borderColor), composer),
            composer,
            (final and 896) or 0x30000000,
            280
        )
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        // The restart lambda gets the resolved modifier and enabled value along with the original
        // defaults, so a restart applies the same defaults again.
        scopeUpdate.updateScope = ActionButtonLambda(resolvedModifier, text, resolvedEnabled, onClick, changed, defaults, 2)
    }
}

/**
 * Same shape as TableContent: screenType and a lambda built from screenType, actions and
 * paymentSettingsUiState go to b0_2.g. Bit 512 chooses changedInstance for the state in slot 2.
 * Only screenType's own bits are forwarded, with 48 for the lambda slot.
 */
fun PaymentSettingsContent(screenType: ItemModel, actions: PaymentSettingsActions, paymentSettingsUiState: PaymentSettingsUiState, composer: Composer, changed: Int) {
    composer.startRestartGroup(-900504825)
    var flags = if (changed and 6 == 0) (if (composer.changedInstance(screenType)) 4 else 2) or changed else changed
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changed(actions)) 32 else 16)
    }
    if (changed and 384 == 0) {
        flags = flags or (if (if (changed and 512 == 0) composer.changed(paymentSettingsUiState) else composer.changedInstance(paymentSettingsUiState)) 256 else 128)
    }
    if (flags and 147 == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        b0_2.g(
            screenType,
            ComposableLambdas.rememberLambda(
                -754685127,
                ErrorLambda(screenType, actions, paymentSettingsUiState, 3),
                composer
            ),
            composer,
            (flags and 14) or 48
        )
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = TaggedLambda(screenType, actions, paymentSettingsUiState, changed, 17)
    }
}

/**
 * Lays out a row with textName in gray and textValue, both at sp(14), given row weights 0.6 and 1.
 * The trailing element is an icon button using onClick when flag is true, otherwise a spacer.
 * defaults bit 4 sets flag to true, and bit 8 replaces onClick with a cached no-op.
 */
fun LabeledTextRow(
    textName: String,
    textValue: String,
    flag: Boolean,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-1240899117)
    var flags = if (changed and 6 == 0) (if (composer.changed(textName)) 4 else 2) or changed else changed
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changed(textValue)) 32 else 16)
    }
    val flagDefault = defaults and 4
    var resolvedFlag = flag
    if (flagDefault != 0) {
        flags = flags or 384
    } else if (changed and 384 == 0) {
        flags = flags or (if (composer.changedBoolean(flag)) 256 else 128)
    }
    val onClickDefault = defaults and 8
    var resolvedOnClick = onClick
    if (onClickDefault != 0) {
        flags = flags or 3072
    } else if (changed and 3072 == 0) {
        flags = flags or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    if (flags and 1171 == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (flagDefault != 0) {
            resolvedFlag = true
        }
        if (onClickDefault != 0) {
            // The no-op is remembered once in its own group and never rebuilt, so the icon button
            // sees the same callback on every pass.
            composer.startReplaceGroup(1849434622)
            var current = composer.rememberedValue()
            if (current === ComposerEmpty2.Empty) {
                current = NoOpCallback(17)
                composer.updateRememberedValue(current)
            }
            resolvedOnClick = current as () -> Unit
            composer.end(false)
        }
        val modifier = ModifierCompanion.instance
        val fill = androidx.compose.foundation.layout.c_2.a
        val spacing = 8f
        val padded = androidx.compose.foundation.layout.b_2.j(fill, 0f, spacing, 1)
        val centerVertically = Alignments.centerVertically
        // Items are spaced by Arrangement.spacedBy(8f) and centered vertically.
        val row = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(spacing), centerVertically, composer, 54)
        val group = composer.compoundKeyHash
        val scope = composer.currentCompositionLocalMap
        val content = ComposedModifiers.materialize(composer, padded)
        val composable = ComposeNodeConstants.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(composable)
        } else {
            composer.useNode()
        }
        ComposeSetter.updateNode(composer, ComposeNodeConstants.setMeasurePolicy, row)
        ComposeSetter.updateNode(composer, ComposeNodeConstants.setLocalMap, scope)
        val setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != group) {
            I_2.u(group, composer, group, setCompositeKeyHash)
        }
        ComposeSetter.updateNode(composer, ComposeNodeConstants.setModifier, content)
        val rowScope = RowScopeInstance.instance
        val nameSp = ComposeUnits.sp(14)
        val nameColor = Colors.labelGray
        Texts.text(
            textName,
            rowScope.weight(modifier, 0.6f, true),
            nameColor,
            nameSp,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            (flags and 14) or 3456,
            0,
            131056
        )
        val valueSp = ComposeUnits.sp(14)
        Texts.text(
            textValue,
            rowScope.weight(modifier, 1f, true),
            0L,
            valueSp,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            ((flags shr 3) and 14) or 3072,
            0,
            131060
        )
        if (resolvedFlag) {
            composer.startReplaceGroup(455190281)
            // ((flags shr 9) and 14) moves onClick's bits from slot 3 into slot 0, since the
            // callback is iconButton's first argument. A defaulted onClick has slot 3 = 3072,
            // which becomes 6.
            IconButtons.iconButton(resolvedOnClick, null, false, null, SecurityScreenLambdas.securityLambda, composer, ((flags shr 9) and 14) or 0x6000, 14)
            composer.end(false)
        } else {
            composer.startReplaceGroup(455508310)
            // Without the icon, a spacer sized by minimumInteractiveComponentSize fills the
            // trailing position.
            Spacers.spacer(composer, ModifierCompanion.instance.minimumInteractiveComponentSize())
            composer.end(false)
        }
        composer.end(true)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        // The restart receives the resolved flag and callback, including the cached no-op, plus
        // the original defaults.
        scopeUpdate.updateScope = LabeledTextRowLambda(textName, textValue, resolvedFlag, resolvedOnClick, changed, defaults)
    }
}

/**
 * Emits one layout node through FontFamily.factory, sets its modifier, y and x through BoxSetters,
 * then calls content with BoxScope.instance. defaults bits 1, 2 and 4 mark layoutModifier, x and y
 * as omitted. Omitted values become LayoutModifierDefaults.instance, 0 and 0.
 */
fun CustomLayout(
    layoutModifier: LayoutModifier,
    x: Int,
    y: Int,
    content: ComposableContent,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-1618370649)
    val layoutDefault = defaults and 1
    var resolvedLayout = layoutModifier
    var flags = if (layoutDefault != 0) {
        changed or 6
    } else if (changed and 6 == 0) {
        (if (composer.changed(layoutModifier)) 4 else 2) or changed
    } else {
        changed
    }
    val xDefault = defaults and 2
    var resolvedX = x
    if (xDefault != 0) {
        flags = flags or 48
    } else if (changed and 48 == 0) {
        flags = flags or (if (composer.changedInt(x)) 32 else 16)
    }
    val yDefault = defaults and 4
    var resolvedY = y
    if (yDefault != 0) {
        flags = flags or 384
    } else if (changed and 384 == 0) {
        flags = flags or (if (composer.changedInt(y)) 256 else 128)
    }
    if (changed and 3072 == 0) {
        flags = flags or (if (composer.changed(content)) 2048 else 1024)
    }
    if (flags and 1171 == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (layoutDefault != 0) {
            resolvedLayout = LayoutModifierDefaults.instance
        }
        if (xDefault != 0) {
            resolvedX = 0
        }
        if (yDefault != 0) {
            resolvedY = 0
        }
        val set = FontFamily.factory
        composer.startReplaceableGroup(578571862)
        composer.startReplaceableGroup(-548224868)
        // The node can only be emitted into a LayoutApplier. Any other applier gets
        // ComposeSetter.invalidApplier called, and the throw that follows ends the call if that
        // returns.
        if (composer.applier !is LayoutApplier) {
            ComposeSetter.invalidApplier()
            throw NullPointerException()
        }
        // This uses startNode rather than startReusableNode, unlike the other node emitters here.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(set)
        } else {
            composer.useNode()
        }
        ComposeSetter.updateNode(composer, BoxSetters.setModifier, resolvedLayout)
        val ySetter = YSetter(resolvedY)
        // y is written before x, each wrapped in its own setter object carrying the resolved
        // value.
        ComposeSetter.updateNode(composer, BoxSetters.setY, ySetter)
        val xSetter = XSetter(resolvedX)
        ComposeSetter.updateNode(composer, BoxSetters.setX, xSetter)
        // content gets 6 in slot 0 for the scope argument, and its own bits moved from slot 3 to
        // slot 1 by shr 6 and 112, so 2048 becomes 32.
        content.invoke(BoxScope.instance, composer, ((flags shr 6) and 112) or 6)
        // The three ends close the node and then the two replaceable groups, in reverse of the
        // order they were opened.
        composer.end(true)
        composer.end(false)
        composer.end(false)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = CustomLayoutLambda(resolvedLayout, resolvedX, resolvedY, content, changed, defaults, 1)
    }
}

/**
 * Builds a scaffold whose top bar reacts to nested scrolling. A coroutine scope, a saveable
 * SurfaceSize state and a ScrollHolder are remembered once. An AppBarScrollBehavior over the size
 * state supplies the nested-scroll connection for the root modifier, which also gets the theme
 * background and system-bar insets padding. Four remembered lambdas supply the top bar, the body,
 * further screen content and the caller's content.
 */
fun ScreenScaffold(screenType: ItemModel, content: ComposableContent, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1289083020)
    val flags = if (changed and 6 == 0) (if (composer.changedInstance(screenType)) 4 else 2) or changed else changed
    val merged = if (changed and 48 == 0) flags or (if (composer.changedInstance(content)) 32 else 16) else flags
    if (merged and 19 == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        var scopeHolder = composer.rememberedValue()
        val empty = ComposerEmpty2.Empty
        if (scopeHolder === empty) {
            // One coroutine scope per slot, handed to the top bar, body and screen-content lambdas
            // so they share it.
            scopeHolder = ComposeSetter.createCompositionScope(composer)
            composer.updateRememberedValue(scopeHolder)
        }
        val coroutineScope = scopeHolder as CoroutineScope
        val emptyArgs = arrayOfNulls<Any>(0)
        val saver = SurfaceSize.saver
        // The keys are constants, so after the first pass none of these comparisons reports a
        // change and the initializer is not rebuilt.
        val sizeChanged = composer.changedFloat(-3.4028235E38f) or composer.changedFloat(0f) or composer.changedFloat(0f)
        var sized = composer.rememberedValue()
        if (sizeChanged || sized === empty) {
            sized = SurfaceSizeInitializer(-3.4028235E38f, 0f, 0f)
            composer.updateRememberedValue(sized)
        }
        // State is saved through SurfaceSize.saver, with SurfaceSizeInitializer supplying the
        // first value.
        val sizeState = LoginStatsState.rememberSaveable(
            emptyArgs,
            saver,
            sized as () -> Any?,
            composer,
            0,
            4
        ) as SurfaceSize
        // The behavior is built on every executed pass rather than remembered; the size state it
        // reads is the remembered one.
        val scrollBehavior = AppBarScrollBehavior(sizeState, AppBarScrollMode.standard)
        composer.startReplaceGroup(1849434622)
        var edges = composer.rememberedValue()
        if (edges === empty) {
            edges = ScrollHolder()
            composer.updateRememberedValue(edges)
        }
        val scrollHolder = edges as ScrollHolder
        composer.end(false)
        val nestedScroll = androidx.compose.foundation.a_2.a(
            androidx.compose.ui.input.nestedscroll.a_2.a(ModifierCompanion.instance, scrollBehavior.nestedScrollConnection as NestedScrollConnection),
            (composer.consume(AppThemeTokens.localColors) as ColorScheme).background(),
            RectangleShapes.rectangle
        )
        val insets = Insets.current(composer)
        // Insets padding for the system bars is added through composed, after the nested scroll
        // and background.
        val props = ComposedModifiers.composed(nestedScroll, InsetsPaddingLambda(insets.systemBars, 9))
        val dropdown = ComposableLambdas.rememberLambda(-182544177, TopBarLambda(scrollBehavior, screenType, coroutineScope, 1), composer)
        val scaffoldBody = ComposableLambdas.rememberLambda(-1202244005, ErrorLambda(screenType, scrollHolder, coroutineScope, 0), composer)
        val screenContent = ComposableLambdas.rememberLambda(-1897549575, DropdownLambda(2, screenType, coroutineScope), composer)
        val composable = ComposableLambdas.rememberLambda(1545027446, ScaffoldContentLambda(content, 2), composer)
        Scaffolds.scaffold(props, screenType.header, dropdown, null, scaffoldBody, null, 0, false, screenContent, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, composable, composer, 100688256, 12582912)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = KeyedRestartLambda(screenType, changed, 1, content)
    }
}

/**
 * Renders setup instructions in two sections. The first has a clickable step with a link-styled
 * handle, followed by steps two and three. The second has a heading, a clickable group step and
 * its step two. Both clickable lines are annotated strings whose tap callbacks are cached
 * separately, each rebuilt only when settingsActions changes.
 */
fun NotificationSettingsContent(
    strings: StringResources,
    settingsActions: NotificationSettingsActions,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1995487869)
    var flags = if (changed and 6 == 0) {
        (if (if (changed and 8 == 0) composer.changed(strings) else composer.changedInstance(strings)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changed(settingsActions)) 32 else 16)
    }
    if (flags and 19 == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val builder = AnnotatedStringBuilder()
        builder.append(strings.botStepStart())
        builder.startStyledPart()
        val linkColor = Colors.link
        val underline = TextDecoration.underline
        // The handle gets the link color and an underline; pushStyle returns an index that pop
        // uses to close exactly this span.
        val index = builder.pushStyle(SpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438))
        // try/finally closes the style even if append throws, so the builder is never left with an
        // open span.
        try {
            builder.append("@sample_alerts_helper")
        } finally {
            builder.pop(index)
        }
        builder.endStyledPart()
        builder.append(strings.botStepEnd())
        val botText = builder.toAnnotatedString()
        composer.startReplaceGroup(5004770)
        val actionsFlags = flags and 112
        val actionsChanged = actionsFlags == 32
        var clicked = composer.rememberedValue()
        val empty = ComposerEmpty2.Empty
        // This line's callback is NotificationLambda(settingsActions, 1); the group line below
        // uses argument 0. Slot 1 equal to 32 means settingsActions changed.
        if (actionsChanged || clicked === empty) {
            clicked = NotificationLambda(settingsActions, 1)
            composer.updateRememberedValue(clicked)
        }
        val onBotClick = clicked as (Int) -> Unit
        composer.end(false)
        // Mask 6 fills slot 0, so BulletedText does not compare its constant prefix and checks
        // only text and onClick.
        BulletedText(botText, onBotClick, composer, 6)
        // Mask 6 lets each item skip the index comparison. The fixed indices 2 and 3 continue the
        // numbering after the bulleted "1. " line.
        NumberedListItem(2, strings.botStepTwo(), composer, 6)
        NumberedListItem(3, strings.botStepThree(), composer, 6)
        val modifier = ModifierCompanion.instance
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, 24f))
        Texts.text(
            strings.groupInstructions(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyle.copyOf(
                (composer.consume(TypographyLocals.localTypography) as Typography).body,
                Colors.bodyText, 0L, null, null, 0L, 0, 0L, null, null, 16777214
            ),
            composer, 0, 0, 65534
        )
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8f))
        val groupBuilder = AnnotatedStringBuilder()
        groupBuilder.append(strings.groupStepStart())
        groupBuilder.startStyledPart()
        val groupIndex = groupBuilder.pushStyle(SpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438))
        try {
            groupBuilder.append("@sample_alerts_helper")
        } finally {
            groupBuilder.pop(groupIndex)
        }
        groupBuilder.endStyledPart()
        groupBuilder.append(strings.groupStepEnd())
        val groupText = groupBuilder.toAnnotatedString()
        composer.startReplaceGroup(5004770)
        val actionsChanged2 = actionsFlags == 32
        var clicked2 = composer.rememberedValue()
        if (actionsChanged2 || clicked2 === empty) {
            clicked2 = NotificationLambda(settingsActions, 0)
            composer.updateRememberedValue(clicked2)
        }
        val onGroupClick = clicked2 as (Int) -> Unit
        composer.end(false)
        BulletedText(groupText, onGroupClick, composer, 6)
        // The group section has a single numbered step after its bulleted line.
        NumberedListItem(2, strings.groupStepTwo(), composer, 6)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = KeyedRestartLambda(strings, changed, 9, settingsActions)
    }
}

/**
 * Shows the notification instructions, then a chat-id text field, a digits-only check and a button
 * row with an optional skip button and a save button. The field text and an error flag are
 * saveable state, and the field text is seeded from text. Save is enabled only while the error
 * flag is false. The two masks come first: changed covers strings, settings, text and flag, and
 * changed2 carries the defaults bits, where 8 marks flag as omitted.
 */
fun ContactFormSection(
    changed: Int,
    changed2: Int,
    strings: StringResources,
    composer: Composer,
    settings: NotificationSettingsActions,
    text: String,
    flag: Boolean
) {
    composer.startRestartGroup(-1834987905)
    var flags = if (changed and 6 == 0) {
        (if (if (changed and 8 == 0) composer.changed(strings) else composer.changedInstance(strings)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changed(settings)) 32 else 16)
    }
    if (changed and 384 == 0) {
        flags = flags or (if (composer.changed(text)) 256 else 128)
    }
    // An omitted flag fills slot 3 with 3072 and later becomes true, so the skip button shows by
    // default.
    val flagDefault = changed2 and 8
    var mergedFlag = flag
    if (flagDefault != 0) {
        flags = flags or 3072
    } else if (changed and 3072 == 0) {
        flags = flags or (if (composer.changedBoolean(flag)) 2048 else 1024)
    }
    if (flags and 1171 == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (flagDefault != 0) {
            mergedFlag = true
        }
        val modifier = ModifierCompanion.instance
        val colNode = ColumnPolicies.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0)
        val id = composer.compoundKeyHash
        val scope = composer.currentCompositionLocalMap
        val content = ComposedModifiers.materialize(composer, modifier)
        val composable = ComposeNodeConstants.nodeFactory
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(composable) else composer.useNode()
        val setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy
        ComposeSetter.updateNode(composer, setMeasurePolicy, colNode)
        val setLocalMap = ComposeNodeConstants.setLocalMap
        ComposeSetter.updateNode(composer, setLocalMap, scope)
        val setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != id) {
            I_2.u(id, composer, id, setCompositeKeyHash)
        }
        val setModifier = ComposeNodeConstants.setModifier
        ComposeSetter.updateNode(composer, setModifier, content)
        val settingsFlags = flags and 112
        // flags and 126 forwards only the strings and settings slots (bits 1 to 6), matching that
        // function's two parameters, so it can skip on its own.
        NotificationSettingsContent(strings, settings, composer, flags and 126)
        val chatIdArgs = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(5004770)
        val textChanged = flags and 896 == 256
        var valueListener = composer.rememberedValue()
        val empty = ComposerEmpty2.Empty
        // The initializer is rebuilt when text changes (slot 2 = 256); it supplies the starting
        // chat id.
        if (textChanged || valueListener === empty) {
            valueListener = NotificationLambdaAlt(text, 1)
            composer.updateRememberedValue(valueListener)
        }
        val initialChatId = valueListener as () -> Any?
        composer.end(false)
        val notifState = LoginStatsState.rememberSaveable(chatIdArgs, null, initialChatId, composer, 0, 6) as MutableState2
        val errorArgs = arrayOfNulls<Any>(0)
        composer.startReplaceGroup(1849434622)
        var dismissListener = composer.rememberedValue()
        if (dismissListener === empty) {
            // Remembered once with no keys; it supplies the starting error flag, read as a Boolean
            // below.
            dismissListener = ErrorAction(6)
            composer.updateRememberedValue(dismissListener)
        }
        val initialError = dismissListener as () -> Any?
        composer.end(false)
        val errorState = LoginStatsState.rememberSaveable(errorArgs, null, initialError, composer, 3072, 6) as MutableState2
        val spacing = 8f
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing))
        val chatId = notifState.value as String?
        val safeChatId = chatId ?: ""
        val hasError = errorState.value as Boolean
        val field = androidx.compose.foundation.layout.c_2.a
        val colorsLocal = AppThemeTokens.localColors
        val accent = (composer.consume(colorsLocal) as ColorScheme).primary()
        val colors = TextFieldDefaults.colors(
            (composer.consume(colorsLocal) as ColorScheme).primary(),
            accent,
            0L,
            (composer.consume(colorsLocal) as ColorScheme).primary(),
            composer,
            2064343
        )
        val options = TextFieldOptions(3, 0, 123)
        composer.startReplaceGroup(5004770)
        // The change handler is built from notifState and is rebuilt only when that state object
        // changes.
        val changedNotif = composer.changed(notifState)
        var notifAction = composer.rememberedValue()
        if (changedNotif || notifAction === empty) {
            notifAction = ContactChangedCallback(notifState, 17)
            composer.updateRememberedValue(notifAction)
        }
        val onChatIdChange = notifAction as (String) -> Unit
        composer.end(false)
        val label = ComposableLambdas.rememberLambda(1912078831, ContactFieldLambda(6, strings), composer)
        TextFieldLayout.textField(
            safeChatId,
            onChatIdChange,
            field,
            false,
            false,
            null,
            label,
            null,
            null,
            null,
            hasError,
            null,
            options,
            null,
            false,
            0,
            0,
            null,
            null,
            colors,
            composer,
            1573248,
            384,
            519096
        )
        val enteredValue = notifState.value as String?
        composer.startReplaceGroup(752781392)
        // Validation runs on every executed pass, and matches() needs the whole value to be
        // digits. "123" clears the error; "12a" shows chatIdDigitsOnly and sets it; "" passes
        // because of the length check. A null value leaves errorState as it was.
        if (enteredValue != null) {
            composer.startReplaceGroup(752781940)
            // The pattern is compiled again each time this branch runs.
            val pattern = Pattern.compile("^[0-9]+")
            if (!pattern.matcher(enteredValue).matches() && enteredValue.length > 0) {
                Texts.text(strings.chatIdDigitsOnly(), null, Colors.errorRed, ComposeUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058)
                errorState.value = true
            } else {
                errorState.value = false
            }
            composer.end(false)
        }
        composer.end(false)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing))
        // The button row spaces its children by Arrangement.spacedBy(8f), and each button is given
        // weight 1.
        val nestedNode = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(spacing), Alignments.top, composer, 6)
        val nestedId = composer.compoundKeyHash
        val nestedScope = composer.currentCompositionLocalMap
        val nestedContent = ComposedModifiers.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(composable) else composer.useNode()
        ComposeSetter.updateNode(composer, setMeasurePolicy, nestedNode)
        ComposeSetter.updateNode(composer, setLocalMap, nestedScope)
        if (composer.inserting || composer.rememberedValue() != nestedId) {
            I_2.u(nestedId, composer, nestedId, setCompositeKeyHash)
        }
        ComposeSetter.updateNode(composer, setModifier, nestedContent)
        val rowScope = RowScopeInstance.instance
        composer.startReplaceGroup(-1425683694)
        if (mergedFlag) {
            val weightModifier = rowScope.weight(modifier, 1f, true)
            val skipText = strings.skip()
            composer.startReplaceGroup(5004770)
            val skipChanged = settingsFlags == 32
            var skipListener = composer.rememberedValue()
            if (skipChanged || skipListener === empty) {
                skipListener = SecondaryActionCallback(settings, 2)
                composer.updateRememberedValue(skipListener)
            }
            val onSkip = skipListener as () -> Unit
            composer.end(false)
            // defaults 4 marks enabled as omitted, so ActionButton replaces the false passed here
            // with true and the skip button is enabled.
            ActionButton(weightModifier, skipText, false, onSkip, composer, 0, 4)
        }
        composer.end(false)
        val finalModifier = rowScope.weight(modifier, 1f, true)
        val saveText = strings.save()
        // Save is enabled only while the last digits-only check passed.
        val valueGuard = !(errorState.value as Boolean)
        composer.startReplaceGroup(-1633490746)
        val settingsChanged = settingsFlags == 32
        // onSave captures settings and notifState, so it is rebuilt when settings changed (slot 1
        // = 32) or the state object differs.
        val saveKeysChanged = composer.changed(notifState) or settingsChanged
        var guardListener = composer.rememberedValue()
        if (saveKeysChanged || guardListener === empty) {
            guardListener = DeferredAction(12, settings, notifState)
            composer.updateRememberedValue(guardListener)
        }
        val onSave = guardListener as () -> Unit
        composer.end(false)
        EdgeToEdgeImpl.PrimaryButton(
            finalModifier,
            saveText,
            valueGuard,
            onSave,
            composer,
            0,
            0
        )
        // Closes the button row, then the outer column.
        composer.end(true)
        composer.end(true)
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = ContactFormLambda(strings, settings, text, mergedFlag, changed, changed2)
    }
}

/**
 * Emits one node with ViewFactory.measurePolicy and the caller's modifier, then calls content
 * inside it. Bit 0 and both slots feed shouldExecute, and content receives only its own change
 * bits.
 */
fun ContentBox(modifier: Modifier, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1177876616)
    var flags = if (changed and 6 == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
    if (changed and 48 == 0) {
        flags = flags or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(flags and 1, flags and 19 != 18)) {
        val measurePolicy = ViewFactory.measurePolicy
        val groupId = composer.compoundKeyHash
        val scope = composer.currentCompositionLocalMap
        val modifier2 = ComposedModifiers.materialize(composer, modifier)
        val composable = ComposeNodeConstants.nodeFactory
        // Traced: the only bits that survive shl 6 and 896 are the low three of ((flags shr 3) and
        // 14), content's slot. So (mixed shr 6) and 0xE equals (flags shr 3) and 14: content
        // changed (32) is invoked with 4, and unchanged (16) with 2.
        val mixed = (((((flags shl 3) and 112) or (((flags shr 3) and 14) or 0x180)) shl 6) and 896) or 6
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(composable)
        } else {
            composer.useNode()
        }
        ComposeSetter.updateNode(composer, ComposeNodeConstants.setMeasurePolicy, measurePolicy)
        ComposeSetter.updateNode(composer, ComposeNodeConstants.setLocalMap, scope)
        val setCompositeKeyHash = ComposeNodeConstants.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != groupId) {
            I_2.u(groupId, composer, groupId, setCompositeKeyHash)
        }
        ComposeSetter.updateNode(composer, ComposeNodeConstants.setModifier, modifier2)
        content.invoke(composer, (mixed shr 6) and 0xE)
        // Closes the node after content has added its children.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scopeUpdate = composer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope = DelegatingComposableLambda(modifier, changed, 12, content)
    }
}

/**
 * Builds a NavController for context and registers three navigators: a GraphNavigator given the
 * controller's navigator provider, a ScreenNavigator and a DialogNavigator. Each call returns a
 * new controller.
 */
fun createImageLoader(context: Context): NavController {
    val controller = NavController(context)
    val factories = controller.navigatorProvider
    factories.addNavigator(GraphNavigator(factories))
    controller.navigatorProvider.addNavigator(ScreenNavigator())
    controller.navigatorProvider.addNavigator(DialogNavigator())
    return controller
}

/**
 * Returns true at the first character whose code is 128 or higher and that Character.isLetter
 * accepts, so ASCII letters never count. "café" is true at é. "price 5€" is false because € is not
 * a letter. An empty string is false.
 */
fun containsNonAsciiLetter(text: String): Boolean {
    var result = false
    var i = 0
    while (i < text.length) {
        val char = text[i]
        if (char.code >= 128 && Character.isLetter(char)) {
            result = true
            break
        }
        i++
    }
    return result
}

/**
 * Concatenates the arrays in argument order into one new array. Lengths are summed first with an
 * overflow check, so a total above Int.MAX_VALUE throws GeneralSecurityException before anything
 * is allocated. With no arguments the result is an empty array.
 */
@Throws(GeneralSecurityException::class)
fun concatByteArrays(vararg arrays: ByteArray): ByteArray {
    var totalLength = 0
    for (array in arrays) {
        // Written as a subtraction so the test itself cannot overflow; with totalLength near
        // Int.MAX_VALUE, adding array.size first would wrap negative.
        if (totalLength > Int.MAX_VALUE - array.size) {
            throw GeneralSecurityException("exceeded size limit")
        }
        totalLength += array.size
    }
    val result = ByteArray(totalLength)
    var offset = 0
    // The second pass copies each array at the running offset; the sizes match the first pass, so
    // offset ends at totalLength.
    for (array in arrays) {
        System.arraycopy(array, 0, result, offset, array.size)
        offset += array.size
    }
    return result
}

/**
 * Compares two arrays for equal content. null on either side, or a length difference, returns
 * false at once. Otherwise every byte pair is XORed and ORed into acc, and the result is checked
 * only after the loop. The loop does not stop at the first mismatch, so its running time depends
 * on length rather than on where the arrays differ. Two empty arrays compare equal.
 */
fun constantTimeEquals(a: ByteArray?, b: ByteArray?): Boolean {
    if (a == null || b == null) return false
    if (a.size != b.size) return false
    var acc = 0
    for (i in a.indices) {
        acc = acc or (a[i].toInt() xor b[i].toInt())
    }
    return acc == 0
}

/**
 * Starts at the node found for the graph's startDestinationId and builds a sequence from it
 * through NextDestination.next. It returns the sequence's final element, cast to NavDestination.
 * NoSuchElementException is thrown when the sequence yields nothing.
 */
fun findLastResult(receiver: NavGraph): NavDestination {
    val iterator = Sequences.generate(
        receiver.findNode(receiver.startDestinationId, true),
        NextDestination.next
    ).iterator()
    if (!iterator.hasNext()) {
        throw NoSuchElementException("Sequence is empty.")
    }
    var last = iterator.next()
    // Walks to the end, keeping only the latest element; for a chain A to B to C the result is C.
    while (iterator.hasNext()) {
        last = iterator.next()
    }
    return last as NavDestination
}
