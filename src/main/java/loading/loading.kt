package loading

/** The enum whose values app/ui/calendar/SuspendedLoadLambda reads and drops; the tree names no value of it. */
class LoadMode private constructor() {
    companion object {
        @JvmField val `$VALUES`: Array<LoadMode> = arrayOf()
    }
}
