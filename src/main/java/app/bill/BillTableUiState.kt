package app.bill

import app.mining2.DateRange
import app.mining2.ImageQuality

// 账单表格UI状态，用于存储和管理账单表格的各种状态
data class BillTableUiState(
    val isLoading: Boolean, // 是否正在加载数据
    val coinTypeSortOption: CoinType, // 货币类型排序选项
    val billType: ResultItem, // 账单类型
    val items: List<BillItemUiState>, // 账单项列表
    val currentPage: Int, // 当前页码
    val totalPages: Int, // 总页数
    val rowsPerPage: ImageQuality, // 每页行数
    val dateRange: DateRange // 日期范围
)
