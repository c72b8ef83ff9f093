package localization

typealias Strings = app.locale.StringResources
