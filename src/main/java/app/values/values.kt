package app.values

typealias StringValuesView = io.ktor.util.StringValues
