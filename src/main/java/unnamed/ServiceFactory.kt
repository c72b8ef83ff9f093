/*
 * Creates a service instance when Koin resolves a definition, with the captured compatHolder
 * passed to each service it builds.
 */
package unnamed

import app.compat2.CompatHolder
import app.core.SelectedAccountSaver
import storage.SettingsStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import params.ParamsService

/** Koin definition body creating one of the services; [kind] selects which. */
class ServiceFactory(
    val compatHolder: CompatHolder,
    val kind: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (kind) {
            // Kind 0 also pulls SettingsStore from the resolving scope, so that store must be
            // registered. Every other kind builds ParamsService, and the parameters are unused.
            0 -> SelectedAccountSaver(scope.get<SettingsStore>(), compatHolder)
            else -> ParamsService(compatHolder)
        }
    }
}
