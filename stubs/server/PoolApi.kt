// Stand-in of the pool's REST API for runs and tests: the account, statistics, notification,
// sub-account and watcher-link endpoints, answered from the in-memory PoolState.
package stubs.server

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.*
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** Statement (bill) type codes, as the app sends them in profit_type / type. */
val BILL_TYPES = setOf("MP", "REF", "REF_P", "WDLM", "WDLA", "INT", "AUTO_INT", "SYS")

/** Request keys accepted by POST notifications, mapped to the stored switch. */
private val NOTIFICATION_ALIASES = mapOf(
    "announcement" to "announcement", "email" to "announcement", "all" to "announcement",
    "auto_payout" to "auto_payout", "autoPayout" to "auto_payout", "sms" to "auto_payout", "warn_miner" to "auto_payout",
    "profit_daily" to "profit_daily", "profitDaily" to "profit_daily", "push" to "profit_daily", "daily_revenue" to "profit_daily",
    "profit_monthly" to "profit_monthly", "profitMonthly" to "profit_monthly", "weekly" to "profit_monthly",
    "shift_revenue" to "profit_monthly",
)

private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
private val CHAT_ID = Regex("^-?[0-9]+$")

private val ACCOUNT_NAME = Regex("^[A-Za-z0-9_]{3,32}$")
private val CHART_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneOffset.UTC)

class PoolApi(private val state: PoolState, private val clock: () -> Long) {

    fun routes(): List<Route> = listOf(
        Route("GET", "api/v1/user/accounts", Guard.ACCESS) { c, _ -> accounts(c) },
        Route("GET", "api/v1/user/summary", Guard.ACCESS) { c, _ -> summary(c) },
        Route("GET", "api/v1/info_bar", Guard.NONE) { _, _ -> infoBar() },
        // The app sends these three reads as body-less POSTs without an X-CSRF-TOKEN header.
        Route("POST", "api/v1/account/([^/]+)/balance", Guard.ACCESS) { c, g -> balance(c, g[0]) },
        Route("POST", "api/v1/account/paymentsettings/([^/]+)", Guard.ACCESS) { c, g -> paymentSettings(c, g[0]) },
        Route("POST", "api/v1/user/selftransfer/([^/]+)", Guard.ACCESS) { c, g -> selfTransfer(c, g[0]) },
        Route("GET", "api/v1/account/stats/([^/]+)/statement", Guard.ACCESS) { c, g -> statement(c, g[0]) },
        Route("GET", "api/v1/dl/account/stats/([^/]+)/statement", Guard.ACCESS) { c, g -> statementCsv(c, g[0]) },
        Route("GET", "api/v1/account/workers/stats/h5", Guard.ACCESS) { c, _ -> chart(c, hourly = false) },
        Route("GET", "api/v1/account/workers/stats/h1h", Guard.ACCESS) { c, _ -> chart(c, hourly = true) },
        // Dashboard of one account; the app's paths for these are not in its code.
        Route("GET", "api/v1/account/([^/]+)/dashboard/balance", Guard.ACCESS) { c, g -> dashboardBalance(c, g[0]) },
        Route("GET", "api/v1/account/([^/]+)/dashboard/hashrate", Guard.ACCESS) { c, g -> hashrateStats(ownedAccount(c, g[0])) },
        Route("GET", "api/v1/account/([^/]+)/dashboard/chart/(h5|h1h|h1d)", Guard.ACCESS) { c, g -> accountChart(ownedAccount(c, g[0]), g[1]) },
        Route("GET", "api/v1/account/([^/]+)/dashboard/income", Guard.ACCESS) { c, g -> incomeChart(ownedAccount(c, g[0])) },
        Route("GET", "api/v1/account/([^/]+)/dashboard/daily", Guard.ACCESS) { c, g -> dailyProfit(c, g[0]) },
        Route("GET", "api/v1/dl/account/([^/]+)/dashboard/daily", Guard.ACCESS) { c, g -> dailyProfitCsv(c, g[0]) },
        // Worker list of one account; the app's paths for these are not in its code.
        Route("GET", "api/v1/account/workers", Guard.ACCESS) { c, _ -> workers(c) },
        Route("DELETE", "api/v1/account/workers", Guard.ACCESS_CSRF) { c, _ -> removeWorkers(c) },
        Route("GET", "api/v1/dl/account/workers", Guard.ACCESS) { c, _ -> workersCsv(c) },
        Route("GET", "api/v1/account/stats/([^/]+)/deposits", Guard.ACCESS) { c, g -> transfers(c, g[0], "deposit") },
        Route("GET", "api/v1/account/stats/([^/]+)/withdrawals", Guard.ACCESS) { c, g -> transfers(c, g[0], "withdrawal") },
        Route("GET", "api/v1/account/notifications/([^/]+)", Guard.ACCESS) { c, g -> notifications(ownedAccount(c, g[0])) },
        Route("POST", "api/v1/account/notifications/([^/]+)", Guard.ACCESS_CSRF) { c, g -> updateNotifications(c, g[0]) },
        // Mining alerts of one account; the app's paths for these are not in its code.
        Route("GET", "api/v1/account/mining/thresholds/([^/]+)", Guard.ACCESS) { c, g -> alertThresholds(ownedAccount(c, g[0])) },
        Route("POST", "api/v1/account/mining/thresholds/([^/]+)", Guard.ACCESS_CSRF) { c, g -> updateAlertThresholds(c, g[0]) },
        Route("GET", "api/v1/account/mining/notification/([^/]+)", Guard.ACCESS) { c, g -> alertContacts(ownedAccount(c, g[0])) },
        Route("POST", "api/v1/account/mining/notification/([^/]+)", Guard.ACCESS_CSRF) { c, g -> updateAlertContacts(c, g[0]) },
        Route("POST", "api/v1/user/create_subaccount", Guard.ACCESS_CSRF) { c, _ -> createSubAccount(c) },
        Route("PATCH", "api/v1/user/create_subaccount", Guard.ACCESS_CSRF) { c, _ -> updateSubAccount(c) },
        Route("GET", "api/v1/account/state/([^/]+)", Guard.ACCESS) { c, g -> accountState(ownedAccount(c, g[0])) },
        Route("PATCH", "api/v1/account", Guard.ACCESS_CSRF) { c, _ -> hideAccount(c) },
        Route("GET", "api/v1/user/watcherlink", Guard.ACCESS) { c, _ -> listWatchers(c) },
        Route("POST", "api/v1/user/watcherlink", Guard.ACCESS_CSRF) { c, _ -> createWatcher(c) },
        Route("DELETE", "api/v1/user/watcherlink", Guard.ACCESS_CSRF) { c, _ -> deleteWatcher(c) },
        // Profile and sign-in history; the app's paths for these are not in its code.
        Route("GET", "api/v1/user/profile", Guard.ACCESS) { c, _ -> profile(c) },
        Route("GET", "api/v1/user/loginstats", Guard.ACCESS) { c, _ -> loginStats(c) },
        // Security settings of the profile. The app's code gives none of these paths; AuthApi uses them,
        // and POST api/v1/user/email (send the code to a new e-mail) is the stand-in's own choice.
        Route("POST", "api/v1/user/email", Guard.ACCESS_CSRF) { c, _ -> sendEmailCode(c) },
        Route("POST", "api/v1/user/email/confirm", Guard.ACCESS_CSRF) { c, _ -> confirmEmail(c) },
        Route("POST", "api/v1/user/phone", Guard.ACCESS_CSRF) { c, _ -> savePhone(c) },
        Route("GET", "api/v1/user/2fa/totp", Guard.ACCESS) { c, _ -> totpUri(c) },
        Route("POST", "api/v1/user/2fa", Guard.ACCESS_CSRF) { c, _ -> enable2fa(c) },
        Route("POST", "api/v1/user/2fa/disable", Guard.ACCESS_CSRF) { c, _ -> disable2fa(c) },
        Route("POST", "api/v1/user/password", Guard.ACCESS_CSRF) { c, _ -> changePassword(c) },
        Route("POST", "api/v1/user/paymentpassword", Guard.ACCESS_CSRF) { c, _ -> changePaymentPassword(c) },
    )

    // ---- checks shared by the handlers ----

    private fun ownedAccount(c: Call, idText: String): Account {
        val acc = idText.toIntOrNull()?.let { state.accounts[it] } ?: apiError(404, "account_not_found", "No account $idText")
        if (acc.ownerId != c.user.id) apiError(403, "forbidden", "Account $idText belongs to another user")
        return acc
    }

    private fun ownedAccount(c: Call, body: JsonObject): Account {
        val id = body.intField("account_id") ?: apiError(400, "missing_account_id", "\"account_id\" must be an integer")
        return ownedAccount(c, id.toString())
    }

    /** One coin for balance/settings reads (BTC when no coin is given). */
    private fun coinOf(c: Call, acc: Account): Pair<String, CoinState> {
        val coin = c.query["coin"]?.trim()?.uppercase()?.ifEmpty { null } ?: "BTC"
        return coin to (acc.coins[coin] ?: apiError(400, "invalid_coin", "Unknown coin $coin for this account"))
    }

    /** Coin filter for lists: null (all coins) when absent or "ALL". */
    private fun coinFilter(c: Call, acc: Account): String? {
        val coin = c.query["coin"]?.trim()?.uppercase()?.ifEmpty { null }
        if (coin == null || coin == "ALL") return null
        if (coin !in acc.coins) apiError(400, "invalid_coin", "Unknown coin $coin for this account")
        return coin
    }

    private fun paging(c: Call): Pair<Int, Int> {
        val page = c.query["page"]?.let { it.toIntOrNull() ?: 0 } ?: 1
        val perPage = c.query["per_page"]?.let { it.toIntOrNull() ?: 0 } ?: 10
        if (page < 1 || perPage !in 1..1000) apiError(400, "invalid_pagination", "page must be >= 1 and per_page 1..1000")
        return page to perPage
    }

    private fun context(page: Int, perPage: Int, total: Int) =
        buildJsonObject { put("page", page); put("per_page", perPage); put("total_rows", total) }

    /** A date query parameter as unix seconds: yyyy-MM-dd (whole day), ISO date-time, or unix seconds. */
    private fun dateParam(c: Call, name: String, endOfDay: Boolean): Long? {
        val v = c.query[name]?.trim()?.ifEmpty { null } ?: return null
        v.toLongOrNull()?.let { return it }
        runCatching { LocalDate.parse(v) }.getOrNull()?.let {
            val start = it.atStartOfDay().toEpochSecond(ZoneOffset.UTC)
            return if (endOfDay) start + 86_399 else start
        }
        runCatching { Instant.parse(v).epochSecond }.getOrNull()?.let { return it }
        runCatching { LocalDateTime.parse(v).toEpochSecond(ZoneOffset.UTC) }.getOrNull()?.let { return it }
        apiError(400, "invalid_date", "$name must be yyyy-MM-dd, an ISO date-time or unix seconds")
    }

    /** A JSON number written without exponent (0.00012, not 1.2E-4), rounded to [places]; null stays null. */
    @OptIn(ExperimentalSerializationApi::class)
    private fun plain(x: Double?, places: Int = 8): JsonElement {
        if (x == null) return JsonNull
        val text = BigDecimal(x).setScale(places, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        return JsonUnquotedLiteral(if ('.' in text) text else "$text.0")
    }

    private fun price(coin: String) = state.prices[coin] ?: 0.0

    // ---- accounts, balances, payment and self-transfer settings ----

    private fun accountJson(a: Account) =
        buildJsonObject { put("id", a.id); put("is_hidden", a.hidden); put("account_name", a.name) }

    private fun accounts(c: Call): Reply {
        val mine = state.accountsOf(c.user.id)
        return jsonReply(buildJsonObject {
            put("main", accountJson(mine.first { it.main }))
            put("subaccounts", JsonArray(mine.filter { !it.main }.map(::accountJson)))
        })
    }

    /** Every account of the user (hidden ones too) and their sums: BTC balance, workers, hashrate. */
    private fun summary(c: Call): Reply {
        val mine = state.accountsOf(c.user.id)
        fun JsonObjectBuilder.figures(accs: List<Account>) {
            put("balance_btc", plain(accs.sumOf { it.coins["BTC"]?.balance ?: 0.0 }))
            put("total_earnings_btc", plain(accs.sumOf { it.coins["BTC"]?.totalEarnings ?: 0.0 }))
            val workers = accs.flatMap { it.workers }
            put("wks_active", workers.count { it.status == "online" })
            put("wks_inactive", 0)
            put("wks_offline", workers.count { it.status == "offline" })
            val samples = workers.flatMap { it.samples }.groupBy { it.time }.map { (t, s) -> Sample(t, s.sumOf { it.hashrate }, 0.0) }
            val latest = samples.maxOfOrNull { it.time } ?: 0
            for ((key, span) in listOf("hr_10m" to 600L, "hr_24h" to 86_400L)) {
                val avg = samples.filter { it.time > latest - span }.map { it.hashrate }.average().takeIf { !it.isNaN() } ?: 0.0
                val (power, scale) = powerOf(avg)
                put(key, plain(avg / scale, 2))
                put("${key}_power", power)
            }
        }
        return jsonReply(buildJsonObject {
            putJsonObject("summary") { figures(mine) }
            putJsonArray("accounts") {
                mine.forEach { a ->
                    addJsonObject {
                        put("id", a.id); put("account_name", a.name); put("is_hidden", a.hidden); put("note", a.note)
                        figures(listOf(a))
                        putJsonObject("settings") {
                            put("auto_payout", a.coins["BTC"]?.autoPay ?: false)
                            put("auto_transfer", a.coins["BTC"]?.selfTransferActive ?: false)
                            put("auto_transfer_to", a.coins["BTC"]?.selfTransferTo != null)
                        }
                    }
                }
            }
        })
    }

    private fun balance(c: Call, id: String): Reply {
        val acc = ownedAccount(c, id)
        val (coin, cs) = coinOf(c, acc)
        val mined = acc.bills.filter { it.coin == coin && it.type == "MP" }
        val latest = mined.maxOfOrNull { it.time } ?: 0
        val profit24h = mined.filter { it.time > latest - 86_400 }.sumOf { it.profit }
        val btcPrice = price("BTC")
        val earningsBtc = if (coin == "BTC") cs.totalEarnings
            else if (btcPrice > 0) cs.totalEarnings * price(coin) / btcPrice else 0.0
        return jsonReply(buildJsonObject {
            put("coin", coin)
            put("account_balance", plain(cs.balance))
            put("total_earnings_btc", plain(earningsBtc))
            put("profit_24h", plain(profit24h))
            put("account_balance_usdt", plain(cs.balance * price(coin), 2))
            put("balance_on_hold_total", plain(cs.onHold))
            put("payout_due", plain(cs.payoutDue))
        })
    }

    private fun paymentSettings(c: Call, id: String): Reply {
        val acc = ownedAccount(c, id)
        val (_, cs) = coinOf(c, acc)
        return jsonReply(buildJsonObject {
            put("name", acc.name)
            put("wallet", cs.wallet)
            put("balance", plain(cs.balance))
            put("min_pay", plain(cs.minPay))
            put("auto_pay", cs.autoPay)
            put("btc_auto_pay", cs.btcAutoPay)
            put("btc_min_payout", plain(cs.btcMinPayout))
        })
    }

    private fun selfTransfer(c: Call, id: String): Reply {
        val acc = ownedAccount(c, id)
        val (coin, cs) = coinOf(c, acc)
        val others = state.accountsOf(c.user.id).filter { it.id != acc.id }
        val senders = others.filter { o -> o.coins[coin]?.let { it.selfTransferActive && it.selfTransferTo == acc.id } == true }
        val conf = when {
            // The app's codes: "Y" receives from other accounts, "U" sends elsewhere (can't receive).
            cs.selfTransferActive && cs.selfTransferTo != null -> "U"
            senders.isNotEmpty() -> "Y"
            else -> "N"
        }
        return jsonReply(buildJsonObject {
            put("conf", conf)
            put("is_active", cs.selfTransferActive)
            put("to_id", cs.selfTransferTo)
            putJsonArray("from_id") { senders.forEach { add(it.id.toString()) } }
            putJsonArray("available") { others.forEach { o -> addJsonObject { put("id", o.id); put("name", o.name) } } }
        })
    }

    // ---- statements (bills) ----

    private fun filteredBills(c: Call, acc: Account, typeParam: String): List<Bill> {
        val coin = coinFilter(c, acc)
        val type = c.query[typeParam]?.trim()?.uppercase()?.ifEmpty { null }
        if (type != null && type !in BILL_TYPES) apiError(400, "invalid_type", "Unknown $typeParam $type")
        val from = dateParam(c, "from_date", endOfDay = false)
        val to = dateParam(c, "to_date", endOfDay = true)
        if (from != null && to != null && from > to) apiError(400, "invalid_date", "from_date is after to_date")
        return acc.bills.filter {
            (coin == null || it.coin == coin) && (type == null || it.type == type) &&
                (from == null || it.time >= from) && (to == null || it.time <= to)
        }.sortedByDescending { it.time }
    }

    private fun statement(c: Call, id: String): Reply {
        val acc = ownedAccount(c, id)
        val (page, perPage) = paging(c)
        val rows = filteredBills(c, acc, "profit_type")
        return jsonReply(buildJsonObject {
            put("context", context(page, perPage, rows.size))
            putJsonArray("data") {
                rows.drop((page - 1) * perPage).take(perPage).forEach { b ->
                    addJsonObject {
                        put("time", b.time); put("type", b.type)
                        put("profit", plain(b.profit)); put("balance", plain(b.balance))
                    }
                }
            }
        })
    }

    private fun statementCsv(c: Call, id: String): Reply {
        val acc = ownedAccount(c, id)
        val rows = filteredBills(c, acc, "type")
        val csv = buildString {
            append("time,coin,type,profit,balance\n")
            rows.forEach { append("${Instant.ofEpochSecond(it.time)},${it.coin},${it.type},${plain(it.profit)},${plain(it.balance)}\n") }
        }
        return Reply(200, csv, "text/csv",
            mapOf("Content-Disposition" to "attachment; filename=\"statement_${acc.id}.csv\""))
    }

    // ---- worker hashrate charts ----

    /** workername may be a worker name, "account.worker", or an account name (sum of its workers). */
    private fun chart(c: Call, hourly: Boolean): Reply {
        val name = c.query["workername"]?.trim().orEmpty()
        if (name.isEmpty()) apiError(400, "missing_workername", "workername is required")
        val mine = state.accountsOf(c.user.id)
        val worker = mine.firstNotNullOfOrNull { a -> a.workers.firstOrNull { it.name == name || "${a.name}.${it.name}" == name } }
        val samples: List<Sample> = worker?.samples ?: mine.firstOrNull { it.name == name }?.let { a ->
            a.workers.flatMap { it.samples }.groupBy { it.time }.map { (t, s) ->
                Sample(t, s.sumOf { it.hashrate }, s.map { it.reject }.average())
            }
        } ?: apiError(404, "worker_not_found", "No worker or account named $name")
        val points = if (!hourly) samples.sortedBy { it.time } else
            samples.groupBy { it.time / 3600 * 3600 }.map { (t, s) ->
                Sample(t, s.map { it.hashrate }.average(), s.map { it.reject }.average())
            }.sortedBy { it.time }
        var power = 0
        var top = points.maxOfOrNull { it.hashrate } ?: 0.0
        while (top >= 1000 && power < 6) { top /= 1000; power++ }
        val scale = Math.pow(1000.0, power.toDouble())
        return jsonReply(buildJsonObject {
            putJsonArray("dates") { addJsonObject { putJsonArray("data") { points.forEach { add(CHART_TIME.format(Instant.ofEpochSecond(it.time))) } } } }
            putJsonObject("hash_rate") {
                putJsonArray("data") { points.forEach { add(plain(it.hashrate / scale, 2)) } }
                put("power", power)
            }
            putJsonObject("reject_rate") { putJsonArray("data") { points.forEach { add(plain(it.reject, 2)) } } }
        })
    }

    // ---- account dashboard ----

    /** The balance read with payout_due as text, the dashboard's model (app.models.Balance) takes it so. */
    private fun dashboardBalance(c: Call, id: String): Reply {
        val acc = ownedAccount(c, id)
        val (coin, cs) = coinOf(c, acc)
        val btcPrice = price("BTC")
        return jsonReply(buildJsonObject {
            put("coin", coin)
            put("account_balance", plain(cs.balance))
            put("total_earnings_btc", plain(if (coin == "BTC") cs.totalEarnings else if (btcPrice > 0) cs.totalEarnings * price(coin) / btcPrice else 0.0))
            put("profit_24h", plain(acc.bills.filter { it.coin == coin && it.type == "MP" }.let { m ->
                val latest = m.maxOfOrNull { it.time } ?: 0
                m.filter { it.time > latest - 86_400 }.sumOf { it.profit }
            }))
            put("account_balance_usdt", plain(cs.balance * price(coin), 2))
            put("balance_on_hold_total", plain(cs.onHold))
            put("payout_due", cs.payoutDue?.let { plain(it).toString() })
        })
    }

    /** The account's hashrate: its workers' samples summed per time. */
    private fun accountSamples(acc: Account): List<Sample> =
        acc.workers.flatMap { it.samples }.groupBy { it.time }.map { (t, s) ->
            Sample(t, s.sumOf { it.hashrate }, s.map { it.reject }.average())
        }.sortedBy { it.time }

    /** The power of 1000 that brings [top] below 1000, and the divisor for it. */
    private fun powerOf(top: Double): Pair<Int, Double> {
        var power = 0
        var x = top
        while (x >= 1000 && power < 6) { x /= 1000; power++ }
        return power to Math.pow(1000.0, power.toDouble())
    }

    /** The pool's info bar: BTC, the pool's hashrate (every account's newest samples), the network, price and terms. */
    private fun infoBar(): Reply {
        val pool = state.accounts.values.sumOf { acc -> accountSamples(acc).lastOrNull()?.hashrate ?: 0.0 }
        val net = state.network
        fun JsonObjectBuilder.hashrate(key: String, h: Double) {
            val (power, scale) = powerOf(h)
            putJsonObject(key) { put("count", plain(h / scale, 2)); put("desc", power) }
        }
        return jsonReply(buildJsonObject {
            putJsonObject("coin") { put("type", "BTC"); put("title", "Bitcoin"); put("img", "") }
            hashrate("poolHashrate", pool)
            hashrate("networkHashrate", net["hashrate"]!!.num())
            put("price", price("BTC"))
            val (power, scale) = powerOf(net["difficulty"]!!.num())
            putJsonObject("difficulty") { put("value", plain(net["difficulty"]!!.num() / scale, 2)); put("power", power) }
            putJsonObject("dailyRevenue") { put("count", plain(net["btc_per_th_day"]!!.num(), 8)); put("hours", 24); put("unit", "TH/s") }
            putJsonObject("minimumPayment") { put("count", plain(net["minimum_payment"]!!.num())); put("desc", "BTC") }
            putJsonObject("earningMode") { put("count", net.str("earning_mode")) }
        })
    }

    /** Average hashrate over the last 10 minutes, hour and day before the newest sample. */
    private fun hashrateStats(acc: Account): Reply {
        val samples = accountSamples(acc)
        val latest = samples.maxOfOrNull { it.time } ?: 0
        return jsonReply(buildJsonObject {
            for ((key, span) in listOf("h10m" to 600L, "h1h" to 3600L, "h1d" to 86_400L)) {
                val avg = samples.filter { it.time > latest - span }.map { it.hashrate }.average().takeIf { !it.isNaN() } ?: 0.0
                val (power, scale) = powerOf(avg)
                put(key, plain(avg / scale, 2))
                put("${key}_power", power)
            }
        })
    }

    private fun accountChart(acc: Account, period: String): Reply {
        val span = when (period) { "h1h" -> 3600L; "h1d" -> 86_400L; else -> 0L }
        val samples = accountSamples(acc)
        val points = if (span == 0L) samples else samples.groupBy { it.time / span * span }.map { (t, s) ->
            Sample(t, s.map { it.hashrate }.average(), s.map { it.reject }.average())
        }.sortedBy { it.time }
        val (power, scale) = powerOf(points.maxOfOrNull { it.hashrate } ?: 0.0)
        return jsonReply(buildJsonObject {
            putJsonArray("dates") { addJsonObject { putJsonArray("data") { points.forEach { add(CHART_TIME.format(Instant.ofEpochSecond(it.time))) } } } }
            putJsonObject("hash_rate") {
                putJsonArray("data") { points.forEach { add(plain(it.hashrate / scale, 2)) } }
                put("power", power)
            }
            putJsonObject("reject_rate") { putJsonArray("data") { points.forEach { add(plain(it.reject, 2)) } } }
        })
    }

    /** BTC mined per day (MP statement entries). */
    private fun minedPerDay(acc: Account): Map<LocalDate, Double> =
        acc.bills.filter { it.coin == "BTC" && it.type == "MP" }
            .groupBy { Instant.ofEpochSecond(it.time).atZone(ZoneOffset.UTC).toLocalDate() }
            .mapValues { (_, b) -> b.sumOf { it.profit } }.toSortedMap()

    private fun incomeChart(acc: Account): Reply {
        val days = minedPerDay(acc)
        return jsonReply(buildJsonObject {
            putJsonArray("dates") { days.keys.forEach { add(it.toString()) } }
            putJsonArray("profit_per_day") { days.values.forEach { add(plain(it)) } }
        })
    }

    /** The earnings table: one row per mined day, newest first, with that day's average hashrate and reject rate. */
    private fun dailyProfit(c: Call, id: String): Reply {
        val acc = ownedAccount(c, id)
        coinOf(c, acc)
        val (page, perPage) = paging(c)
        val from = dateParam(c, "from_date", endOfDay = false)
        val to = dateParam(c, "to_date", endOfDay = true)
        if (from != null && to != null && from > to) apiError(400, "invalid_date", "from_date is after to_date")
        val samples = accountSamples(acc)
        val rows = minedPerDay(acc).entries.filter { (day, _) ->
            val start = day.atStartOfDay().toEpochSecond(ZoneOffset.UTC)
            (from == null || start >= from) && (to == null || start <= to)
        }.sortedByDescending { it.key }
        val dayFormat = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        return jsonReply(buildJsonObject {
            put("context", context(page, perPage, rows.size))
            putJsonArray("data") {
                rows.drop((page - 1) * perPage).take(perPage).forEach { (day, profit) ->
                    val start = day.atStartOfDay().toEpochSecond(ZoneOffset.UTC)
                    val ofDay = samples.filter { it.time >= start && it.time < start + 86_400 }
                    val hashrate = ofDay.map { it.hashrate }.average().takeIf { !it.isNaN() } ?: 0.0
                    val reject = ofDay.map { it.reject }.average().takeIf { !it.isNaN() } ?: 0.0
                    val (power, scale) = powerOf(hashrate)
                    addJsonObject {
                        put("date", day.format(dayFormat))
                        put("hr_24h", plain(hashrate / scale, 2).toString())
                        put("hr_24h_power", power)
                        put("rr_24h", plain(reject, 2).toString())
                        put("profit", plain(profit).toString())
                        put("solo_profit", "0")
                        put("unit_output", plain(if (hashrate > 0) profit / (hashrate / 1e12) else 0.0).toString())
                    }
                }
            }
        })
    }

    /** The account's mined amount per day as CSV (the dashboard table's export). */
    private fun dailyProfitCsv(c: Call, id: String): Reply {
        val acc = ownedAccount(c, id)
        val csv = buildString {
            append("date,profit\n")
            minedPerDay(acc).entries.sortedByDescending { it.key }.forEach { (day, profit) -> append("$day,${plain(profit)}\n") }
        }
        return Reply(200, csv, "text/csv", mapOf("Content-Disposition" to "attachment; filename=\"earnings_${acc.id}.csv\""))
    }

    // ---- worker list ----

    private fun accountNamed(c: Call, name: String?): Account {
        if (name.isNullOrBlank()) apiError(400, "missing_account_name", "account_name is required")
        return state.accountsOf(c.user.id).firstOrNull { it.name == name.trim() }
            ?: apiError(404, "account_not_found", "No account named $name")
    }

    /** A page of the account's workers (status "online"/"offline" or all), by name. */
    private fun workers(c: Call): Reply {
        val acc = accountNamed(c, c.query["account_name"])
        val status = c.query["status"]?.trim()?.lowercase()?.ifEmpty { null }
        if (status != null && status !in setOf("online", "offline")) apiError(400, "invalid_status", "status must be online or offline")
        val (page, perPage) = paging(c)
        val rows = acc.workers.filter { status == null || it.status == status }.sortedBy { it.name }
        return jsonReply(buildJsonObject {
            put("context", context(page, perPage, rows.size))
            putJsonArray("data") {
                rows.drop((page - 1) * perPage).take(perPage).forEach { w ->
                    val latest = w.samples.maxOfOrNull { it.time } ?: 0
                    addJsonObject {
                        put("wname", w.name)
                        for ((key, span) in listOf("h10m" to 600L, "h1h" to 3600L, "h1d" to 86_400L)) {
                            val avg = w.samples.filter { it.time > latest - span }.map { it.hashrate }.average().takeIf { !it.isNaN() } ?: 0.0
                            val (power, scale) = powerOf(avg)
                            put(key, plain(avg / scale, 2))
                            put("${key}_power", power)
                        }
                        put("reject_rate", plain(w.samples.map { it.reject }.average().takeIf { !it.isNaN() } ?: 0.0, 2))
                        put("reject_rate_unit", "%")
                        put("last_submit", latest.toDouble())
                        put("status", w.status)
                    }
                }
            }
        })
    }

    /** The account's workers as CSV (the Workers screen's export). */
    private fun workersCsv(c: Call): Reply {
        val acc = accountNamed(c, c.query["account_name"])
        val csv = buildString {
            append("worker,status\n")
            acc.workers.sortedBy { it.name }.forEach { append("${it.name},${it.status}\n") }
        }
        return Reply(200, csv, "text/csv", mapOf("Content-Disposition" to "attachment; filename=\"workers_${acc.name}.csv\""))
    }

    /** Removes workers from the account's list; only offline workers can be removed. */
    private fun removeWorkers(c: Call): Reply {
        val body = c.jsonBody()
        val acc = accountNamed(c, body.stringField("account_name"))
        val names = (body["workers"] as? JsonArray)?.map { e ->
            (e as? JsonPrimitive)?.takeIf { it.isString }?.content ?: apiError(400, "invalid_workers", "workers must hold strings")
        }?.takeIf { it.isNotEmpty() } ?: apiError(400, "invalid_workers", "workers must be a non-empty list")
        val targets = names.map { n -> acc.workers.firstOrNull { it.name == n } ?: apiError(404, "worker_not_found", "No worker named $n") }
        targets.firstOrNull { it.status == "online" }?.let { apiError(400, "worker_online", "Worker ${it.name} is online") }
        acc.workers.removeAll(targets.toSet())
        return jsonReply(buildJsonObject { putJsonArray("removed") { names.forEach { add(it) } } })
    }

    // ---- deposits and withdrawals ----

    private fun transfers(c: Call, id: String, kind: String): Reply {
        val acc = ownedAccount(c, id)
        val coin = coinFilter(c, acc)
        val (page, perPage) = paging(c)
        val rows = acc.transfers.filter { it.kind == kind && (coin == null || it.coin == coin) }.sortedByDescending { it.time }
        return jsonReply(buildJsonObject {
            put("context", context(page, perPage, rows.size))
            putJsonArray("data") {
                rows.drop((page - 1) * perPage).take(perPage).forEach { t ->
                    addJsonObject {
                        put("date", t.time); put("coin", t.coin); put("type", t.type); put("status", t.status)
                        put("profit", t.amount); put("commission", t.commission); put("address", t.address); put("txid", t.txid)
                    }
                }
            }
        })
    }

    // ---- e-mail notification switches ----

    private fun notifications(acc: Account) =
        jsonReply(buildJsonObject { NOTIFICATION_KEYS.forEach { put(it, acc.notifications[it] ?: false) } })

    private fun updateNotifications(c: Call, id: String): Reply {
        val acc = ownedAccount(c, id)
        val body = c.jsonBody()
        val changes = mutableMapOf<String, Boolean>()
        for ((k, v) in body) {
            val target = NOTIFICATION_ALIASES[k] ?: apiError(400, "unknown_field", "Unknown notification switch \"$k\"")
            if (v is JsonNull) continue
            changes[target] = (v as? JsonPrimitive)?.takeIf { !it.isString }?.booleanOrNull
                ?: apiError(400, "invalid_value", "\"$k\" must be true, false or null")
        }
        acc.notifications.putAll(changes)
        return notifications(acc)
    }

    // ---- mining alerts: thresholds and contacts ----

    /** A list of one entry, the account's thresholds (the app reads the first). */
    private fun alertThresholds(acc: Account): Reply {
        val a = acc.alerts
        return jsonReply(buildJsonArray {
            addJsonObject {
                put("acc_id", acc.id); put("coin_type", a.coin)
                putJsonObject("thresholds") { put("value", plain(a.threshold, 2)); put("unit", a.unit); put("is_active", a.thresholdOn) }
                putJsonObject("fluctuation") { put("value", a.fluctuation); put("is_active", a.fluctuationOn) }
                putJsonObject("active_workers") { put("value", a.activeWorkers); put("is_active", a.activeWorkersOn) }
            }
        })
    }

    private fun updateAlertThresholds(c: Call, id: String): Reply {
        val acc = ownedAccount(c, id)
        val body = c.jsonBody()
        fun count(key: String, range: IntRange) =
            body.intField(key)?.takeIf { it in range } ?: apiError(400, "invalid_$key", "\"$key\" must be an integer in $range")
        fun flag(key: String) =
            body.boolOrNull(key) ?: apiError(400, "invalid_$key", "\"$key\" must be true or false")
        val coin = body.stringField("coin")?.trim()?.uppercase() ?: apiError(400, "missing_coin", "\"coin\" is required")
        if (coin !in acc.coins) apiError(400, "invalid_coin", "Unknown coin $coin for this account")
        val unit = count("unit", 0..5)
        val threshold = count("threshold", 0..1_000_000)
        val fluctuation = count("fluctuation", 0..100)
        val workers = count("active_workers", 0..100_000)
        val workersOn = flag("is_active_wks")
        val thresholdOn = flag("is_active_threshold")
        val fluctuationOn = flag("is_active_fluctuation")
        acc.alerts.apply {
            this.coin = coin; this.unit = unit
            this.threshold = threshold.toDouble(); this.thresholdOn = thresholdOn
            this.fluctuation = fluctuation; this.fluctuationOn = fluctuationOn
            this.activeWorkers = workers; this.activeWorkersOn = workersOn
        }
        return alertThresholds(acc)
    }

    private fun alertContacts(acc: Account) = jsonReply(buildJsonObject {
        put("email", acc.alerts.email); put("phone", acc.alerts.phone); put("telegram", acc.alerts.telegram); put("fq", acc.alerts.fq)
    })

    /** Each of email, phone, telegram and fq that is given (not null) replaces the stored one; "" clears a contact. */
    private fun updateAlertContacts(c: Call, id: String): Reply {
        val acc = ownedAccount(c, id)
        val body = c.jsonBody()
        fun text(key: String): String? {
            val v = body[key] ?: return null
            if (v is JsonNull) return null
            return (v as? JsonPrimitive)?.takeIf { it.isString }?.content?.trim()
                ?: apiError(400, "invalid_$key", "\"$key\" must be a string or null")
        }
        val email = text("email")
        if (!email.isNullOrEmpty() && !EMAIL.matches(email)) apiError(400, "invalid_email", "Invalid email address")
        val phone = text("phone")
        val telegram = text("telegram")
        if (!telegram.isNullOrEmpty() && !CHAT_ID.matches(telegram)) apiError(400, "invalid_chat_id", "Chat ID is not valid")
        val fq = body["fq"]?.takeIf { it !is JsonNull }?.let { body.intField("fq")?.takeIf { it in 0..10_080 } ?: apiError(400, "invalid_fq", "\"fq\" must be minutes in 0..10080") }
        acc.alerts.apply {
            if (email != null) this.email = email.ifEmpty { null }
            if (phone != null) this.phone = phone.ifEmpty { null }
            if (telegram != null) this.telegram = telegram.ifEmpty { null }
            if (fq != null) this.fq = fq
        }
        return alertContacts(acc)
    }

    // ---- sub-accounts ----

    private fun subAccountJson(a: Account) = buildJsonObject {
        put("id", a.id); put("account_name", a.name); put("note", a.note); put("is_hidden", a.hidden)
    }

    private fun noteOf(body: JsonObject): String {
        val note = body.stringField("note") ?: apiError(400, "missing_note", "\"note\" must be a string")
        if (note.length > 255) apiError(400, "invalid_note", "The note is longer than 255 characters")
        return note
    }

    private fun createSubAccount(c: Call): Reply {
        val body = c.jsonBody()
        val name = body.stringField("account_name")?.trim() ?: apiError(400, "missing_account_name", "\"account_name\" is required")
        val note = noteOf(body)
        if (!ACCOUNT_NAME.matches(name)) apiError(400, "invalid_account_name", "3-32 letters, digits or underscores")
        if (state.accounts.values.any { it.name.equals(name, ignoreCase = true) })
            apiError(400, "account_name_already_registered", "The account name $name is taken")
        val main = state.mainAccountOf(c.user.id)
        val acc = Account(
            id = (state.accounts.keys.maxOrNull() ?: 0) + 1, ownerId = c.user.id, main = false, name = name,
            note = note, hidden = false,
            coins = main.coins.mapValues { (_, m) ->
                CoinState(0.0, 0.0, 0.0, null, "", m.minPay, false, m.btcAutoPay?.let { false }, m.btcMinPayout, false, null)
            }.toMutableMap(),
            workers = mutableListOf(), bills = mutableListOf(), transfers = mutableListOf(),
            notifications = main.notifications.toMutableMap(),
            alerts = Alerts("BTC", 3, null, false, null, false, null, false, null, null, null, 0),
        )
        state.accounts[acc.id] = acc
        return jsonReply(subAccountJson(acc))
    }

    private fun updateSubAccount(c: Call): Reply {
        val body = c.jsonBody()
        val acc = ownedAccount(c, body)
        acc.note = noteOf(body)
        return jsonReply(subAccountJson(acc))
    }

    private fun accountState(acc: Account): Reply {
        val btc = acc.coins["BTC"]?.balance ?: 0.0
        return jsonReply(buildJsonObject {
            putJsonObject("state") {
                put("positive_balance", acc.coins.values.any { it.balance > 0 })
                put("wks", acc.workers.isNotEmpty())
                put("autopay", acc.coins.values.any { it.autoPay == true })
                put("wlinks", state.watchers.any { it.accountId == acc.id })
            }
            putJsonObject("values") { put("wks_number", acc.workers.size); put("balance", plain(btc)) }
        })
    }

    private fun hideAccount(c: Call): Reply {
        val body = c.jsonBody()
        val acc = ownedAccount(c, body)
        val v = body["is_hidden"] as? JsonPrimitive
        val hidden = when {
            v == null -> apiError(400, "missing_is_hidden", "\"is_hidden\" is required")
            v.isString && v.content == "on" -> true
            v.isString && v.content == "off" -> false
            !v.isString && v.booleanOrNull != null -> v.booleanOrNull!!
            else -> apiError(400, "invalid_is_hidden", "\"is_hidden\" must be \"on\" or \"off\"")
        }
        if (acc.main && hidden) apiError(400, "main_account_cannot_be_hidden", "The main account cannot be hidden")
        acc.hidden = hidden
        return jsonReply(buildJsonObject { put("id", acc.id.toString()); put("is_hidden", acc.hidden) })
    }

    // ---- watcher links ----

    private fun watcherJson(w: Watcher) = buildJsonObject {
        put("id", w.id); put("account_id", w.accountId); put("account_name", state.accounts[w.accountId]?.name)
        put("wl_name", w.name); put("wl_type", w.type); put("access_key", w.accessKey)
        putJsonArray("access_levels") { w.accessLevels.forEach { add(it) } }
    }

    private fun listWatchers(c: Call) =
        jsonReply(JsonArray(state.watchers.filter { it.ownerId == c.user.id }.sortedBy { it.id }.map(::watcherJson)))

    private fun createWatcher(c: Call): Reply {
        val body = c.jsonBody()
        fun text(key: String, max: Int) = body.stringField(key)?.trim()?.takeIf { it.isNotEmpty() && it.length <= max } ?: apiError(400, "invalid_$key", "\"$key\" must be a non-empty string")
        val type = text("wl_type", 32)
        val acc = ownedAccount(c, body)
        val name = text("wl_name", 64)
        val levels = (body["access_levels"] as? JsonArray)?.map { e ->
            (e as? JsonPrimitive)?.takeIf { it.isString && it.content.isNotBlank() }?.content
                ?: apiError(400, "invalid_access_levels", "access_levels must hold strings")
        }?.distinct()?.takeIf { it.isNotEmpty() } ?: apiError(400, "invalid_access_levels", "access_levels must be a non-empty list")
        val secret = c.user.totpSecret
        if (secret != null) {
            val otp = body.stringField("otp_2fa")?.trim()
            if (otp.isNullOrEmpty()) apiError(400, "missing_otp_2fa", "A one-time code is required")
            if (!Totp.verify(secret, otp, clock())) apiError(400, "invalid_otp", "The one-time code is wrong")
        }
        if (state.watchers.any { it.ownerId == c.user.id && it.accountId == acc.id && it.name.equals(name, true) })
            apiError(400, "watcher_name_already_registered", "A watcher link named $name exists for this account")
        val w = Watcher((state.watchers.maxOfOrNull { it.id } ?: 0) + 1, c.user.id, acc.id, name, type, newToken(16), levels)
        state.watchers += w
        return jsonReply(watcherJson(w))
    }

    private fun deleteWatcher(c: Call): Reply {
        val body = c.jsonBody()
        val id = body.intField("watcher_link_id") ?: apiError(400, "missing_watcher_link_id", "\"watcher_link_id\" must be an integer")
        val w = state.watchers.firstOrNull { it.id == id } ?: apiError(404, "watcher_not_found", "No watcher link $id")
        if (w.ownerId != c.user.id) apiError(403, "forbidden", "Watcher link $id belongs to another user")
        state.watchers.remove(w)
        return jsonReply(buildJsonObject { put("deleted", id) })
    }

    // ---- profile and sign-in history ----

    private fun profile(c: Call): Reply {
        val u = c.user
        val main = state.mainAccountOf(u.id)
        return jsonReply(buildJsonObject {
            put("id", u.id.toString()); put("username", main.name); put("email", u.email)
            put("is_2fa", u.totpSecret != null); put("mobile", u.phone); put("main_account_id", main.id)
            put("has_pay_password", u.paymentPassword != null); put("pay_password_active", u.paymentPassword != null)
            put("ref_status", ""); put("is_beneficiar", false); put("is_web_chat_enabled", false)
        })
    }

    /** Sign-ins, newest first: browser is the User-Agent's first product, device its comment. */
    private fun loginStats(c: Call): Reply {
        val (page, perPage) = paging(c)
        val rows = c.user.signIns.sortedByDescending { epoch(it["time"]!!) }
        return jsonReply(buildJsonObject {
            put("context", context(page, perPage, rows.size))
            putJsonArray("data") {
                rows.drop((page - 1) * perPage).take(perPage).forEach { s ->
                    val agent = s.strOrNull("user_agent") ?: ""
                    addJsonObject {
                        put("date", epoch(s["time"]!!).toDouble()); put("action", "login"); put("ip", s.str("ip"))
                        put("browser", agent.substringBefore(' ')); put("device", agent.substringAfter('(', "").substringBefore(')'))
                        put("status", "success")
                    }
                }
            }
        })
    }

    // ---- security settings: e-mail, phone, two-factor sign-in, passwords ----

    private fun required(body: JsonObject, key: String): String =
        body.stringField(key) ?: apiError(400, "missing_$key", "\"$key\" is required")

    private fun checkLoginPassword(u: User, password: String) {
        if (u.password != password) apiError(400, "invalid_credentials", "The password is wrong")
    }

    /** With 2FA on, [code] must be the current one-time code or an unused recovery code (which is then used up). */
    private fun checkSecondFactor(u: User, code: String?) {
        val secret = u.totpSecret ?: return
        val c = code?.trim().orEmpty()
        if (c.isEmpty()) apiError(400, "missing_otp_2fa", "The two-factor code is required")
        if (!Totp.verify(secret, c, clock()) && !u.recoveryCodes.remove(c))
            apiError(400, "invalid_otp", "The two-factor code is wrong")
    }

    /** A well-formed address that no user (the caller included) has yet. */
    private fun checkNewEmail(email: String) {
        if (!EMAIL.matches(email)) apiError(400, "validation_email_error", "Invalid email address")
        if (state.userByEmail(email) != null) apiError(400, "email_already_registered", "This e-mail address is already registered")
    }

    /** Body {email}: checks the new address and "mails" a 6-digit code to it (kept in the user's pendingEmailCode). */
    private fun sendEmailCode(c: Call): Reply {
        val u = c.user
        val email = required(c.jsonBody(), "email").trim()
        checkNewEmail(email)
        u.pendingEmail = email
        u.pendingEmailCode = (0 until 6).map { secureRandom.nextInt(10) }.joinToString("")
        println("stub server: e-mail code for ${u.email} -> $email: ${u.pendingEmailCode}")
        return jsonReply(buildJsonObject { put("message", "code sent") })
    }

    /** Body {email, code, password, otp_2fa}: the code sent to [email], the sign-in password and, with 2FA on, a code. */
    private fun confirmEmail(c: Call): Reply {
        val u = c.user
        val body = c.jsonBody()
        val email = required(body, "email").trim()
        val code = required(body, "code").trim()
        val password = required(body, "password")
        if (u.pendingEmail == null || !u.pendingEmail.equals(email, ignoreCase = true) || u.pendingEmailCode != code)
            apiError(400, "invalid_code", "The e-mail code is wrong or was sent to another address")
        checkLoginPassword(u, password)
        checkNewEmail(email)
        checkSecondFactor(u, body.stringField("otp_2fa"))
        u.email = email
        u.pendingEmail = null
        u.pendingEmailCode = null
        return jsonReply(buildJsonObject { put("message", "email updated") })
    }

    /** Body {mobile_number}: an optional "+", then 6 to 15 digits (spaces, dashes and brackets allowed between). */
    private fun savePhone(c: Call): Reply {
        val number = required(c.jsonBody(), "mobile_number").trim()
        val digits = number.removePrefix("+").filter { it != ' ' && it != '-' && it != '(' && it != ')' }
        if (!PHONE.matches(number) || digits.length !in 6..15 || !digits.all { it in '0'..'9' })
            apiError(400, "invalid_mobile_number", "Invalid mobile number format")
        c.user.phone = number
        return jsonReply(buildJsonObject { put("message", "phone updated") })
    }

    /** A new secret for the authenticator app, as an otpauth URI; it takes effect once POST 2fa gets a code of it. */
    private fun totpUri(c: Call): Reply {
        val u = c.user
        if (u.totpSecret != null) apiError(400, "2fa_already_enabled", "Two-factor authentication is already enabled")
        val secret = u.pendingTotpSecret ?: base32(ByteArray(20).also { secureRandom.nextBytes(it) }).also { u.pendingTotpSecret = it }
        val label = java.net.URLEncoder.encode("Pool:${u.email}", Charsets.UTF_8).replace("+", "%20")
        return jsonReply(buildJsonObject { put("totpUri", "otpauth://totp/$label?secret=$secret&issuer=Pool&digits=6&period=30") })
    }

    /** Body {totp}: a code of the offered secret turns 2FA on; the answer holds ten one-time recovery codes. */
    private fun enable2fa(c: Call): Reply {
        val u = c.user
        if (u.totpSecret != null) apiError(400, "2fa_already_enabled", "Two-factor authentication is already enabled")
        val secret = u.pendingTotpSecret ?: apiError(400, "2fa_not_requested", "Ask for a secret (GET api/v1/user/2fa/totp) first")
        val code = required(c.jsonBody(), "totp").trim()
        if (!Totp.verify(secret, code, clock())) apiError(400, "invalid_otp", "The two-factor code is wrong")
        u.totpSecret = secret
        u.pendingTotpSecret = null
        u.recoveryCodes.clear()
        repeat(10) { u.recoveryCodes += base32(ByteArray(5).also { secureRandom.nextBytes(it) }).lowercase() }
        return jsonReply(buildJsonObject { putJsonArray("recovery_tokens") { u.recoveryCodes.forEach { add(it) } } })
    }

    /** Body {totp}: the current code or a recovery code turns 2FA off. */
    private fun disable2fa(c: Call): Reply {
        val u = c.user
        if (u.totpSecret == null) apiError(400, "2fa_not_enabled", "Two-factor authentication is not enabled")
        checkSecondFactor(u, required(c.jsonBody(), "totp"))
        u.totpSecret = null
        u.recoveryCodes.clear()
        return jsonReply(buildJsonObject { put("message", "2fa disabled") })
    }

    /** Body {password, new_password, otp_2fa}: new password of 8 to 32 characters, not the old one. */
    private fun changePassword(c: Call): Reply {
        val u = c.user
        val body = c.jsonBody()
        val password = required(body, "password")
        val newPassword = required(body, "new_password")
        checkLoginPassword(u, password)
        if (newPassword == u.password) apiError(400, "incorrect_new_password", "The new password is the old one")
        if (newPassword.length !in 8..32) apiError(400, "invalid_new_password", "The password must have 8 to 32 characters")
        checkSecondFactor(u, body.stringField("otp_2fa"))
        u.password = newPassword
        return jsonReply(buildJsonObject { put("message", "password changed") })
    }

    /** Body {login_password, new_payment_password, otp_2fa}: a payment password of 6 digits, not the current one. */
    private fun changePaymentPassword(c: Call): Reply {
        val u = c.user
        val body = c.jsonBody()
        val password = required(body, "login_password")
        val newPassword = required(body, "new_payment_password")
        checkLoginPassword(u, password)
        if (newPassword == u.paymentPassword) apiError(400, "incorrect_new_password", "The new payment password is the current one")
        if (newPassword.length != 6 || !newPassword.all { it in '0'..'9' })
            apiError(400, "invalid_new_password", "The payment password must be 6 digits")
        checkSecondFactor(u, body.stringField("otp_2fa"))
        u.paymentPassword = newPassword
        return jsonReply(buildJsonObject { put("message", "payment password changed") })
    }
}

private val PHONE = Regex("^\\+?[0-9][0-9 ()-]*[0-9]$")
private val secureRandom = java.security.SecureRandom()

/** RFC 4648 base32 without padding (the alphabet Totp.base32Decode reads). */
private fun base32(bytes: ByteArray): String {
    val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
    val out = StringBuilder()
    var buffer = 0
    var bits = 0
    for (b in bytes) {
        buffer = (buffer shl 8) or (b.toInt() and 0xff)
        bits += 8
        while (bits >= 5) {
            bits -= 5
            out.append(alphabet[(buffer shr bits) and 31])
        }
    }
    if (bits > 0) out.append(alphabet[(buffer shl (5 - bits)) and 31])
    return out.toString()
}
