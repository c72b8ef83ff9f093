package callbacks

import android.os.Bundle
import app.compat2.CompatHolder

/** InputConnectionCompat.OnCommitContentListener over the tree's InputContentInfoCompat (CompatHolder kind 15). */
fun interface LoginStatsState {
    fun onCommit(content: CompatHolder?, flags: Int, opts: Bundle?): Boolean
}
