package app.account

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs a compiled suspend lambda (a SuspendLambda's invoke with no scope) in the calling coroutine. */
internal suspend fun Function2<Any?, Any?, Any?>.run(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(null, continuation) }
