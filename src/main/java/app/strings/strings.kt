package app.strings

typealias AppStrings = app.locale.StringResources
