/*
 * Holds one of several unrelated data structures in three generic fields, with the `kind` set by
 * the constructor deciding what `target`, `size` and `cache` mean and which methods apply. Kind 0
 * is a list of contiguous spans that addSpan appends to and findSpan searches. Kind 1 snapshots
 * the keys of a range of such a list for indexOfKey and valueAt. Kind 6 wraps an ImageView, which
 * loadFromAttributes and applyTint configure. Kind 7 runs database creation, open-time checks and
 * migrations. The companion's writeEntry and dispatchEntry treat `target` as packed three-long
 * records, and every method casts the fields to the types its kind uses.
 */
package app.ui.lambda

import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.check.Preconditions
import app.collections.ItemVector
import app.fenletec.ImageTintSupport
import app.fenletec.WorkSchemaDelegate
import app.database.DatabaseConfig
import app.func.RectConsumer
import app.json.PathMarkers
import app.migration.SchemaMigration
import app.query.QueryHolder
import app.range.IndexRange
import app.res.StyleableAttrs
import app.serial.ElementDescriptor
import app.serial.StructureKinds
import app.sqlite.DbConnection
import app.support.DrawableLoader
import app.ui.dispatch.DispatchTarget
import app.util.SurfaceShape
import app.util3.KeyIndexMap
import app.util3.KeyIndexMaps
import app.view.ViewSupport
import app.widget.DrawableFixes
import app.widget.TintApplier
import app.widget.TintSpec
import app.work.CleanupCallback
import app.work.WorkRetention
import java.io.File
import java.util.TreeMap

class AppStore {
    /**
     * Chosen by the constructor and read only by toString, which builds a path string only for
     * kind 4.
     */
    @JvmField
    var kind = 0
    /**
     * Main payload per kind: ItemVector of spans (0), KeyIndexMap (1), DispatchTarget (2), element
     * array (buildPath), ImageView (6), DatabaseConfig (7), or LongArray of records
     * (writeEntry/dispatchEntry).
     */
    @JvmField
    var target: Any? = null
    /**
     * Total item count for kind 0, the first absolute index for kind 1, the number of longs used
     * by writeEntry, and the last index read by buildPath.
     */
    @JvmField
    var size = 0
    /**
     * Secondary payload: last span found (kind 0), key array (kind 1), TintSpec (applyTint),
     * IntArray (buildPath), WorkSchemaDelegate (kind 7), or a LongArray that writeEntry grows
     * alongside `target`.
     */
    @JvmField
    var cache: Any? = null

    /**
     * Leaves target, size and cache at their defaults; any method used afterwards casts them, so
     * they must be assigned before that method runs.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }

    // kind 0: growable list of intervals
    constructor() {
        kind = 0
        // Starts with room for 16 spans; size 0 means no items yet.
        target = ItemVector(arrayOfNulls<FontSynthesis>(16))
    }

    // kind 2: wraps a dispatch target
    constructor(value: DispatchTarget) {
        kind = 2
        target = value
    }

    // kind 1: keys of the items inside the nearest range
    constructor(nearestRange: IndexRange, intervalSource: IntervalSource) {
        kind = 1
        // The interval source is a kind-0 store, so its size is the item count summed over all
        // spans.
        val intervals = intervalSource.intervalList()
        val first = nearestRange.first
        if (first < 0) Preconditions.throwIllegalState("negative nearestRange.first")
        // Clamps the range end to the last item, e.g. range 5..20 over 12 items ends at 11.
        val correctLastIndex =
            Math.min(nearestRange.last, intervals.size - 1)
        // Range lies past the end, e.g. first 15 with 12 items gives an end of 11; an empty key
        // array makes valueAt return null for every index.
        if (correctLastIndex < first) {
            target = KeyIndexMaps.EMPTY
            cache = arrayOfNulls<Any>(0)
            size = 0
        } else {
            // One slot per index from first to the clamped end; storing first in size lets valueAt
            // turn an absolute index into a slot.
            val keys = arrayOfNulls<Any>(correctLastIndex - first + 1)
            cache = keys
            size = first
            val map = KeyIndexMap(keys.size)
            // These checks throw before the walk if either end lies outside the item list.
            if (first < 0 || first >= intervals.size) {
                Preconditions.throwIndexOutOfBounds("Index $first, size ${intervals.size}")
            }
            if (correctLastIndex < 0 || correctLastIndex >= intervals.size) {
                Preconditions.throwIndexOutOfBounds("Index $correctLastIndex, size ${intervals.size}")
            }
            if (correctLastIndex < first) {
                Preconditions.throwIllegalArgument("toIndex ($correctLastIndex) should be not smaller than fromIndex ($first)")
            }
            val vector = intervals.target as ItemVector
            // Starts at the span holding first and walks spans in order until one starts past the
            // clamped end.
            var intervalIndex = IntervalSource.findIntervalIndex(first, vector)
            var intervalStart = (vector.items[intervalIndex] as FontSynthesis).startIndex
            while (intervalStart <= correctLastIndex) {
                val interval = vector.items[intervalIndex] as FontSynthesis
                val keyFactory = interval.value.getKey()
                val startOfInterval = interval.startIndex
                // Overlap of this span with the range, e.g. a span starting at 8 with size 5
                // covers 8..12, so range 10..11 gives 10 through 11.
                var index = Math.max(first, startOfInterval)
                val endIndex = Math.min(correctLastIndex, interval.size + startOfInterval - 1)
                if (index <= endIndex) {
                    while (true) {
                        // The span's factory gets the position inside the span; without a factory
                        // the absolute index is wrapped in IndexKey.
                        val key =
                            keyFactory?.invoke(index - startOfInterval) ?: IndexKey(index)
                        map.put(index, key)
                        (cache as Array<Any?>)[index - size] = key
                        // Inclusive loop: breaking before the increment processes endIndex itself.
                        if (index == endIndex) break
                        index++
                    }
                }
                // Next span starts right after this one, since spans are contiguous.
                intervalStart += interval.size
                intervalIndex++
            }
            target = map
        }
    }

    // kind 6: image view helper
    constructor(renderResult: ImageView) {
        kind = 6
        target = renderResult
    }

    // kind 7: database open callbacks
    constructor(configuration: DatabaseConfig, schemaDelegate: WorkSchemaDelegate) {
        kind = 7
        kind = 7
        size = 23
        // The config is read by runMigrations; the delegate is read by all three database methods.
        target = configuration
        cache = schemaDelegate
    }

    /**
     * Appends a span starting at the current total, so spans stay contiguous and ascending; e.g.
     * adding 3 then 5 gives spans at 0 and 3 with size 8. A zero count adds nothing and a negative
     * count throws.
     */
    fun addSpan(count: Int, content: WorkerSort) {
        if (count < 0) Preconditions.throwIllegalArgument("size should be >=0")
        if (count == 0) return
        val interval = FontSynthesis(size, count, content)
        size += count
        val vector = target as ItemVector
        vector.add(interval)
    }

    /**
     * Passes the view's drawable through DrawableFixes, then tints it with the TintSpec in cache
     * using the view's current drawable state; does nothing when there is no drawable and skips
     * tinting when no TintSpec is set.
     */
    fun applyTint() {
        val view = target as ImageView
        val image = view.drawable
        if (image != null) DrawableFixes.fixDrawable(image)
        if (image != null) {
            val tint = cache as TintSpec?
            if (tint != null) {
                TintApplier.tintDrawable(image, tint, view.getDrawableState())
            }
        }
    }

    /**
     * Returns the span containing index, first trying the cached span, e.g. a cached span starting
     * at 3 with size 5 answers 3..7. Otherwise it searches the vector and caches the hit. Spans
     * are only appended, so a cached span keeps its range.
     */
    fun findSpan(index: Int): FontSynthesis {
        if (index < 0 || index >= size) Preconditions.throwIndexOutOfBounds("Index $index, size $size")
        var interval = cache as FontSynthesis?
        if (interval != null) {
            if (index < interval.startIndex + interval.size && interval.startIndex <= index) {
                return interval
            }
        }
        val vector = target as ItemVector
        val position = IntervalSource.findIntervalIndex(index, vector)
        interval = vector.items[position] as FontSynthesis
        cache = interval
        return interval
    }

    /**
     * Returns the index stored for key, or -1 when the key is absent.
     */
    fun indexOfKey(key: Any?): Int {
        val map = target as KeyIndexMap
        val index = map.findKeyIndex(key)
        return if (index >= 0) map.values[index] else -1
    }

    /**
     * Maps an absolute index to a key slot, e.g. with first 10 and three keys, valueAt(11) is the
     * second key while 9 and 13 give null.
     */
    fun valueAt(i: Int): Any? {
        val x = i - size
        if (x < 0) return null
        val p = cache as Array<Any?>
        return if (x <= p.lastIndex) p[x] else null
    }

    /**
     * Only kind 4 overrides the default object string.
     */
    override fun toString(): String {
        if (kind != 4) {
            return super.toString()
        }
        return buildPath()
    }

    /**
     * Walks the element array and the IntArray in parallel from 0 through size. List descriptors
     * add "[n]" unless n is -1, other descriptors add "." plus the element name when the index is
     * non-negative, and plain values add "['value']" unless they are the SKIPPED marker. For
     * example, an object descriptor at index 0 followed by a list descriptor at 2 gives
     * "$.name[2]".
     */
    fun buildPath(): String {
        val builder = StringBuilder("$")
        for (index in 0..size) {
            val currentTarget = (target as Array<Any?>)[index]
            if (currentTarget is ElementDescriptor) {
                val descriptor = currentTarget
                if (descriptor.kind() == StructureKinds.LIST) {
                    if ((cache as IntArray)[index] != -1) {
                        builder.append("[")
                        builder.append((cache as IntArray)[index])
                        builder.append("]")
                    }
                } else {
                    val elementIndex = (cache as IntArray)[index]
                    if (elementIndex >= 0) {
                        builder.append(".")
                        builder.append(descriptor.elementName(elementIndex))
                    }
                }
            } else if (currentTarget !== PathMarkers.SKIPPED) {
                builder.append("['")
                builder.append(currentTarget)
                builder.append("']")
            }
        }
        return builder.toString()
    }

    /**
     * Reads the image styleable for the wrapped view and records it through ViewSupport. Only when
     * the view has no drawable does it load the resource at index 1. A tint list from index 2 and
     * a tint mode from index 3 are then applied when present.
     */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val imageView = target as ImageView
        val context = imageView.context
        val styles = StyleableAttrs.IMAGE_VIEW
        val attrsHelper = SurfaceShape.obtain(context, attrs, styles, defStyleAttr)
        ViewSupport.saveAttributeData(
            imageView,
            imageView.context,
            styles,
            attrs,
            attrsHelper.second as TypedArray,
            defStyleAttr
        )
        try {
            var drawable: Drawable? = imageView.drawable
            if (drawable == null) {
                // -1 is the default when the attribute is absent, so no load happens.
                val src = (attrsHelper.second as TypedArray).getResourceId(1, -1)
                if (src != -1) {
                    drawable = DrawableLoader.load(imageView.context, src)
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable)
                    }
                }
            }
            // Runs on either the existing drawable or the one just loaded.
            if (drawable != null) DrawableFixes.fixDrawable(drawable)
            if ((attrsHelper.second as TypedArray).hasValue(2)) {
                ImageTintSupport.setTintList(imageView, attrsHelper.getColorStateList(2))
            }
            if ((attrsHelper.second as TypedArray).hasValue(3)) {
                ImageTintSupport.setTintMode(
                    imageView,
                    DrawableFixes.parseTintMode(
                        (attrsHelper.second as TypedArray).getInt(3, -1),
                        null
                    )
                )
            }
        } finally {
            // The finally block recycles the attributes even if loading or tinting throws.
            attrsHelper.recycleAttributes()
        }
    }

    /**
     * Hook with nothing to do before table creation.
     */
    fun onPreCreate(connection: DbConnection) {}

    /**
     * Counting tables before creation matters: afterwards the new tables would make every database
     * look non-empty. A database that already held tables must then pass schema validation or
     * creation fails with an exception.
     */
    fun createAllTables(connection: DbConnection) {
        val cursor = connection.query("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'")
        val isEmptyDatabase = cursor.use { it.moveToFirst() && it.getInt(0) == 0 }
        val workDb = cache as WorkSchemaDelegate
        WorkSchemaDelegate.createAllTables(connection)

        if (!isEmptyDatabase) {
            val v = WorkSchemaDelegate.validateSchema(connection)
            if (!v.isValid) {
                throw IllegalStateException("Pre-packaged database has an invalid schema: ${v.message}")
            }
        }
        // This row is what validateOnOpen later looks up to take its hash-check path.
        connection.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86254750241babac4b8d52996a675549')")
        val callbacks = (workDb.database as WorkDatabase_Impl).f
        if (callbacks != null) {
            for (callback in callbacks) {
                callback as CleanupCallback
            }
        }
    }

    /**
     * Verifies the stored identity hash when the master table exists, or otherwise validates the
     * schema and writes that table. Then it attaches the connection, enables foreign keys, sets up
     * change tracking once and prunes old work per callback. At the end it clears target, so a
     * later runMigrations finds no config and ends at its final exception.
     */
    fun validateOnOpen(connection: DbConnection) {
        val roomTableExists = connection.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'")
        // The query yields a row only when the table exists; no row means moveToFirst is false.
        val isRoomManaged = roomTableExists.use { it.moveToFirst() && it.getInt(0) != 0 }

        if (isRoomManaged) {
            // Check identity hash
            val stmt = QueryHolder("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", 5)
            val hashCursor = connection.queryWithArgs(stmt)
            val hash: String? = hashCursor.use { if (it.moveToFirst()) it.getString(0) else null }
            // A missing row gives a null hash, which also fails this check.
            if ("86254750241babac4b8d52996a675549" != hash && "1cbd3130fa23b59692c061c594c16cc0" != hash) {
                throw IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: 86254750241babac4b8d52996a675549, found: $hash")
            }
        } else {
            val v = WorkSchemaDelegate.validateSchema(connection)
            if (!v.isValid) throw IllegalStateException("Pre-packaged database has an invalid schema: ${v.message}")

            connection.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            connection.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86254750241babac4b8d52996a675549')")
        }

        val workDb = cache as WorkSchemaDelegate
        (workDb.database as WorkDatabase_Impl).a = connection

        // Foreign-key enforcement is a per-connection setting, so it is set on each open.
        connection.execSql("PRAGMA foreign_keys = ON")

        val impl: WorkDatabase = workDb.database as WorkDatabase_Impl
        val tracker = impl.d
        // The lock ensures one initialization; a second attempt only logs, which also avoids
        // re-running CREATE TEMP TABLE, which has no IF NOT EXISTS and would fail.
        synchronized(tracker.lock) {
            if (tracker.initialized) {
                Log.e("ROOM", "Invalidation tracker is initialized twice :/.")
            } else {
                connection.execSql("PRAGMA temp_store = MEMORY;")
                connection.execSql("PRAGMA recursive_triggers='ON';")
                connection.execSql("CREATE TEMP TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
                tracker.syncTriggers(connection)
                // Compiled once and kept on the tracker for reuse.
                tracker.cleanupStatement = connection.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
                tracker.initialized = true
            }
        }

        val callbacks = (workDb.database as WorkDatabase_Impl).f
        if (callbacks != null) {
            for (callback in callbacks) {
                val cleanup = callback as CleanupCallback
                // Each callback's delete runs in its own transaction; if it throws, endTransaction
                // runs without the success mark and the delete is rolled back.
                connection.beginTransaction()
                try {
                    // Throws NullPointerException when the callback has no clock, before anything
                    // is deleted.
                    cleanup.clock!!
                    // Removes workspec rows in states 2, 3 or 5 whose enqueue time plus retention
                    // lies before now minus the threshold, unless a dependency names them as
                    // prerequisite of work outside those states.
                    connection.execSql(
                        "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < " +
                            (System.currentTimeMillis() - WorkRetention.PRUNE_THRESHOLD_MILLIS) +
                            " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))"
                    )
                    connection.markTransactionSuccessful()
                } finally {
                    connection.endTransaction()
                }
            }
        }
        target = null
    }

    /**
     * Runs a complete migration chain when one exists, then validates and rewrites the identity
     * row. Without a chain it wipes and recreates the tables if the config allows; otherwise it
     * throws.
     */
    fun runMigrations(connection: DbConnection, oldVersion: Int, newVersion: Int) {
        val config = target as DatabaseConfig?
        val dbInfo = cache as WorkSchemaDelegate

        if (config != null) {
            val registry = config.migrations
            // chain of migrations from oldVersion to newVersion, null when a step is missing
            val migrationPath: List<SchemaMigration>? = if (oldVersion == newVersion) {
                emptyList()
            } else {
                val upgrade = newVersion > oldVersion
                val result = ArrayList<SchemaMigration>()
                var start = oldVersion
                var complete = true
                while (if (upgrade) start < newVersion else start > newVersion) {
                    val targets = registry.migrationsByStart[start] as TreeMap<Int, SchemaMigration>?
                    if (targets == null) {
                        complete = false
                        break
                    }
                    val versions = if (upgrade) targets.descendingKeySet() else targets.keys
                    var found = false
                    for (targetVersion in versions) {
                        val inRange = if (upgrade) {
                            targetVersion in start + 1..newVersion
                        } else {
                            // For a downgrade from 5 to 2, targets 2 through 4 qualify.
                            targetVersion in newVersion until start
                        }
                        if (inRange) {
                            result.add(targets[targetVersion]!!)
                            start = targetVersion
                            found = true
                            break
                        }
                    }
                    if (!found) {
                        complete = false
                        break
                    }
                }
                if (complete) result else null
            }

            if (migrationPath != null) {
                val triggers = buildList<String> {
                    val cursor = connection.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")
                    cursor.use {
                        while (it.moveToNext()) {
                            add(it.getString(0))
                        }
                    }
                }
                for (triggerName in triggers) {
                    // Only triggers with this prefix are dropped before the migrations run.
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        connection.execSql("DROP TRIGGER IF EXISTS $triggerName")
                    }
                }
                for (migration in migrationPath) {
                    migration.migrate(connection)
                }
                // Validation runs after all steps, so a step that leaves a bad schema throws here.
                val v = WorkSchemaDelegate.validateSchema(connection)
                if (!v.isValid) throw IllegalStateException("Migration didn't properly handle: ${v.message}")
                connection.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86254750241babac4b8d52996a675549')")
                return
            }
        }

        val fallbackConfig = target as DatabaseConfig?
        if (fallbackConfig != null) {
            var destructive = true
            // Stays destructive unless migration is required, the move is an upgrade or downgrade
            // wipes are disallowed, and oldVersion is not listed as skippable. E.g. required, 2 to
            // 3, skippable {2} still wipes.
            if ((oldVersion <= newVersion || !fallbackConfig.allowDowngradeWipe) && fallbackConfig.requireMigration) {
                val skipped = fallbackConfig.versionsWithoutMigration
                if (skipped == null || !skipped.contains(oldVersion)) {
                    destructive = false
                }
            }
            if (destructive) {
                // Drops the seven tables, then recreates them through the delegate.
                connection.execSql("DROP TABLE IF EXISTS `Dependency`")
                connection.execSql("DROP TABLE IF EXISTS `WorkSpec`")
                connection.execSql("DROP TABLE IF EXISTS `WorkTag`")
                connection.execSql("DROP TABLE IF EXISTS `SystemIdInfo`")
                connection.execSql("DROP TABLE IF EXISTS `WorkName`")
                connection.execSql("DROP TABLE IF EXISTS `WorkProgress`")
                connection.execSql("DROP TABLE IF EXISTS `Preference`")

                val callbacks = (dbInfo.database as WorkDatabase_Impl).f
                if (callbacks != null) {
                    for (callback in callbacks) {
                        callback as CleanupCallback
                    }
                }
                WorkSchemaDelegate.createAllTables(connection)
                return
            }
        }

        // Reached when no config is set, or when no complete chain exists and wiping is not
        // allowed.
        throw IllegalStateException("A migration from $oldVersion to $newVersion was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.")
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            // In-memory and blank names have no file, so nothing is deleted; trim removes control
            // characters as well as spaces.
            if (fileName.equals(":memory:", ignoreCase = true)) return
            if (fileName.trim { it <= ' ' }.isEmpty()) return
            Log.w(
                "SupportSQLite",
                "deleting the database file: $fileName"
            )
            try {
                SQLiteDatabase.deleteDatabase(File(fileName))
            } catch (e: Exception) {
                Log.w("SupportSQLite", "delete failed: ", e)
            }
        }

        @JvmStatic
        fun writeEntry(
            store: AppStore,
            textTokenCount: Int,
            rawPathId: Int,
            pathLength: Int,
            firstTokenId: Int,
            priority: Int,
            startCharOffset: Int,
        ) {
            val entries = store.target as LongArray
            val currentRawSize = store.size
            val newSize = 3 + currentRawSize
            store.size = newSize

            val entrySize = entries.size
            if (entrySize <= newSize) {
                val newLen = if (entrySize * 2 > newSize) entrySize * 2 else newSize
                store.target = entries.copyOf(newLen)
                store.cache = (store.cache as LongArray).copyOf(newLen)
            }

            val e = store.target as LongArray
            // High 32 bits hold rawPathId and low 32 bits pathLength; the mask stops a negative
            // length from sign-extending over the high half.
            e[currentRawSize] = rawPathId.toLong().shl(32).or(pathLength.toLong() and 0xFFFFFFFFL)
            e[currentRawSize + 1] =
                firstTokenId.toLong().shl(32).or(priority.toLong() and 0xFFFFFFFFL)

            // Keeps the low 26 bits, 0x03ffffff being 67108863.
            val endCharOffset = startCharOffset and 0x03ffffff
            // flags in the top bits, then two 26-bit fields
            e[currentRawSize + 2] = 0L.shl(63)
                .or(0L.shl(62))
                .or(1L.shl(61))
                .or(0L.shl(52))
                .or(endCharOffset.toLong().shl(26))
                .or((textTokenCount and 0x03ffffff).toLong())

            // Searches backwards for the nearest earlier record whose low 26 bits equal
            // endCharOffset and stores the distance in longs, masked to 9 bits, in its bits
            // 52..60; e.g. a match at 0 from a record at 3 stores 3.
            if (startCharOffset >= 0) {
                var i = currentRawSize - 3
                while (i >= 0) {
                    if ((e[i + 2].toInt() and 0x03ffffff) == endCharOffset) {
                        e[i + 2] =
                            e[i + 2] and (511L.shl(52)).inv() or ((currentRawSize - i) and 511).toLong()
                            .shl(52)
                        break
                    }
                    i += -3
                }
            }
        }
    }

    /**
     * Scans used records three longs at a time for the first whose low 26 bits equal id's, then
     * passes that record's four 32-bit halves to the consumer; no match means no call.
     */
    fun dispatchEntry(id: Int, consumer: RectConsumer) {
        val endCharOffset = id and 67108863
        val entries = target as LongArray
        val limit = size
        for (index in 0 until entries.size - 2 step 3) {
            if (index >= limit) break
            val raw = entries[index + 2].toInt()
            val rawPathIndex = raw and 67108863
            if (rawPathIndex == endCharOffset) {
                val first = entries[index]
                val second = entries[index + 1]
                val firstTokenIndex = (first shr 32).toInt()
                // toInt keeps only the low 32 bits of the packed long.
                val rawPos = first.toInt()
                val firstTokenId = (second shr 32).toInt()
                val priority = second.toInt()
                consumer.accept(firstTokenIndex, rawPos, firstTokenId, priority)
                return
            }
        }
    }

}
