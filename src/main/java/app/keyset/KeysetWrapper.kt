/*
 * Keeps one value whose meaning is set by kind, and casts it to the type each method expects. Each
 * constructor picks the kind and builds the value, so calling a method on an instance of the wrong
 * kind ends in a ClassCastException. Only accept, get and toString branch on kind; every other
 * method assumes one shape of value. The keyset methods check Tink keysets, build wrapped
 * primitives from them and create or serialize keys. The other methods carry menu hover and close
 * callbacks, canvas moves, spring and arc animation data, remote calls, profile-install logging
 * and a polynomial remainder built on GaloisField tables.
 */
package app.keyset

import android.os.Build
import android.os.Parcel
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager

import androidx.appcompat.widget.ActionMenuView
import androidx.profileinstaller.ProfileInstallReceiver

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException

import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import menu.CascadingMenuInfo
import menu.CascadingMenuPopup
import menu.MenuBuilder
import menu.MenuBuilderCallback
import menu.MenuItemImpl
import menu.MenuPresenterCallback
import menu.SubMenuBuilder
import menu.SubMenuOpenRunnable

import widget.ActionMenuPresenter
import widget.MenuItemHoverListener
import widget.SelectionListener
import widget.ToolbarMenuCallback

import menuhost.MenuProvider

import enums.EnumOrdinals

import proto.EncryptedKeyset
import proto.KeyData
import proto.KeyMaterialType
import proto.KeyStatusType
import proto.KeyTemplate
import proto.Keyset
import proto.KeysetBuilder
import proto.KeysetKey
import proto.OutputPrefixType

import tink.CryptoFormat
import tink.KeysetUtil
import tink.Prefix
import tink.PrimitiveEntry
import tink.PrimitiveWrapper
import tink.Registry

import aead.Aead

import storage.KeysetReader

import primitives.PrimitiveSet

import graphics.Canvas
import graphics.Preconditions
import graphics.Primitive

import http.ContentType
import http.ContentTypeMatcher

import profile.DiagnosticsCallback

import logging.MessageLogger

import log.ClassContextSecurityManager
import log.LogReporter
import log.LogUtil
import log.LoggerFactory

import client.HttpClient

import animation.AnimationVector
import animation.Animations
import animation.Arc
import animation.FloatAnimationSpec
import animation.FloatSpringSpec

import recaptcha.ExecuteRequest
import recaptcha.InitRequest
import recaptcha.RecaptchaClient
import recaptcha.RecaptchaService
import recaptcha.TaskCallback

import galois.GaloisField

import collection.CollectionErrors
import collection.MutableLongList

import fling.FlingCalculator
import fling.FlingDefaults

import unit.Density

import keymanager.KeyTypeManager

import org.w3c.dom.Node

/**
 * Holds a single [value] whose meaning depends on [kind].
 */
@Suppress("unused")
class KeysetWrapper : PrimitiveFactory, RemoteCall<Any, Any>, MenuItemHoverListener, MenuPresenterCallback,
    MenuBuilderCallback, SelectionListener, ContentTypeMatcher, DiagnosticsCallback, MessageLogger, Animations {

    /**
     * The tag that says how value is read: for example 3 for a coefficient array, 6 for a key
     * manager, 8 for a parsed Keyset, 27 for arc rows and 28 for an array of spring specs; accept,
     * get and toString branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * The one object this instance wraps; it is null only when the kind-only constructor is used,
     * and every method casts it without a null check.
     */
    @JvmField
    var value: Any? = null

    /**
     * Sets only the kind; value stays null until a caller assigns it.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Wraps an already built object under the given kind; primaryKeyEntry and fromEncryptedKeyset
     * use it with kind 8 for a Keyset.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Wraps the logger named after [HttpClient], warning when the calling class does not match that name.
     */
    constructor() {
        // Kind 24 wraps a logger; the stack check below only runs when
        // LoggerFactory.detectNameMismatch is on.
        kind = 24
        var index = 0
        val name = HttpClient::class.java.name
        val logger = LoggerFactory.provider().loggerFactory().logger(name)
        if (LoggerFactory.detectNameMismatch) {
            // Reuses the security manager cached in LogUtil, so the stack is only read through one
            // shared instance.
            var securityManager: ClassContextSecurityManager? = LogUtil.securityManager
            var caller: Class<*>? = null
            if (securityManager == null) {
                // Creation is tried once for the whole process; after a failed try the flag keeps
                // the manager null and the name check is skipped.
                if (LogUtil.securityManagerCreationAttempted) {
                    securityManager = null
                } else {
                    securityManager = null
                    try {
                        // Building the manager may throw SecurityException; the exception is
                        // swallowed and null is cached, which turns the check off.
                        securityManager = ClassContextSecurityManager()
                    } catch (e: SecurityException) {
                    }
                    LogUtil.securityManager = securityManager
                    LogUtil.securityManagerCreationAttempted = true
                }
            }
            if (securityManager != null) {
                val classContext = securityManager.getClassContext()
                val utilName = LogUtil::class.java.name
                // Walks the class context until the LogUtil frame; if that frame is missing, index
                // ends at the array size and no caller is found.
                while (index < classContext.size && utilName != classContext[index].name) {
                    index++
                }
                // The caller sits two frames above the helper class.
                if (index < classContext.size) {
                    index += 2
                    if (index < classContext.size) {
                        caller = classContext[index]
                    }
                }
                // With a manager present, not finding the caller is treated as impossible and
                // aborts construction.
                if (caller == null) {
                    throw IllegalStateException(
                        "Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen"
                    )
                }
            }
            // Warns only when the calling class is not HttpClient or a supertype of it; the logger
            // is still created and stored either way.
            if (caller != null && !caller.isAssignableFrom(HttpClient::class.java)) {
                LogReporter.warn(
                    "Detected logger name mismatch. Given name: \"" + logger.loggerName() + "\"; computed name: \""
                            + caller.name + "\"."
                )
                LogReporter.warn("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
            }
        }
        this.value = logger
    }

    /**
     * CTOR
     *
     * @param node
     * The <code>Node</code> to be processed
     */
    constructor(node: Node) {
        // Kind 11 wraps the node as given.
        kind = 11
        this.value = node
    }

    /**
     * Copies [estLength] without its leading zeros and appends [expFact] zero entries.
     * An array of only zeros keeps a single zero.
     */
    constructor(estLength: IntArray, expFact: Int) {
        kind = 3
        var cutOff = 0
        while (cutOff < estLength.size && estLength[cutOff] == 0) {
            cutOff++
        }
        // An all-zero array keeps one zero, which [mergeFrom] returns as a zero remainder.
        // For example, [0, 0, 3, 5] with expFact 2 gives [3, 5, 0, 0].
        if (cutOff == estLength.size) {
            // Keeps the last element, so an all-zero input of length 3 leaves one zero; an empty
            // input gives cutOff 0 and an array of expFact zeros.
            cutOff = maxOf(estLength.size - 1, 0)
        }
        // The length is the count of kept entries plus expFact trailing slots, so the result acts
        // as the input shifted up by expFact places.
        this.value = IntArray(expFact + estLength.size - cutOff)
        val realLength = (value as IntArray).size
        val expPoint: IntArray = value as IntArray
        for (idx: Int in 0 until realLength) {
            expPoint[idx] = 0
        }
        // Copies the kept entries to the front; the trailing expFact slots stay zero.
        for (idx: Int in 0 until estLength.size - cutOff) {
            expPoint[idx] = estLength[cutOff + idx]
        }
    }

    /**
     * Wraps a fling calculator for the given [token] density.
     */
    constructor(token: Density) {
        // Kind 26 uses the shared FlingDefaults friction with the given density.
        kind = 26
        this.value = FlingCalculator(FlingDefaults.friction, token)
    }

    /**
     * CTOR
     *
     * @param type
     * The type of the primitive protected by the keyset.
     * @param keyMa
     * A [KeyTypeManager] that supports `type`
     */
    constructor(
        keyMa: KeyTypeManager, type: Class<*>
    ) {
        kind = 6
        // Accepts the type when the manager has a factory registered for it, or when it is Void;
        // otherwise construction fails before value is set.
        if (!(keyMa.primitiveFactories as Map<*, *>).keys.contains(type) && Void::class.java != type) {
            throw IllegalArgumentException(
                ("Given internalKeyMananger " + keyMa.toString()
                        + " does not support primitive class " + type.name)
            )
        }
        this.value = keyMa
    }

    /**
     * Builds one row of arcs per segment; [estLength] holds the arc mode of each segment.
     */
    constructor(estLength: IntArray, expFact: FloatArray, appActions: Array<FloatArray>) {
        // Kind 27: expFact holds segment bounds, so n bounds give n - 1 segments; appActions holds
        // one row of values per bound.
        kind = 27
        val elCount: Int = expFact.size - 1
        val care = arrayOfNulls<Array<Arc?>>(elCount)
        var priorBase: Int = 1
        var currBase = 1
        for (el in 0 until elCount) {
            // A mode-0 segment uses base 3 but leaves priorBase alone, so a later mode 3 still
            // alternates from the last 1 or 2.
            if (estLength[el] == 0) {
                currBase = 3
            } else if (estLength[el] == 1) {
                priorBase = 1
                currBase = priorBase
            } else if (estLength[el] == 2) {
                priorBase = 2
                currBase = priorBase
            } else if (estLength[el] == 3) {
                // Mode 3 alternates with the previous base: modes [3, 3, 3] give bases 2, 1, 2,
                // since priorBase starts at 1.
                priorBase = if (priorBase != 1) 1 else 2
                currBase = priorBase
            } else if (estLength[el] == 4) {
                // Modes 4 and 5 set currBase only; any mode above 5 reuses the base of the
                // previous segment.
                currBase = 4
            } else if (estLength[el] == 5) {
                currBase = 5
            }
            // Each arc joins the value pair at the start bound to the same pair at the end bound,
            // between the times phi0 and phi1.
            val phiTarg = appActions[el]
            val gRVTarg = appActions[el + 1]
            val phi0 = expFact[el]
            val phi1 = expFact[el + 1]
            // One arc per pair of values, rounded up
            val currCare = arrayOfNulls<Arc>(phiTarg.size / 2 + phiTarg.size % 2)
            for (img in currCare.indices) {
                val step = img * 2
                currCare[img] =
                    Arc(
                        currBase, phi0, phi1, phiTarg[step],
                        phiTarg[step + 1], gRVTarg[step], gRVTarg[step + 1]
                    )
            }
            care[el] = currCare
        }
        this.value = care
    }

    /**
     * Wraps a growable list holding a copy of [toConcat], or an empty list when it is null.
     */
    constructor(toConcat: LongArray?) {
        // Kind 5; the copy means later changes to toConcat do not reach the list.
        kind = 5
        val list: MutableLongList
        if (toConcat != null) {
            val elements = Arrays.copyOf(toConcat, toConcat.size)
            // The list starts with capacity equal to the element count, so the growth step below
            // does not fire for this fresh list.
            list = MutableLongList(elements.size)
            val index = list.size
            if (index < 0) {
                CollectionErrors.throwIndexOutOfBounds("")
            }
            if (elements.size != 0) {
                val required = elements.size + index
                val content = list.content
                if (content.size < required) {
                    // Growth takes at least one and a half times the old capacity: capacity 4 with
                    // 5 required grows to 6.
                    val grown = Arrays.copyOf(content, Math.max(required, content.size * 3 / 2))
                    list.content = grown
                }
                val current = list.content
                val size = list.size
                // Shifts existing tail elements right to open a gap; here index equals size, so
                // the elements are appended.
                if (index != size) {
                    current.copyInto(current, elements.size + index, index, size)
                }
                elements.copyInto(current, index, 0, elements.size)
                list.size += elements.size
            }
        } else {
            // A null input gives an empty list with capacity 16.
            list = MutableLongList(16)
        }
        this.value = list
    }

    /**
     * Creates one spring spec per component of [bases].
     */
    constructor(
        i: Float,
        j: Float,
        bases: AnimationVector
    ) {
        // Kind 28: get(i) later returns the spec made from component i of bases, with i and j
        // shared by all of them.
        kind = 28
        val count = bases.size()
        val specs = arrayOfNulls<FloatSpringSpec>(count)
        for (index in 0 until count) {
            specs[index] = FloatSpringSpec(i, j, bases.get(index))
        }
        this.value = specs
    }

    constructor(i: Float, j: Float) {
        // Kind 29: one spec used for every component, since get ignores its index for this kind.
        kind = 29
        this.value = FloatSpringSpec(i, j, 0.01f)
    }

    /**
     * Translates the canvas of the wrapped draw context.
     */
    fun moveTo(x: Float, y: Float) {
        (value as PrimitiveSet).canvas().translate(x, y)
    }

    /**
     * Scales the canvas by the given factors around the pivot packed into [size].
     */
    fun transform(xFactor: Float, yFactor: Float, size: Long) {
        // The size argument packs the pivot as two float bit patterns: x in the high 32 bits and y
        // in the low 32.
        val matrix: Canvas = (value as PrimitiveSet).canvas()
        val pivotXBits = (size shr 32).toInt()
        val pivotX = Float.fromBits(pivotXBits)
        val pivotYBits = (size and 0xffffffffL).toInt()
        // Moving to the pivot, scaling, then moving back scales around the pivot: pivot (10, 20)
        // with factor 2 keeps (10, 20) fixed and sends (11, 20) to (12, 20).
        matrix.translate(pivotX, Float.fromBits(pivotYBits))
        matrix.scale(xFactor, yFactor)
        matrix.translate(-Float.fromBits(pivotXBits), -Float.fromBits(pivotYBits))
    }

    override fun loadValues() {
        val values = PrimitiveType.values()
    }

    /**
     * Returns the remainder of dividing this coefficient array, highest term first, by other's
     * array; both values must be IntArrays.
     */
    fun mergeFrom(other: KeysetWrapper): KeysetWrapper {
        val s = this.value as IntArray
        val sLength = s.size
        val otherValues = other.value as IntArray
        val protoSize = otherValues.size
        // Stops once this array is shorter than the divisor; that shorter array is the remainder.
        if (sLength - protoSize < 0) {
            return this
        }
        val delta = s[0]
        val addAll = GaloisField.logTable
        // The difference of log-table entries stands for the quotient of the two leading
        // coefficients, so adding it to a log multiplies by that quotient.
        val intBytes = addAll[delta] - addAll[otherValues[0]]
        val alg = Arrays.copyOf(s, s.size)
        // Adds the scaled divisor into the front of the copy with xor, which zeroes the leading
        // entry.
        for ((num, d1) in otherValues.withIndex()) {
            val n = alg[num]
            val nzf = GaloisField.logTable[d1] + intBytes
            val sumo = GaloisField.exp(nzf)
            alg[num] = sumo xor n
        }
        // Rebuilding with shift 0 drops the new leading zeros, then the method repeats: length 4
        // over a divisor of length 2 shrinks to 3, then 2, then 1, and returns.
        return KeysetWrapper(
            alg,
            0
        ).mergeFrom(other)
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        // Closing a submenu closes the whole menu chain from its root, not just the submenu.
        if (menu is SubMenuBuilder) {
            menu.parentMenu.rootMenu().close(false)
        }
        // The close is then passed to the presenter's callback, if one is set.
        val callback = (value as ActionMenuPresenter).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    override fun onInstallResult(resultCode: Int, resultDiagnostics: Serializable?) {
        // Codes without a name here, such as 9, log an empty message.
        var resultName = ""
        when (resultCode) {
            1 -> resultName = "RESULT_INSTALL_SUCCESS"
            2 -> resultName = "RESULT_ALREADY_INSTALLED"
            3 -> resultName = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> resultName = "RESULT_NOT_WRITABLE"
            5 -> resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> resultName = "RESULT_IO_EXCEPTION"
            8 -> resultName = "RESULT_PARSE_EXCEPTION"
            10 -> resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        when (resultCode) {
            // Codes 6 to 8 log as errors with the diagnostics as the throwable, so for those codes
            // the diagnostics must be a Throwable or null.
            6, 7, 8 -> {
                Log.e(
                    "ProfileInstaller",
                    resultName,
                    resultDiagnostics as Throwable?
                )
            }

            else -> {
                Log.d("ProfileInstaller", resultName)
            }
        }
        (value as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Writes a fixed debug line to the same log tag as onInstallResult.
     */
    override fun logCompressedProfile() {
        Log.d(
            "ProfileInstaller",
            "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        )
    }

    /**
     * Schedules the submenu shown after [item] to open for the hovered [parent] item.
     *
     * @param item
     * Menu whose item is hovered.
     * @param parent
     * Hovered menu item.
     */
    override fun scheduleMenuOpen(
        item: MenuBuilder,
        parent: MenuItemImpl
    ) {
        val popup = this.value as CascadingMenuPopup
        // A null token removes every pending hover callback, so at most one submenu open is queued
        // at a time.
        popup.subMenuHoverHandler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var index = -1
        for (i in 0 until size) {
            // Matches by identity against the menus now shown; a menu not shown schedules nothing.
            if (item === (showingMenus[i] as CascadingMenuInfo).menu) {
                index = i
                break
            }
        }
        if (index == -1) {
            return
        }
        index++
        val next = if (index < showingMenus.size) showingMenus[index] as CascadingMenuInfo else null
        val openRunnable = SubMenuOpenRunnable(this, next, parent, item)
        val uptime = SystemClock.uptimeMillis() + 200L
        // The menu is the message token, which lets cancelMenuOpen remove just this callback; it
        // runs 200 ms after the hover.
        popup.subMenuHoverHandler.postAtTime(openRunnable, item, uptime)
    }

    override fun onPageSelected(position: Int) {
    }

    override fun isMenuItemSelected(item: MenuBuilder): Boolean {
        val presenter = this.value as ActionMenuPresenter
        // The presenter's own menu is never reported as selected; other menus go to its callback,
        // and the result is false when there is none.
        if (item === presenter.menu) {
            return false
        }
        val callback = presenter.callback
        return callback?.isMenuItemSelected(item) ?: false
    }

    override fun isContentTypeMatch(contentType: ContentType): Boolean {
        // Asks the given type whether it matches the wrapped type, so the direction of the match
        // is set by ContentType.match.
        return contentType.match(this.value as ContentType)
    }

    override fun get(i: Int): FloatAnimationSpec {
        return when (kind) {
            // For kind 28 the index picks a component's spec; for other kinds the index is ignored
            // and the one wrapped spec is returned.
            28 -> (this.value as Array<FloatSpringSpec>)[i]
            else -> this.value as FloatSpringSpec
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun createPrimitiveFromFloat(num: Float, bounds: Bounds): Primitive {
        // The value is a function from a float to the primitive; bounds is not used.
        val create = this.value as (Float) -> Any?
        return create.invoke(num) as Primitive
    }

    override fun hasActiveMenuItem(menu: MenuBuilder, parentIsActive: MenuItem): Boolean {
        // With no click listener set there is no active item and the result is false.
        val listener = (this.value as ActionMenuView).mOnMenuItemClickListener
        if (listener != null) {
            // Iterating a CopyOnWriteArrayList uses a snapshot, so providers added or removed
            // during the loop do not affect it.
            val providers = ((listener as ToolbarMenuCallback).toolbar.K.b as CopyOnWriteArrayList<*>).iterator()
            while (providers.hasNext()) {
                // Returns true at the first provider whose owner reports a selection; the menu and
                // item arguments are not looked at.
                if ((providers.next() as MenuProvider).owner.onMenuItemSelected()) {
                    return true
                }
            }
            return false
        }
        return false
    }

    override fun onItemSelectedIndex(arg0: Int) {
    }

    override fun cancelMenuOpen(menu: MenuBuilder, parentMenuItem: MenuItemImpl) {
        // Removes only callbacks posted with this menu as token by scheduleMenuOpen; hovers queued
        // for other menus stay.
        val it1 = this.value as CascadingMenuPopup
        it1.subMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        ((this.value as ActionMenuView).mMenuBuilderCallback)?.onMenuModeChange(menu)
    }

    override fun accept(client: Any, source: TaskCompletionSource<Any>) {
        val recaptchaClient = client as RecaptchaClient
        when (kind) {
            // Kind 1 sends the execute request on transaction 2 with callback tag 0; all other
            // kinds send the init request on transaction 1 with tag 1.
            1 -> {
                val request = this.value as ExecuteRequest
                val callback = TaskCallback(source, 0)
                val service = recaptchaClient.q() as RecaptchaService
                val parcel = Parcel.obtain()
                // The parcel holds, in order, the interface token, the callback binder, a 1
                // marking a present request, and the request.
                parcel.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
                parcel.writeStrongBinder(callback)
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                service.transact(parcel, 2)
            }

            else -> {
                val request = this.value as InitRequest
                val callback = TaskCallback(source, 1)
                val service = recaptchaClient.q() as RecaptchaService
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
                parcel.writeStrongBinder(callback)
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                service.transact(parcel, 1)
            }
        }
    }

    override fun reportMessage(message: String) {
        (this.value as log.Logger).info(message)
    }

    /**
     * Shrinks the draw size by the given insets and moves the canvas origin by [lost] and [top].
     */
    fun resizeBounds(
        lost: Float,
        top: Float,
        delta: Float,
        warn: Float
    ) {
        val context = this.value as PrimitiveSet
        val canvas = context.canvas()
        // The packed size holds width in the high 32 bits and height in the low 32, as in
        // transform.
        val width = Float.fromBits((context.size() shr 32).toInt()) - (delta + lost)
        val height = Float.fromBits((context.size() and 0xffffffffL).toInt()) - (warn + top)
        val widthBits = width.toRawBits().toLong()
        // Example: 100 by 50 with lost 10, top 5, delta 20 and warn 5 gives 70 by 40, and the
        // canvas moves by (10, 5).
        val packedSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // Negative or NaN sizes fail here, before setSize, so the stored size is unchanged on
        // failure.
        if (!(Float.fromBits((packedSize shr 32).toInt()) >= 0.0f
                    && Float.fromBits((packedSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            Preconditions.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        context.setSize(packedSize)
        canvas.translate(lost, top)
    }

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun containsKeyId(keyId: Int): Boolean {
        // Scans every key of the builder's current keyset; the cost grows with the key count.
        val keys = Collections.unmodifiableList(
            ((this.value as KeysetBuilder).b as Keyset).keyList() as List<KeysetKey>
        )

        for (key: KeysetKey in keys) {
            if (key.keyId() == keyId) {
                return true
            }
        }
        return false
    }

    override fun toString(): String {
        return when (kind) {
            // For kind 8 the text is the info KeysetUtil builds from the keyset; other kinds use
            // the default object text.
            8 -> KeysetUtil.getKeysetInfo(value as Keyset).toString()
            else -> {
                return super.toString()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getPrimitive(clazz: Class<*>): Any? {
        val primitiveClass: Class<*>?
        val wrapper = Registry.primitiveWrappers[clazz] as PrimitiveWrapper?
        primitiveClass = wrapper?.inputPrimitiveClass()
        if (primitiveClass == null) {
            throw GeneralSecurityException("No wrapper found for " + clazz.name)
        }

        val key1 = this.value as Keyset
        val hasOutputID = key1.primaryKeyId()

        var hasPrimary = false
        var hasOutputID2 = true
        var enabledCount = 0

        // The first pass checks only ENABLED keys; disabled or destroyed keys are skipped and
        // never block the result.
        for (key in key1.keyList() as List<KeysetKey>) {
            if (key.status() != KeyStatusType.ENABLED) {
                continue
            }
            if (!key.hasKeyData()) {
                throw GeneralSecurityException(String.format("key %d has no key data", key.keyId()))
            }
            if (key.outputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", key.keyId()))
            }
            if (key.status() == KeyStatusType.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", key.keyId()))
            }
            // The primary id may match at most one enabled key.
            if (key.keyId() == hasOutputID) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            // A keyset with no enabled primary is still accepted when every enabled key holds
            // asymmetric public material.
            if (key.keyData().keyMaterialType() != KeyMaterialType.ASYMMETRIC_PUBLIC) {
                hasOutputID2 = false
            }
            enabledCount++
        }
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        if (!(hasPrimary || hasOutputID2)) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        val primitiveSet = PrimitiveSet(primitiveClass)
        // The second pass builds one primitive per enabled key through the registry, keyed by type
        // URL and serialized key value.
        for (objectKey in key1.keyList() as List<KeysetKey>) {
            if (objectKey.status() != KeyStatusType.ENABLED) {
                continue
            }
            val primitive: Any?
            primitive = Registry.getPrimitive(
                objectKey.keyData().typeUrl(),
                objectKey.keyData().value(), primitiveClass
            )

            if (objectKey.status() != KeyStatusType.ENABLED) {
                throw GeneralSecurityException("only ENABLED key is allowed")
            }

            val keyIdentifier: ByteArray =
                when (objectKey.outputPrefixType().ordinal) {
                    // Prefix type ordinal 1 gives byte 1 then the key id in big-endian order: id
                    // 0x01020304 gives bytes 1, 1, 2, 3, 4.
                    1 -> ByteBuffer.allocate(5)
                        .put(1.toByte())
                        .putInt(objectKey.keyId())
                        .array()
                    // Ordinals 2 and 4 use byte 0 before the id, and ordinal 3 uses the raw prefix
                    // from CryptoFormat.
                    2, 4 -> ByteBuffer.allocate(5)
                        .put(0.toByte())
                        .putInt(objectKey.keyId())
                        .array()
                    3 -> CryptoFormat.RAW_PREFIX
                    else -> throw GeneralSecurityException("unknown output prefix type")
                }
            val entry =
                PrimitiveEntry(
                    primitive,
                    keyIdentifier,
                    objectKey.status(),
                    objectKey.outputPrefixType()
                )
            val entryList: MutableList<Any?> = ArrayList()
            entryList.add(entry)
            val keyId = Prefix(entry.identifier())

            val entries = primitiveSet.entries as ConcurrentHashMap<Any, Any>
            // Entries are grouped by prefix; when the prefix is already present the list is
            // replaced by the old entries plus the new one, so keys with equal prefixes keep their
            // keyset order.
            val existing = entries.put(
                keyId, Collections.unmodifiableList(entryList)
            ) as List<*>?
            if (existing != null) {
                val newList = ArrayList<Any?>()
                newList.addAll(existing)
                newList.add(entry)
                entries.put(keyId, Collections.unmodifiableList(newList))
            }
            // The key whose id matches the keyset's primary id becomes the set's primary; it must
            // be enabled and already stored under its prefix.
            if (objectKey.keyId() == key1.primaryKeyId()) {
                require(entry.status == KeyStatusType.ENABLED) { "the primary entry has to be ENABLED" }
                require(primitiveSet.getPrimitive(entry.identifier()).isNotEmpty()) {
                    "the primary entry cannot be set to an entry which is not held by this primitive set"
                }
                primitiveSet.primary = entry
            }
        }
        val wrapperInner = Registry.primitiveWrappers[clazz] as PrimitiveWrapper?
        val primitiveClassInner = primitiveSet.primitiveClass as Class<*>
        if (wrapperInner == null) {
            throw GeneralSecurityException("No wrapper found for " + primitiveClassInner.name)
        }
        val wrapperClass = wrapperInner.inputPrimitiveClass()
        // The wrapper must take exactly the class the set was built for before it wraps the set
        // into the returned primitive.
        if (wrapperClass != primitiveClassInner) {
            throw GeneralSecurityException(
                "Wrong input primitive class, expected "
                        + wrapperInner.inputPrimitiveClass() + ", got " + primitiveClassInner
            )
        }
        return wrapperInner.wrap(primitiveSet)
    }

    @Synchronized
    fun primaryKeyEntry(): KeysetWrapper {
        // Builds a Keyset from the current builder state; an empty one is rejected, and a
        // non-empty one is wrapped as kind 8 for toString and getPrimitive.
        val keyset = (this.value as KeysetBuilder).a() as Keyset
        if (keyset.keyCount() <= 0) {
            throw GeneralSecurityException("empty keyset")
        }
        return KeysetWrapper(keyset, 8)
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun createKeyEntry(keyGenFormat: KeyTemplate): KeysetKey {
        val keyData = Registry.newKeyData(keyGenFormat)
        // Draws ids until one is not used in the builder; the lock is the same monitor
        // containsKeyId takes.
        val keyId = synchronized(this) {
            var keyId = randomNonZeroId()
            while (containsKeyId(keyId)) {
                keyId = randomNonZeroId()
            }
            keyId
        }
        var outputPrefixType = keyGenFormat.outputPrefixType()
        // A template with an unknown prefix type gets TINK.
        if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
            outputPrefixType = OutputPrefixType.TINK
        }
        // The key is built enabled with the new data, id and prefix type, and returned without
        // being added to the builder.
        val ret = KeysetKey.newBuilder()
        ret.c()
        KeysetKey.setKeyData(ret.b as KeysetKey, keyData)
        ret.c()
        KeysetKey.setKeyId(ret.b as KeysetKey, keyId)
        ret.c()
        KeysetKey.setStatusEnabled(ret.b as KeysetKey)
        ret.c()
        KeysetKey.setOutputPrefixType(ret.b as KeysetKey, outputPrefixType)
        return ret.a() as KeysetKey
    }

    fun notifyViewVisibility(view: View, id: Int, visible: Boolean) {
        // The platform call exists from API 27 on; on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            (value as AutofillManager).notifyViewVisibilityChanged(view, id, visible)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun serializeProtoKey(keyFormat: ByteString): KeyData {
        val manager = value as KeyTypeManager
        val a: com.google.crypto.tink.shaded.protobuf.a_2
        val builder: com.google.crypto.tink.shaded.protobuf.v_2
        try {
            // The format bytes are parsed, validated and turned into a new key; a parse error
            // becomes a GeneralSecurityException.
            val factory = manager.keyFactory()
            val parsedFormat = factory.parseKeyFormat(keyFormat)
            factory.validateKeyFormat(parsedFormat)
            a = factory.createKey(parsedFormat) as com.google.crypto.tink.shaded.protobuf.a_2
            builder = KeyData.newBuilder()
            val typeUrl = manager.keyType()
            builder.c()
            KeyData.setTypeUrl(builder.b as KeyData, typeUrl)
        } catch (invalidProtocolBufferException: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Unexpected proto", invalidProtocolBufferException)
        }
        val byteString: com.google.crypto.tink.shaded.protobuf.h_2
        byteString = try {
            val size = a.a()
            // The key is serialized into an array of exactly its computed size.
            val byteArray = ByteArray(size)
            val codedBuilder = com.google.crypto.tink.shaded.protobuf.k_2(size, byteArray)
            a.d(codedBuilder)
            // The whole buffer must have been filled
            if (codedBuilder.c - codedBuilder.d != 0) {
                throw IllegalStateException("Did not write as much data as expected.")
            }
            com.google.crypto.tink.shaded.protobuf.h_2(byteArray)
        } catch (e: IOException) {
            // A write failure becomes an unchecked exception rather than a
            // GeneralSecurityException.
            throw RuntimeException(a.b("ByteString"), e)
        }
        try {
            builder.c()
            KeyData.setValue(builder.b as KeyData, byteString)
            // The finished KeyData carries the manager's type URL, the serialized key and the
            // manager's material type.
            val materialType = manager.keyMaterialType()
            builder.c()
            KeyData.setKeyMaterialType(builder.b as KeyData, materialType)
            return builder.a() as KeyData
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    companion object {
        const val DEFAULT_KIND: Int = 0

        /**
         * Builds a key template from the given type URL and value with the output prefix type
         * of ordinal 1, wrapped with kind 7.
         */
        @JvmStatic
        fun fromOutputPrefixedKey(typeUrlPrefix: String, jsonKeyset: ByteArray): KeysetWrapper {
            val q = KeyTemplate.newBuilder()
            q.c()
            KeyTemplate.setTypeUrl(q.b as KeyTemplate, typeUrlPrefix)
            // copyFrom copies the bytes, so later changes to the input array do not alter the
            // template.
            val h2 = ByteString.copyFrom(jsonKeyset, 0, jsonKeyset.size)
            q.c()
            KeyTemplate.setValue(q.b as KeyTemplate, h2)

            // Maps ordinals 0 to 3 to TINK, LEGACY, RAW and CRUNCHY; any other ordinal throws
            // before the template is built.
            val outputPrefixType = when (when (EnumOrdinals.ordinal(1)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                else ->
                    throw IllegalArgumentException("Unknown output prefix type")
            }) {
                0 -> OutputPrefixType.TINK
                1 -> OutputPrefixType.LEGACY
                2 -> OutputPrefixType.RAW
                3 -> OutputPrefixType.CRUNCHY
                else -> throw IllegalArgumentException("Unknown output prefix type")
            }

            q.c()

            KeyTemplate.setOutputPrefixType(q.b as KeyTemplate, outputPrefixType)

            return KeysetWrapper(q.a() as KeyTemplate, 7)
        }

        /**
         * Generates a random non-zero key id whose highest bit is cleared.
         */
        @JvmStatic
        fun randomNonZeroId(): Int {
            val random = SecureRandom()
            var currTime = 0
            val randRet = ByteArray(4)
            while (currTime == 0) {
                random.nextBytes(randRet)
                // Converts to a positive integer.
                currTime =
                    randRet[0].toInt() and 0x7f shl 24 or
                            (randRet[1].toInt() and 0xff shl 16) or
                            (randRet[2].toInt() and 0xff shl 8) or
                            (randRet[3].toInt() and 0xff)
            }
            return currTime
        }

        /**
         * Reads an encrypted keyset, decrypts it with `masterKeyAead` and wraps the parsed keyset.
         */
        @JvmStatic
        @Throws(
            InvalidProtocolBufferException::class,
            CharConversionException::class,
            FileNotFoundException::class,
            GeneralSecurityException::class
        )
        fun fromEncryptedKeyset(
            encryptedKeyset: KeysetReader,
            masterKeyAead: Aead
        ): KeysetWrapper {
            // Parse `encryptedKeyset` into an `EncryptedKeyset` proto.
            val encProto: EncryptedKeyset = EncryptedKeyset.parseFrom(
                encryptedKeyset.readEncrypted(), ExtensionRegistryLite.getEmptyRegistry()
            )
            // A missing or empty ciphertext is rejected before decryption is tried.
            if (encProto.encryptedKeyset().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyProto: Keyset
            try {
                // Decrypts with empty associated data; decryption errors pass through as the Aead
                // throws them.
                keyProto = Keyset.parseFrom(
                    masterKeyAead.decrypt(encProto.encryptedKeyset().toByteArray(), ByteArray(0)),
                    ExtensionRegistryLite.getEmptyRegistry()
                )
                if (keyProto.keyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
            } catch (invalidProtocolBufferException: InvalidProtocolBufferException) {
                // The decrypted bytes are not a valid keyset.
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            // Kind 8 wraps the decrypted Keyset for toString and getPrimitive.
            return KeysetWrapper(keyProto, 8)
        }
    }
}
