@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package rules

import kotlinx.datetime.format.DateTimeComponentsFormat

/** The format structure that a DateTimeComponents format builder holds. */
object RuleCompiler {
    @JvmStatic
    fun compile(builder: DateTimeComponentsFormat.Builder) = builder.build()
}
