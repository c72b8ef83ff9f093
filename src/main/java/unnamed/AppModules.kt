package unnamed

import app.account.AppViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

// The Koin modules that the start-up (DispatchLambda kind 0) loads. Each takes the definitions
// of the factories in this package whose classes are in the build.

/** HTTP client, base URL, dispatcher and encrypted preferences (ModuleDefinitions 0-3). */
val appModule = module {
}

/** View models (ViewModelDefinitionFactory, ModuleFactory's InitFactory). */
val presentationModule = module {
    viewModel { AppViewModel() }
}

/** Repositories and storage (SingleDefinitions, SingleDefinitionFactory). */
val dataModule = module {
}

/** Use cases (SingleDefinitions, SingleDefinitionFactory, ViewModelDefinitionFactory). */
val domainModule = module {
}
