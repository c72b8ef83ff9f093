/*
 * Registers one singleton in the given Koin module, with the instance created on first resolution
 * by a ServiceFactory.
 */
package unnamed

import app.compat2.CompatHolder
import app.core.SelectedAccountSaver
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import params.ParamsService

/** Adds one singleton definition to a Koin module; [kind] selects which one. */
class ServiceModuleLambda(
    val compatHolder: CompatHolder,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val module = input as Module
        when (kind) {
            0 -> {
                // The kinds are crossed: kind 0 here uses factory kind 1, which builds
                // ParamsService, and any other kind uses factory kind 0, which builds
                // SelectedAccountSaver.
                module.single(definition = ServiceFactory(compatHolder, 1) as Definition<ParamsService>)
            }
            else -> {
                module.single(definition = ServiceFactory(compatHolder, 0) as Definition<SelectedAccountSaver>)
            }
        }
        return Unit
    }
}
