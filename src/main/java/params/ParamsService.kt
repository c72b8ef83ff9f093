package params

import app.compat2.CompatHolder

/** A Koin single of the start-up module (unnamed/ServiceFactory kind 1), built on the application's widget refresher. */
class ParamsService(val compatHolder: CompatHolder)
