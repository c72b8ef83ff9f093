/*
 * Stores three untyped slots and a kind code that each constructor fixes, and every group of
 * methods casts the slots to the types that one constructor put there. The ByteArray constructor
 * derives an AES key and two subkeys, which computeCmac uses. The Context/TypedArray constructor,
 * reached through obtain, serves lookups of styled attributes for colors, drawables and fonts.
 * Other constructors back a cached Compose locale list, ordered lifecycle dispatch,
 * activity-result unregistration, draw-parameter accessors and a kind-9 deep-link description.
 * Calling a method on an instance built by a different constructor fails with a cast exception,
 * and several methods rewrite slots as caches.
 */
package app.util

import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.collection.LruCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.text.intl.Locale as ComposeLocale
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.core.os.BundleCompat
import androidx.glance.appwidget.protobuf.b0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.work.impl.WorkDatabase_Impl
import app.actions.BoundAction
import app.callbacks.BoundCallback
import app.common.Payload
import app.crypto.CmacProvider
import app.fonts.FontLoadCallback
import app.input.ContentInfoSource
import app.keys.KeyPrefix
import app.widget.WidgetClientPlugin
import app.state.SharedState
import app.support.ByteOps
import app.support.CompatBridge
import app.work.TaggedRunnable
import com.google.crypto.tink.subtle.EngineFactory
import com.google.crypto.tink.subtle.Validators
import org.koin.core.Koin
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

/**
 * Holder whose three slots are interpreted according to [kind].
 */
class SurfaceShape(var first: Any?, var second: Any?, var third: Any?, val kind: Int) : CmacProvider, ContentInfoSource {
    /**
     * Kind 10 keeps the Context in first and the styled TypedArray in second, and leaves third
     * free for the TypedValue that loadFont reuses.
     */
    constructor(context: Context, typedArray: TypedArray) : this(
        context,
        typedArray,
        null,
        10
    )

    /**
     * The content-info accessors read the Uri and ClipDescription slots; requestPermission does
     * nothing and getInfo always returns null.
     */
    override fun getDescription(): ClipDescription? {
        return this.second as ClipDescription?
    }

    override fun getContentUri(): Uri? {
        return this.first as Uri?
    }

    override fun getLinkUri(): Uri? {
        return this.third as Uri?
    }

    override fun requestPermission() {
    }

    override fun getInfo(): Any? {
        return null
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Computes an AES-CMAC tag over data and cuts it to outputLength bytes, using the key in first
     * and the subkeys in second and third that the ByteArray constructor set.
     */
    override fun computeCmac(
        outputLength: Int,
        data: ByteArray
    ): ByteArray {
        // A tag is cut from one 16-byte AES block, so longer outputs are rejected before any
        // cipher work.
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        val cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        // Mode 1 is Cipher.ENCRYPT_MODE; the tag computation only ever encrypts.
        cipher.init(1, this.first as SecretKeySpec)
        // Counts 16-byte blocks, rounded up and at least 1, so empty input still has one padded
        // final block: 40 bytes give ceil(2.5) = 3, and 32 bytes give 2.
        val max = Math.max(1, Math.ceil(data.size.toDouble() / 16.0).toInt())
        val lastBlock: ByteArray
        // When the input fills its last block exactly, that block (offset 16 for 32 bytes) is
        // combined with the subkey in second.
        if (max * 16 == data.size) {
            lastBlock = ByteOps.xorRange(
                (max - 1) * 16,
                0,
                16,
                data,
                this.second as ByteArray
            )
        } else {
            // A partial or empty last block is padded: 40 bytes leave an 8-byte tail at offset 32,
            // which is copied into 16 zero bytes with -128 (0x80) at index 8 and then combined
            // with the subkey in third.
            val tail =
                data.copyOfRange((max - 1) * 16, data.size)
            require(tail.size < 16) { "x must be smaller than a block." }
            val padded = Arrays.copyOf(tail, 16)
            padded[tail.size] = -128
            lastBlock = ByteOps.xor(
                padded,
                this.third as ByteArray
            )
        }
        // Chains every block except the last from a zero state: each block is mixed into x and
        // then encrypted, so for 40 bytes the loop covers blocks 0 and 1.
        var x = ByteArray(16)
        for (block in 0 until max - 1) {
            x =
                cipher.doFinal(
                    ByteOps.xorRange(
                        0,
                        block * 16,
                        16,
                        x,
                        data
                    )
                )
        }
        // The prepared last block is mixed with the chain state and encrypted once more, and the
        // 16-byte result is truncated to outputLength.
        return cipher.doFinal(ByteOps.xor(lastBlock, x)).copyOf(outputLength)
    }

    /**
     * First resolves a referenced color resource through b0_2.H with the stored Context. It falls
     * back to the TypedArray's own value when the attribute is unset, holds no resource id, or
     * that lookup returns null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val typedArray: TypedArray = second as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId: Int = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList: ColorStateList? =
                    b0_2.H(first as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * Converts the platform default LocaleList into a Compose LocaleList and caches the result in
     * second and the source list in first. The cache is reused only while LocaleList.getDefault()
     * returns the same instance, compared by identity.
     */
    fun getLocaleListCompat(): ComposeLocaleList {
        val localeList: LocaleList = LocaleList.getDefault()
        // Locking on the object in third keeps the compare-and-refresh of first and second atomic
        // across threads; the (Int, Byte) constructor puts that object there for kinds other than
        // 5.
        synchronized(third as WidgetClientPlugin) {
            val cached: ComposeLocaleList? = second as ComposeLocaleList?
            if (cached != null && localeList === first) {
                return cached
            }
            val size: Int = localeList.size()
            val locales: ArrayList<ComposeLocale> = ArrayList(size)
            for (i in 0 until size) {
                locales.add(ComposeLocale(localeList[i]))
            }
            val result = ComposeLocaleList(locales)
            first = localeList
            second = result
            return result
        }
    }

    /**
     * Returns the TypedArray to the system, after which the attribute getters on this instance
     * must not be called.
     */
    fun recycleAttributes() {
        (second as TypedArray).recycle()
    }

    /**
     * These accessors forward to drawParams of the CanvasDrawScope in third (size, layout
     * direction, density and canvas), each with a getter and a setter.
     */
    fun getTimeout(): Size {
        return (third as CanvasDrawScope).drawParams.size
    }

    fun setTimeout(size: Size) {
        (third as CanvasDrawScope).drawParams.size = size
    }

    fun getTextAppearance(): LayoutDirection {
        return (third as CanvasDrawScope).drawParams.layoutDirection
    }

    fun setTypeface(direction: LayoutDirection) {
        (third as CanvasDrawScope).drawParams.layoutDirection = direction
    }

    fun getTintConfig(): Density {
        return (third as CanvasDrawScope).drawParams.density
    }

    fun setStyle(density: Density) {
        (third as CanvasDrawScope).drawParams.density = density
    }

    fun getOptions(): Canvas {
        return (third as CanvasDrawScope).drawParams.canvas
    }

    fun setOptions(canvas: Canvas) {
        (third as CanvasDrawScope).drawParams.canvas = canvas
    }

    /**
     * In that same draw-scope kind, second starts empty and holds an optional GraphicsLayer.
     */
    fun getGraphicsLayer(): GraphicsLayer? {
        return second as GraphicsLayer?
    }

    fun setGraphicsLayer(layer: GraphicsLayer?) {
        second = layer
    }

    /**
     * Loads a referenced drawable through CompatBridge with the stored Context; an unset attribute
     * or one with no resource id falls back to TypedArray.getDrawable.
     */
    fun getDrawableAttr(index: Int): Drawable? {
        val typedArray: TypedArray =
            second as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId: Int = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                return CompatBridge.loadDrawable(
                    first as Context,
                    resourceId
                )
            }
        }
        return typedArray.getDrawable(index)
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Kind 12 checks the AES key length and stores the key spec in first. It encrypts a zero block
     * and passes the result through b0_2.D to get second, then passes second through b0_2.D to get
     * third, and computeCmac relies on all three.
     */
    constructor(key: ByteArray) : this(
        null as Any?,
        null as Any?,
        null as Any?,
        12
    ) {
        Validators.validateAesKeySize(key.size)
        val spec = SecretKeySpec(key, "AES")
        this.first = spec
        val cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        cipher.init(1, spec)
        val subKey: ByteArray = b0_2.D(cipher.doFinal(ByteArray(16)))
        this.second = subKey
        this.third = b0_2.D(subKey)
    }

    /**
     * Unlike getDrawableAttr, this returns null with no fallback when the attribute is unset or
     * holds no resource id.
     */
    fun getDrawableCached(index: Int): Drawable? {
        val typedArray: TypedArray =
            second as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId: Int = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val manager: AppCompatDrawableManager = AppCompatDrawableManager.get()
                val context: Context =
                    this.first as Context
                // AppCompatDrawableManager.get() returns a process-wide instance, so the lookup
                // holds its monitor while reading through its resource manager.
                synchronized(manager) {
                    return manager.mResourceManager.getDrawable(
                        context,
                        resourceId,
                        true
                    )
                }
            }
        }
        return null
    }

    /**
     * Resolves the font resource at index and reports through callback. A cached or newly built
     * typeface is both returned and posted to the callback on the main thread, while failures call
     * onLoadFailed(-3).
     */
    fun loadFont(
        index: Int,
        style: Int,
        callback: FontLoadCallback
    ): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        var typeface: Typeface? = null
        // An unset attribute returns null without calling the callback.
        if (resourceId == 0) {
            return null
        }
        // third lazily holds one TypedValue that calls on this instance reuse.
        if (third as TypedValue? == null) {
            third = TypedValue()
        }
        val value = third as TypedValue
        val tempTypedValue = ResourcesCompat.sTempTypedValue
        val context = first as Context
        // A restricted context skips loading and returns null without notifying the callback.
        if (!context.isRestricted) {
            val resources = context.resources
            resources.getValue(resourceId, value, true)
            val string = value.string
            // The resolved value must carry a file path string; without one the resource is not a
            // font and the call throws.
            if (string == null) {
                throw Resources.NotFoundException(
                    "Resource \"" + resources.getResourceName(resourceId) + "\" ("
                        + Integer.toHexString(resourceId) + ") is not a Font: " + value
                )
            }
            val path = string.toString()
            // Only paths under res/ are loaded; any other path reports failure and returns null.
            if (!path.startsWith("res/")) {
                callback.onLoadFailed(-3)
            } else {
                val assetCookie = value.assetCookie
                val cache: LruCache<String, Typeface> = TypefaceCompat.sTypefaceCache
                // The cache key combines resources, id, path, asset cookie and style, so the same
                // file in another style gets its own entry.
                val cached = cache.get(TypefaceCompat.createResourceUid(resources, resourceId, path, assetCookie, style))
                if (cached != null) {
                    // A cache hit is still delivered asynchronously through a main-looper post, as
                    // well as being returned directly.
                    Handler(Looper.getMainLooper()).post(TaggedRunnable(8, callback, cached))
                    typeface = cached
                } else {
                    try {
                        // XML paths are font-family descriptors, and the parsed entry goes to
                        // TypefaceCompat.a, whose result is returned as it is.
                        if (path.lowercase(Locale.getDefault()).endsWith(".xml")) {
                            val entry = FontResourcesParserCompat.parse(resources.getXml(resourceId), resources)
                            if (entry == null) {
                                Log.e("ResourcesCompat", "Failed to find font-family tag")
                                callback.onLoadFailed(-3)
                                return typeface
                            }
                            return TypefaceCompat.a(
                                context, entry, resources, resourceId, path, value.assetCookie, style, callback, true
                            )
                        }
                        val fileAssetCookie = value.assetCookie
                        // Any other path is a single font file, and a typeface built from it is
                        // cached under the same key shape the lookup above used.
                        typeface = TypefaceCompat.sTypefaceCompatImpl.createFromResourcesFontFile(
                            context, resources, resourceId, path, style
                        )
                        if (typeface != null) {
                            cache.put(
                                TypefaceCompat.createResourceUid(resources, resourceId, path, fileAssetCookie, style),
                                typeface
                            )
                        }
                        if (typeface != null) {
                            Handler(Looper.getMainLooper()).post(TaggedRunnable(8, callback, typeface))
                        } else {
                            callback.onLoadFailed(-3)
                        }
                        return typeface
                    } catch (e: XmlPullParserException) {
                        Log.e("ResourcesCompat", "Failed to parse xml resource $path", e)
                    } catch (e: IOException) {
                        Log.e("ResourcesCompat", "Failed to read xml resource $path", e)
                    }
                    callback.onLoadFailed(-3)
                    typeface = null
                }
            }
        }
        return typeface
    }

    /**
     * Returns the list stored in the map in first under a KeyPrefix made from identifier, or an
     * empty list when there is none; the Class constructor (kind 8) creates that map.
     */
    fun getEntries(identifier: ByteArray): List<*> {
        val list = (first as ConcurrentHashMap<Any, Any?>)[KeyPrefix(identifier)] as List<*>?
        return list ?: Collections.emptyList<Any>()
    }

    /**
     * Runs the previously posted dispatch runnable, if any, before posting the new one at the
     * front of the handler queue, so the earlier lifecycle event is delivered first. Kind 6
     * supplies the LifecycleRegistry and the Handler.
     */
    fun postDispatch(event: Lifecycle.Event) {
        val last = third as ServiceLifecycleDispatcher.DispatchRunnable?
        last?.run()
        val runnable = ServiceLifecycleDispatcher.DispatchRunnable(first as LifecycleRegistry, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Removes the registration for the key in second from the ActivityResultRegistry in first. The
     * request-code mapping is kept while the key is still in launchedKeys, but the callback,
     * parsed and raw pending results and the lifecycle observers for the key are always cleared.
     */
    fun unregister() {
        val registry = first as ActivityResultRegistry
        val key = second as String
        if (!registry.launchedKeys.contains(key)) {
            val rc = registry.keyToRc.remove(key)
            if (rc != null) {
                registry.rcToKey.remove(rc)
            }
        }
        registry.keyToCallback.remove(key)
        val parsed = registry.parsedPendingResults
        if (parsed.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + parsed[key])
            parsed.remove(key)
        }
        val pending = registry.pendingResults
        if (pending.containsKey(key)) {
            val result: Any?
            if (Build.VERSION.SDK_INT >= 34) {
                result = BundleCompat.Api33Impl.getParcelable(pending, key, ActivityResult::class.java)
            } else {
                val cls = ActivityResult::class.java
                var parcelable: Any? = pending.getParcelable(key)
                if (!cls.isInstance(parcelable)) {
                    parcelable = null
                }
                result = parcelable
            }
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + (result as ActivityResult?))
            pending.remove(key)
        }
        if (registry.keyToLifecycleContainers[key] != null) {
            registry.keyToLifecycleContainers.remove(key)?.clearObservers()
        }
    }

    /**
     * Only kind 9 gets the deep-link text, built from a Uri, an action and a MIME type, each left
     * out when null; an action of VIEW alone gives NavDeepLinkRequest{ action=VIEW }.
     */
    override fun toString(): String {
        if (this.kind != 9) {
            return super.toString()
        }
        val sb = StringBuilder("NavDeepLinkRequest{")
        val uri = this.first as Uri?
        if (uri != null) {
            sb.append(" uri=")
            sb.append(uri.toString())
        }
        val action = this.second as String?
        if (action != null) {
            sb.append(" action=")
            sb.append(action)
        }
        val mimeType = this.third as String?
        if (mimeType != null) {
            sb.append(" mimetype=")
            sb.append(mimeType)
        }
        sb.append(" }")
        return sb.toString()
    }

    /**
     * Kind 6 holds a LifecycleRegistry for owner and a Handler for postDispatch; Handler() binds
     * to the calling thread's Looper, so this must run on a thread that has one.
     */
    constructor(owner: LifecycleOwner) : this(LifecycleRegistry(owner), Handler(), null, 6)

    /**
     * Kind 0 holds the database in first and DatabaseQuery objects built from it in second and
     * third.
     */
    constructor(db: WorkDatabase_Impl?) : this(db, null, null, 0) {
        DatabaseAdapter(db, 4)
        second = DatabaseQuery(db, 2)
        third = DatabaseQuery(db, 3)
    }

    /**
     * Kind 14 keeps the Koin instance next to an empty ConcurrentHashMap and an empty HashMap.
     */
    constructor(koin: Koin) : this(koin, ConcurrentHashMap<Any, Any>(), HashMap<Any, Any>(), 14)

    /**
     * Kind 5 gets three weak-keyed maps, and every other kind gets a new WidgetClientPlugin in
     * third, which getLocaleListCompat locks on; marker only selects this overload.
     */
    constructor(kind: Int, marker: Byte) : this(null, null, null, kind) {
        when (kind) {
            5 -> {
                first = WeakHashMap<Any, Any>()
                second = WeakHashMap<Any, Any>()
                third = WeakHashMap<Any, Any>()
            }
            else -> third = WidgetClientPlugin()
        }
    }

    /**
     * Kind 13 puts the CanvasDrawScope in third for the drawParams accessors and puts a
     * BoundCallback built with this instance in first.
     */
    constructor(scope: CanvasDrawScope?) : this(null, null, scope, 13) {
        first = BoundCallback(this, 25)
    }

    constructor(payload: Payload?) : this(null, null, payload, 11)

    /**
     * Kind 8 starts with an empty ConcurrentHashMap in first, which is the map getEntries reads.
     */
    constructor(type: Class<*>?) : this(ConcurrentHashMap<Any, Any>(), null, type, 8)

    /**
     * Kind 2 holds an LruCache of maxSize entries, except that maxSize 1 leaves first null;
     * LruCache rejects sizes of 0 or less.
     */
    constructor(maxSize: Int) : this(if (maxSize != 1) LruCache<Any, Any>(maxSize) else null, null, null, 2)

    /**
     * Kind 3 keeps the state and action and puts a BoundAction built with this instance in third.
     */
    constructor(state: SharedState?, action: (() -> Any?)?) : this(state, action, null, 3) {
        third = BoundAction(this, 22)
    }

    companion object {
        /**
         * Obtains the styled attributes of [context] and wraps them in a [SurfaceShape].
         *
         * @param context  the context the attributes are resolved with.
         * @param set      the attribute values specified in XML.
         * @param attrs    the attributes to retrieve.
         * @param styleRes resource identifier of a style resource with default values, or 0.
         * @see Context.obtainStyledAttributes
         */
        @JvmStatic
        fun obtain(
            context: Context,
            set: AttributeSet?, attrs: IntArray,
            styleRes: Int
        ): SurfaceShape {
            // defStyleAttr is 0, so default values come only from styleRes; the returned holder
            // owns the TypedArray, and recycleAttributes must be called when it is done.
            val typedArray: TypedArray =
                context.obtainStyledAttributes(set, attrs, 0, styleRes)
            return SurfaceShape(context, typedArray)
        }
    }
}
