package app.mining.ui

data class MiningUiState(
    val notificationProgress: Float = 0.0f,
    val coinType: String? = null,
    val unit: Int = 3,
    val threshold: PageInfo = PageInfo(),
    val fluctuation: PageInfo = PageInfo(),
    val activeWorkers: PageInfo = PageInfo(),
    val email: String? = null,
    val phone: String? = null,
    val telegram: String? = null,
    val fq: Int? = null,
    val dialogVisibility: WorkerSort = NoDialog,
    val accountName: String = ""
)
