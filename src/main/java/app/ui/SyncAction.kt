package app.ui

import V.Z_2
import h6.j

class SyncAction(
  @JvmField val api: h6.g_2,
  @JvmField val dbEnabled: kotlin.jvm.internal.Ref.BooleanRef,
  @JvmField val wsEnabled: Z_2,
  @JvmField val ernEnabled: Z_2,
  @JvmField val astEnabled: Z_2,
  @JvmField val mode: Z_2,
  @JvmField val timeoutMs: Z_2,
  @JvmField val token: Z_2,
) : h6.a_2 {
  override fun invoke(): Any? {
    val sources = A7.i.q()
    if (dbEnabled.element) sources.add("db")
    if (wsEnabled.value as Boolean) sources.add("ws")
    if (ernEnabled.value as Boolean) sources.add("ern")
    if (astEnabled.value as Boolean) sources.add("ast")
    val sourceList = A7.i.o(sources)
    api.j(
      mode.value as z_2?,
      timeoutMs.value as Long?,
      token.value as String?,
      sourceList,
    )
    return Unit
  }
}
