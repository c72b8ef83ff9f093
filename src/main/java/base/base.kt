package base

// The boxes of Kotlin's unsigned value classes as Java code holds them (UInt.box-impl and
// UIntArray.box-impl, names that Java can't call).

/** A boxed kotlin.UInt. */
class ActionHolder(@JvmField val value: Int)

/** A boxed kotlin.UIntArray and its words. */
class LoginStatsState(@JvmField val words: IntArray)
