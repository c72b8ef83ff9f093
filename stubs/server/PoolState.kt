// Stand-in of the pool's REST API for runs and tests: in-memory state, loaded from seed.json.
package stubs.server

import kotlinx.serialization.json.*
import java.time.Instant

class User(
    val id: Int, var email: String, var password: String,
    var totpSecret: String?,                       // base32; null = no 2FA
    val recoveryCodes: MutableList<String>, val profile: JsonObject, var phone: String?,
    var paymentPassword: String?, val signIns: MutableList<JsonObject>,
) {
    /** The secret offered by GET api/v1/user/2fa/totp until a code from it turns 2FA on. */
    var pendingTotpSecret: String? = null
    /** The new e-mail asked for by POST api/v1/user/email and the code "mailed" to it. */
    var pendingEmail: String? = null
    var pendingEmailCode: String? = null
}

/** One coin of one account: balance, payment settings and self-transfer (internal transfer) settings. */
class CoinState(
    var balance: Double, var totalEarnings: Double, var onHold: Double, var payoutDue: Double?,
    var wallet: String, var minPay: Double?, var autoPay: Boolean?, var btcAutoPay: Boolean?, var btcMinPayout: Double?,
    var selfTransferActive: Boolean, var selfTransferTo: Int?,
)

/** One hashrate sample: unix seconds, hashes per second, reject rate in percent. */
class Sample(val time: Long, val hashrate: Double, val reject: Double)

class Worker(val name: String, val status: String, val samples: List<Sample>)

class Bill(val time: Long, val coin: String, val type: String, val profit: Double, val balance: Double)

class Transfer(
    val kind: String, val time: Long, val coin: String, val type: String, val status: String,
    val amount: String, val commission: String, val address: String?, val txid: String?,
)

class Account(
    val id: Int, val ownerId: Int, val main: Boolean, val name: String, var note: String, var hidden: Boolean,
    val coins: MutableMap<String, CoinState>, val workers: MutableList<Worker>, val bills: MutableList<Bill>,
    val transfers: MutableList<Transfer>, val notifications: MutableMap<String, Boolean>,
    val alerts: Alerts,                            // mining alert thresholds and contacts
)

/**
 * The mining alerts of one account: when they fire (hashrate below [threshold] in unit [unit], 0 KH/s .. 5 EH/s;
 * hashrate swing of [fluctuation] percent; fewer than [activeWorkers] workers, each switched on or off) and where
 * they go (e-mail, phone, Telegram chat ID, at most every [fq] minutes).
 */
class Alerts(
    var coin: String, var unit: Int,
    var threshold: Double?, var thresholdOn: Boolean,
    var fluctuation: Int?, var fluctuationOn: Boolean,
    var activeWorkers: Int?, var activeWorkersOn: Boolean,
    var email: String?, var phone: String?, var telegram: String?, var fq: Int,
)

class Watcher(
    val id: Int, val ownerId: Int, val accountId: Int, val name: String, val type: String,
    val accessKey: String, val accessLevels: List<String>,
)

/** The four e-mail switches, in the order the app's response model lists them. */
val NOTIFICATION_KEYS = listOf("announcement", "auto_payout", "profit_daily", "profit_monthly")

class PoolState(seedText: String) {
    val users = mutableListOf<User>()
    val accounts = linkedMapOf<Int, Account>()
    val watchers = mutableListOf<Watcher>()
    val prices = linkedMapOf<String, Double>()   // USD price per coin; "BTC" is the BTC price
    val network: JsonObject                      // the BTC network and the pool's terms, for the info bar

    init {
        val root = Json.parseToJsonElement(seedText).jsonObject
        network = root.obj("network")
        root.obj("prices").forEach { (coin, v) -> prices[coin.uppercase()] = v.num() }
        for (u in root.arr("users")) {
            val uo = u.jsonObject
            val twoFa = uo["two_factor"]?.takeIf { it !is JsonNull }?.jsonObject
            val user = User(
                id = uo.int("id"), email = uo.str("email"), password = uo.str("password"),
                totpSecret = twoFa?.str("totp_secret"),
                recoveryCodes = twoFa?.arr("recovery_codes")?.map { it.text() }?.toMutableList() ?: mutableListOf(),
                profile = uo.obj("profile"), phone = uo.strOrNull("phone"),
                paymentPassword = uo.strOrNull("payment_password"),
                signIns = uo.arr("sign_in_history").map { it.jsonObject }.toMutableList(),
            )
            users += user
            for (a in uo.arr("accounts")) {
                val acc = parseAccount(a.jsonObject, user.id)
                require(acc.id !in accounts) { "duplicate account id ${acc.id}" }
                accounts[acc.id] = acc
            }
            for (w in uo.arr("watchers")) {
                val wo = w.jsonObject
                watchers += Watcher(
                    wo.int("id"), user.id, wo.int("account_id"), wo.str("wl_name"), wo.str("wl_type"),
                    wo.str("access_key"), wo.arr("access_levels").map { it.text() },
                )
            }
        }
        require(users.map { it.email.lowercase() }.toSet().size == users.size) { "duplicate e-mail in seed" }
        users.forEach { u -> require(accounts.values.count { it.ownerId == u.id && it.main } == 1) { "user ${u.id} needs one main account" } }
    }

    private fun parseAccount(o: JsonObject, ownerId: Int): Account {
        val coins = linkedMapOf<String, CoinState>()
        o.obj("coins").forEach { (coin, c) ->
            val co = c.jsonObject
            val pay = co.obj("payment")
            val st = co.obj("self_transfer")
            coins[coin.uppercase()] = CoinState(
                balance = co.dbl("balance"), totalEarnings = co.dbl("total_earnings"), onHold = co.dbl("on_hold"),
                payoutDue = co.dblOrNull("payout_due"), wallet = pay.str("wallet"), minPay = pay.dblOrNull("min_pay"),
                autoPay = pay.boolOrNull("auto_pay"), btcAutoPay = pay.boolOrNull("btc_auto_pay"),
                btcMinPayout = pay.dblOrNull("btc_min_payout"),
                selfTransferActive = st.boolOrNull("is_active") ?: false, selfTransferTo = st.intField("to_id"),
            )
        }
        return Account(
            id = o.int("id"), ownerId = ownerId, main = o.boolOrNull("main") ?: false,
            name = o.str("account_name"), note = o.strOrNull("note") ?: "", hidden = o.boolOrNull("is_hidden") ?: false,
            coins = coins,
            workers = o.arr("workers").map { w ->
                val wo = w.jsonObject
                Worker(wo.str("name"), wo.str("status"), wo.arr("samples").map { s ->
                    val sa = s.jsonArray
                    Sample(epoch(sa[0]), sa[1].num(), sa[2].num())
                })
            }.toMutableList(),
            bills = o.arr("bills").map { b ->
                val bo = b.jsonObject
                Bill(epoch(bo["time"]!!), bo.str("coin").uppercase(), bo.str("type"), bo.dbl("profit"), bo.dbl("balance"))
            }.toMutableList(),
            transfers = o.arr("transfers").map { t ->
                val to = t.jsonObject
                Transfer(
                    to.str("kind"), epoch(to["time"]!!), to.str("coin").uppercase(), to.str("type"), to.str("status"),
                    to.str("amount"), to.str("commission"), to.strOrNull("address"), to.strOrNull("txid"),
                )
            }.toMutableList(),
            notifications = NOTIFICATION_KEYS.associateWith { o.obj("notifications").boolOrNull(it) ?: false }.toMutableMap(),
            alerts = parseAlerts(o.obj("alerts")),
        )
    }

    /** Seed "alerts" (all keys optional): coin, unit, threshold/fluctuation/active_workers {value, is_active}, email, phone, telegram, fq. */
    private fun parseAlerts(a: JsonObject) = Alerts(
        coin = a.strOrNull("coin") ?: "BTC", unit = a.intField("unit") ?: 3,
        threshold = a.obj("threshold").dblOrNull("value"), thresholdOn = a.obj("threshold").boolOrNull("is_active") ?: false,
        fluctuation = a.obj("fluctuation").intField("value"), fluctuationOn = a.obj("fluctuation").boolOrNull("is_active") ?: false,
        activeWorkers = a.obj("active_workers").intField("value"),
        activeWorkersOn = a.obj("active_workers").boolOrNull("is_active") ?: false,
        email = a.strOrNull("email"), phone = a.strOrNull("phone"), telegram = a.strOrNull("telegram"), fq = a.intField("fq") ?: 0,
    )

    fun userByEmail(email: String) = users.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
    fun accountsOf(userId: Int) = accounts.values.filter { it.ownerId == userId }
    fun mainAccountOf(userId: Int) = accounts.values.first { it.ownerId == userId && it.main }
}

// ---- small JSON helpers (seed parsing and request checking) ----

fun JsonElement.text(): String = (this as? JsonPrimitive)?.takeIf { it.isString }?.content
    ?: error("expected a string, got $this")
fun JsonElement.num(): Double = (this as? JsonPrimitive)?.takeIf { !it.isString }?.doubleOrNull
    ?: error("expected a number, got $this")
fun JsonObject.str(key: String): String = this[key]?.text() ?: error("missing \"$key\"")
fun JsonObject.strOrNull(key: String): String? = this[key]?.takeIf { it !is JsonNull }?.text()
fun JsonObject.int(key: String): Int = (this[key] as? JsonPrimitive)?.intOrNull ?: error("missing int \"$key\"")
fun JsonObject.dbl(key: String): Double = this[key]?.num() ?: error("missing number \"$key\"")
fun JsonObject.dblOrNull(key: String): Double? = this[key]?.takeIf { it !is JsonNull }?.num()
fun JsonObject.boolOrNull(key: String): Boolean? = (this[key] as? JsonPrimitive)?.takeIf { !it.isString }?.booleanOrNull
fun JsonObject.obj(key: String): JsonObject = this[key]?.takeIf { it !is JsonNull }?.jsonObject ?: JsonObject(emptyMap())
fun JsonObject.arr(key: String): JsonArray = this[key]?.takeIf { it !is JsonNull }?.jsonArray ?: JsonArray(emptyList())

/** A request field that is a JSON string (null otherwise: absent, null, number, ...). */
fun JsonObject.stringField(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
/** A request field that is a JSON integer (null otherwise). */
fun JsonObject.intField(key: String): Int? = (this[key] as? JsonPrimitive)?.takeIf { !it.isString }?.intOrNull

/** Seed times are ISO-8601 instants ("2025-05-01T08:00:00Z") or unix seconds. */
fun epoch(e: JsonElement): Long {
    val p = e as JsonPrimitive
    return if (p.isString) Instant.parse(p.content).epochSecond else p.longOrNull ?: error("bad time $e")
}
