package app.status

typealias StatusSource = status.StatusSource
