package m6

/** kotlin.ranges.IntRange's constructor as R8 left it (start, endInclusive, step 1). */
fun g_2(start: Int, endInclusive: Int, step: Int): IntRange = IntRange(start, endInclusive)
