package app.common

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options builders; [kind] 23 pops the back stack up to and including the "Lorrinex"
 * gate (the same body as app.ui.ConfigBlock kind 23).
 */
class NavOptionsBuilderLambda(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("Lorrinex") { inclusive = true }
    }
}
