package D6

typealias u_2 = kotlinx.datetime.LocalDate

/** NoWhenBranchMatchedException, thrown where a `when` meets a value it does not handle. */
class a_2(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()
