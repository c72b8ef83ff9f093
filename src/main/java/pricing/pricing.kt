package pricing

import kotlinx.coroutines.CoroutineScope

/** The calendar's coroutine scope, as its lambdas hand it on (app/ui/calendar: CalendarGridContent, ListContentLambda). */
class BtcPriceUpdater(scope: CoroutineScope) : CoroutineScope by scope
