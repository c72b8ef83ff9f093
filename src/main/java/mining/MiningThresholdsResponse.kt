/*
 * Combines an account id and coin type with three nested settings objects (Thresholds,
 * Fluctuation, ActiveWorkers), each carrying its own is_active flag; none is nullable.
 */
package mining

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lorrinex.app.models.mining.MiningThresholdsResponse")
data class MiningThresholdsResponse(
    @SerialName("acc_id")
    val accId: Int,
    @SerialName("coin_type")
    val coinType: String,
    @SerialName("thresholds")
    val thresholds: Thresholds,
    @SerialName("fluctuation")
    val fluctuation: Fluctuation,
    @SerialName("active_workers")
    val activeWorkers: ActiveWorkers,
)
