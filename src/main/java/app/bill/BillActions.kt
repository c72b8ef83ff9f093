package app.bill

import app.mining2.ImageQuality

// 账单表格操作数据类，用于将相关的操作封装在一起，方便传递和管理
data class BillActions(
    val onClickExport: () -> Unit,
    val onCoinSortClicked: (CoinType) -> Unit,
    val onBillSortClicked: (ResultItem) -> Unit,
    val onRowsPerPageChange: (ImageQuality) -> Unit,
    val onPageSelected: (Int) -> Unit,
    val onFromClick: (Long) -> Unit,
    val onToClick: (Long) -> Unit,
    val onClearClick: () -> Unit
)
