/*
 * Holds one object in the mutable value field and tags it with kind, both chosen by the
 * constructor: a keyboard controller or nested holder (5), a text source (17), a definition
 * registry (9), a sparse map of pointer snapshots (16), a node provider, content info or its
 * builder (15, 3, 2), or a float spring spec (1). Each other method casts value to the one type it
 * needs, so calling a method on a holder of the wrong kind fails with ClassCastException. The
 * widget methods expect value to be the application, and the byte and float writers expect a
 * Parcel.
 */
package app.compat2

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.access.LegacyNodeProvider
import app.access.ModernNodeProvider
import app.access.NodeInfo
import app.collection.LongSparseMap
import app.collection.SparseMarkers
import app.content.ContentBuilder
import app.content.ContentExtras
import app.content.ContentInfoHolder
import app.content.ContentInfoSource
import app.content.KeyboardController
import app.future.DefinitionParameters
import app.future.FutureRunnable
import app.future.Support
import app.input.InputContentInfoWrapper
import app.models.MiningData
import app.models.WidgetAccountSummary
import app.models.WidgetRepository
import app.math.MathUtils
import app.params.ParameterBuilder
import app.params.SettingsSpec
import app.params.UrlCodec
import app.platform.ContentInfoApi
import app.pointer.PointerChange
import app.pointer.PointerData
import app.pointer.PointerSnapshot
import app.price.BtcPriceUpdater
import app.registry.DefinitionRegistry
import app.search.ArraySearch
import app.shared.BasicContentInfo
import app.shared.FloatVectorSpec
import app.shared.InputEvent
import app.shared.ProcessedEvent
import app.spring.FloatSpring
import app.ui.dispatch.PositionCalculator
import app.util.ResultUtils
import app.units.PackedUnit
import app.units.UnitType
import app.values.StringValuesView
import com.lorrinex.app.LorrinexApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.text.TextSource

/**
 * The primary constructor accepts any value with an explicit kind; the secondary constructors
 * below choose both.
 */
open class CompatHolder(
    var value: Any?,
    val kind: Int
) : FloatSpecProvider, FiniteVectorSpec, ContentInfoSource, ContentBuilder, ParameterBuilder {

    /**
     * Kind 5: from API 30 the value is a KeyboardController bound to the view; earlier levels get
     * a nested holder of kind 4 whose value is the view itself.
     */
    constructor(c: View) : this(null as Any?, 5) {
        value = if (Build.VERSION.SDK_INT >= 30) {
            val controller = KeyboardController(c, 4)
            controller.view = c
            controller
        } else {
            CompatHolder(c, 4)
        }
    }

    constructor(source: TextSource, map: LinkedHashMap<*, *>) : this(source, 17)

    /**
     * Kind 14 leaves value null; any kind other than 9, 14 or 16 gets a node provider built around
     * this holder, the modern one from API 26.
     */
    constructor(kind: Int) : this(null as Any?, kind) {
        when (kind) {
            9 -> value = DefinitionRegistry()
            14 -> {}
            16 -> value = LongSparseMap(null)
            else -> value = if (Build.VERSION.SDK_INT >= 26) {
                ModernNodeProvider(this)
            } else {
                LegacyNodeProvider(this)
            }
        }
    }

    /**
     * Kind 15 uses InputContentInfoWrapper from API 25, otherwise a BasicContentInfo carrying the
     * same three arguments.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri) : this(null as Any?, 15) {
        value = if (Build.VERSION.SDK_INT >= 25) {
            InputContentInfoWrapper(uri, description, linkUri)
        } else {
            BasicContentInfo(uri, description, linkUri, 15)
        }
    }

    constructor(info: ContentInfo) : this(info, 3)

    /**
     * Kind 2 holds a ContentInfo.Builder, which setExtras, setLinkUri, setFlags and build expect.
     */
    constructor(data: ClipData, flags: Int) : this(null as Any?, 2) {
        value = ContentInfoApi.newBuilder(data, flags)
    }

    /**
     * Kind 1: a null threshold selects the two-argument FloatSpring constructor, and the spring is
     * wrapped in the FloatVectorSpec that the animation methods delegate to.
     */
    constructor(dampingRatio: Float, stiffness: Float, threshold: MotionVector?) : this(null as Any?, 1) {
        val spring = if (threshold != null) {
            FloatSpring(dampingRatio, stiffness, threshold)
        } else {
            FloatSpring(dampingRatio, stiffness)
        }
        value = FloatVectorSpec(spring)
    }

    /**
     * Reports every accessibility action as not handled.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Needs value to be the LongSparseMap of kind 16, which carries each pointer's last snapshot
     * from one call to the next. Each pointer yields a PointerChange keyed by id. Example: pointer
     * 7 goes down at uptime 100 with no snapshot, so its previous uptime is 100 and previous down
     * is false, and a snapshot is stored. When it comes up at 116, the change shows previous
     * uptime 100 and previous down true, and the snapshot is removed.
     */
    fun mergeDeltas(event: InputEvent, calculator: PositionCalculator): ProcessedEvent {
        val pointers = event.pointers as ArrayList<*>
        val count = pointers.size
        val changes = LongSparseMap(count)
        val size = pointers.size

        for (index in 0 until size) {
            val data = pointers.get(index) as PointerData
            val id = data.id

            val previous = (value as LongSparseMap)
            val keys = previous.keys
            // A negative slot means the id has no stored entry.
            val slot = ArraySearch.binarySearch(previous.size, id, keys)

            val stored: Any? = if (slot < 0) null else previous.values[slot]
            // A slot holding the DELETED marker counts as missing, the same as a negative slot.
            val found = if (stored === SparseMarkers.DELETED) null else stored
            val snapshot = found as PointerSnapshot?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // With no snapshot, the previous time and position equal the current ones, so the
            // change shows no movement and no earlier press.
            if (snapshot == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                // Stored snapshots keep screen positions, so they go through the calculator before
                // serving as the previous position.
                previousPosition = calculator.toLocal(snapshot.screenPosition)
                previousUptime = snapshot.uptime
                previousDown = snapshot.down
            }
            val change = PointerChange(
                data.id, data.uptime, data.position, data.down, data.pressure,
                previousUptime, previousPosition, previousDown, data.type,
                data.historical, data.scrollDelta, data.originalPosition
            )
            // This map's put takes the value first and the key second.
            changes.put(change, data.id)
            // Only pressed pointers keep a snapshot; a released pointer's entry is dropped, so its
            // next press starts with no history.
            if (data.down) {
                previous.put(PointerSnapshot(data.uptime, data.screenPosition, data.down), data.id)
            } else {
                previous.remove(data.id)
            }
        }

        return ProcessedEvent(changes, event)
    }

    fun register(definition: DefinitionParameters) {
        // Passes the result of adding the definition to Support.accept; value must be the
        // DefinitionRegistry of kind 9.
        Support.accept((value as DefinitionRegistry).add(definition))
    }

    /**
     * The cast fails when value is not a FloatVectorSpec; otherwise the spec is reported as
     * finite.
     */
    override fun isInfinite(): Boolean {
        value as FloatVectorSpec
        return false
    }

    override fun entries(): Set<Map.Entry<String, List<String>>> {
        return (UrlCodec.decodeAll(value as SettingsSpec) as StringValuesView).entries()
    }

    override fun durationNanos(previous: MotionVector?, next: MotionVector?, current: MotionVector?): Long {
        return (value as FloatVectorSpec).durationNanos(previous, next, current)
    }

    /**
     * The name is encoded before the lookup and each stored value is decoded on the way out; a
     * name with no values returns null rather than an empty list.
     */
    override fun getAll(name: String): List<String>? {
        var decoded: List<String>? = null
        val encodedName = UrlCodec.encodeComponent(name, false)
        val result = (value as SettingsSpec).getAll(encodedName)
        if (result != null) {
            decoded = result.map { item -> UrlCodec.decodeComponent(item, 0, 0, true, 11) }
        }
        return decoded
    }

    override fun getClip(): ClipData {
        val ref = value as ContentInfo
        return ref.clip
    }

    override fun build(): ContentInfoHolder {
        // Builds the ContentInfo and wraps it in a new kind 3 holder, which the content getters
        // and toString expect.
        return ContentInfoHolder(CompatHolder((this.value as ContentInfo.Builder).build()))
    }

    fun findAction(id: Int): NodeInfo? {
        return null
    }

    fun findCallback(id: Int): NodeInfo? {
        return null
    }

    override fun setExtras(d: Bundle?) {
        ContentExtras.setExtras(value as ContentInfo.Builder, d)
    }

    /**
     * The index is ignored; every call returns value itself.
     */
    override fun get(i: Int): FloatSpec {
        return value as FloatSpec
    }

    override fun valueAtNanos(previous: Long, next: MotionVector?, current: MotionVector?, result: MotionVector?): MotionVector? {
        return (value as FloatVectorSpec).valueAtNanos(previous, next, current, result)
    }

    override fun getFlags(): Int {
        return (value as ContentInfo).flags
    }

    /**
     * Encodes the name and each value, with different second arguments, before appending; this is
     * the counterpart of the decoding in getAll.
     */
    override fun appendAll(name: String, values: List<String>) {
        val encodedName = UrlCodec.encodeComponent(name, false)
        val destination = values.map { item -> UrlCodec.encodeComponent(item, true) }
        (value as SettingsSpec).appendAll(encodedName, destination)
    }

    override fun toContentInfo(): ContentInfo {
        val ref = value as ContentInfo
        return ref
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi.setLinkUri(value as ContentInfo.Builder, uri)
    }

    /**
     * Keys are decoded before collecting, and toSet merges any keys that decode to the same name.
     */
    override fun names(): Set<String> {
        val iterable = (value as SettingsSpec).valueMap.keys
        val collection = iterable.map { item -> UrlCodec.decodeComponent(item, 0, 0, false, 15) }
        return collection.toSet()
    }

    override fun getSource(): Int {
        return (value as ContentInfo).source
    }

    fun onEventReceived(id: Int, type: NodeInfo?, message: String?, data: Bundle?) {
        return Unit
    }

    override fun velocityAtNanos(previous: Long, next: MotionVector?, current: MotionVector?, result: MotionVector?): MotionVector? {
        return (value as FloatVectorSpec).velocityAtNanos(previous, next, current, result)
    }

    fun writeByteValue(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    override fun setFlags(flag: Int) {
        ContentInfoApi.setFlags(value as ContentInfo.Builder, flag)
    }

    fun writeFloatValue(f: Float) {
        (value as Parcel).writeFloat(f)
    }

    /**
     * Writes a one-byte tag of 0, 1 or 2 for the packed unit type. Unless the type matches 0L, the
     * float value follows, so a reader must read the tag first to know whether a float comes next.
     */
    fun writeCompactValue(packed: Long) {
        val byteValue = if (UnitType.same(PackedUnit.typeOf(packed), 0L)) {
            0
        } else if (UnitType.same(PackedUnit.typeOf(packed), 4294967296L)) {
            1
        } else if (UnitType.same(PackedUnit.typeOf(packed), 8589934592L)) {
            2
        } else {
            0
        }
        writeByteValue(byteValue.toByte())
        if (UnitType.same(PackedUnit.typeOf(packed), 0L)) return
        writeFloatValue(PackedUnit.valueOf(packed))
    }

    override fun endVelocity(previous: MotionVector?, next: MotionVector?, current: MotionVector?): MotionVector? {
        return (value as FloatVectorSpec).endVelocity(previous, next, current)
    }

    /**
     * Needs value to be the application; widgets are prepared before they are refreshed.
     */
    suspend fun initialize() {
        val context = value as LorrinexApplication
        ResultUtils.prepareWidgets(context)
        MathUtils.refreshWidgets(context)
    }

    override fun toString(): String {
        // Only kind 3 holders print their ContentInfo; others use the default object string.
        if (kind != 3) {
            return super.toString()
        }
        val contentInfo = value as ContentInfo
        return "ContentInfoCompat{" + contentInfo + "}"
    }

    /**
     * Runs the three refreshes in sequence. An exception from refreshWidget stops the later two,
     * while refreshWidgetSafely catches its own.
     */
    suspend fun refreshAllWidgets() {
        refreshWidget()
        refreshWidgetSafely()
        refreshSelectedAccount()
    }

    suspend fun refreshWidget() {
        // Loads the selected account on the IO dispatcher; a null result leaves the widget
        // unchanged.
        val summaryData: WidgetAccountSummary? = withContext(Dispatchers.IO) { WidgetRepository.selectedAccount() }
        if (summaryData != null) {
            MathUtils.updateAllAccountsWidget(
                summaryData.active, summaryData.inactive, summaryData.offline, summaryData.accountName,
                summaryData.hashrate, summaryData.bitcoin, summaryData.price, value as LorrinexApplication
            )
        }
    }

    suspend fun refreshWidgetSafely() {
        try {
            // A result that is not MiningData throws ClassCastException here and is caught below
            // like a load failure.
            val miningData = withContext(Dispatchers.IO) { WidgetRepository.miningData() } as MiningData
            // The widget text is the price followed by a space and a dollar sign.
            val text = "${miningData.price} $"
            BtcPriceUpdater.updatePriceWidget(value as LorrinexApplication, text)
        } catch (e: Exception) {
            println("error refreshing widget: $e")
        }
    }

    suspend fun refreshSelectedAccount() {
        // Fetches the account again rather than reusing the result from refreshWidget.
        val data: WidgetAccountSummary? = withContext(Dispatchers.IO) { WidgetRepository.selectedAccount() }
        println("refreshSelectedAccount $data")
        if (data != null) {
            ResultUtils.updateSelectedAccountWidget(
                data.hashrate, data.active, data.inactive, data.offline, data.accountName,
                data.bitcoin, data.price, value as LorrinexApplication
            )
        }
    }

    fun requestFocusIfNeeded() {
        // A null value makes this a no-op.
        val view = value as View? ?: return
        // Text editors and views in edit mode take focus themselves; otherwise the view already
        // focused in the window is used.
        var target = if (view.isInEditMode || view.onCheckIsTextEditor()) {
            view.requestFocus()
            view
        } else {
            view.rootView.findFocus()
        }
        if (target == null) {
            // With nothing focused, falls back to the window's content view.
            target = view.rootView.findViewById(android.R.id.content)
        }
        // Posts only while the target's window has focus.
        if (target != null && target.hasWindowFocus()) {
            target.post(FutureRunnable(target, 14))
        }
    }

    fun hideKeyboard() {
        val view = value as View? ?: return
        // Hides the soft keyboard for the view's window, with no flags.
        val systemService = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        systemService.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
