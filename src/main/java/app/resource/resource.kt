package app.resource

import android.content.res.Resources

typealias BooleanResourceProvider = (Resources) -> Boolean
