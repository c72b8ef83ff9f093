package app.models

/** The worker hashrate chart (api/v1/account/workers/stats/...). */
typealias LorrinexChart = PoolChart
