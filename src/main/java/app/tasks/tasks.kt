package app.tasks

typealias TaskScope = kotlinx.coroutines.CoroutineScope
