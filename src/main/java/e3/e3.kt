package e3

/** An excluded event template: its type ([a], "event_type") and time ([b], "event_timestamp"). */
class t_2(@JvmField val a: Int, @JvmField val b: Long)
