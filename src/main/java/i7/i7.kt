package i7

import android.content.Context
import android.os.Bundle
import R1.createNavController

/** Restores a NavHostController for the captured context from its saved state; [kind] 1. */
class a_2(val context: Context, val kind: Int) : (Any) -> Any? {
    override fun invoke(saved: Any): Any? = createNavController(context).apply { restoreState(saved as Bundle) }
}
