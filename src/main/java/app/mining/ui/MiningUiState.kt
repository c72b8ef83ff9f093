/*
 * Immutable ui state for the mining screens, plus a masked copy helper. The defaults give a
 * starting state with progress 0, unit 3, fresh PageInfo values and NoDialog. The companion copy
 * then chooses, field by field, between an existing state and the supplied arguments.
 */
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
) {
    /**
     * threshold, fluctuation, activeWorkers, dialogVisibility and accountName are forced with !!.
     * A null argument for any of them is therefore allowed only when its mask bit is set; with the
     * bit clear it throws NullPointerException. Example: mask 9 (bits 0 and 3) keeps the state's
     * notificationProgress and threshold, so threshold may be passed as null, while every other
     * field takes its argument.
     */
    companion object {
        /** copy as the tree's Java steps call it: a field whose bit is set in [mask] (bit 0 notificationProgress … bit 11 accountName) keeps [state]'s value. */
        @JvmStatic
        fun copy(
            state: MiningUiState, notificationProgress: Float, coinType: String?, unit: Int, threshold: PageInfo?, fluctuation: PageInfo?,
            activeWorkers: PageInfo?, email: String?, phone: String?, telegram: String?, fq: Int?, dialogVisibility: WorkerSort?,
            accountName: String?, mask: Int,
        ) = state.copy(
            notificationProgress = if (mask and 1 != 0) state.notificationProgress else notificationProgress,
            coinType = if (mask and 2 != 0) state.coinType else coinType,
            unit = if (mask and 4 != 0) state.unit else unit,
            threshold = if (mask and 8 != 0) state.threshold else threshold!!,
            fluctuation = if (mask and 16 != 0) state.fluctuation else fluctuation!!,
            activeWorkers = if (mask and 32 != 0) state.activeWorkers else activeWorkers!!,
            email = if (mask and 64 != 0) state.email else email,
            phone = if (mask and 128 != 0) state.phone else phone,
            telegram = if (mask and 256 != 0) state.telegram else telegram,
            fq = if (mask and 512 != 0) state.fq else fq,
            dialogVisibility = if (mask and 1024 != 0) state.dialogVisibility else dialogVisibility!!,
            accountName = if (mask and 2048 != 0) state.accountName else accountName!!,
        )
    }
}
