package t2

import android.os.CancellationSignal
import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

// androidx.sqlite and Room under their obfuscated names.

typealias e_2 = SupportSQLiteQuery

/** RoomDatabase.query(query, signal). */
fun RoomDatabase.m(query: SupportSQLiteQuery, signal: CancellationSignal?): Cursor = query(query, signal)
