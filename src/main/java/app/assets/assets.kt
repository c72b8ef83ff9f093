package app.assets

import java.io.Serializable

/** ProfileInstaller.DiagnosticsCallback as R8 left it: [g] is the diagnostic that an asset is compressed, [b] a result code with its data. */
interface c_2 {
    fun g()
    fun b(code: Int, data: Serializable?)
}
