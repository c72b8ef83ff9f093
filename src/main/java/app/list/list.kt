package app.list

/** The key of a lazy list's item [index]: its position ([kind] 1, the bill rows, whose entries have no id of their own). */
class IndexKey(private val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = index
}
