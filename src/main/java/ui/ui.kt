package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal

/** materializeModifier and Modifier.composed. */
object ComposedModifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    @JvmStatic
    fun composed(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
        modifier.composed { factory(Modifier, androidx.compose.runtime.currentComposer, 0) }
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

// ContentBlockLambda's labels, the string table's entries: kind 2 and 4 (the mining lists' section title above the
// thresholds), kind 1 (ShowChart icon), kind 5 (ExitToApp icon), kind 6 (Edit icon), kinds 7 and 9 (title rows),
// kind 8 (Delete icon) and the last kind (a note).
fun app.locale.StringResources.sectionTitle(): String = thresholds()
fun app.locale.StringResources.chartButtonLabel(): String = showChart()
fun app.locale.StringResources.exitButtonLabel(): String = logout()
fun app.locale.StringResources.actionButtonLabel(): String = edit()
fun app.locale.StringResources.primaryRowTitle(): String = workerList()
fun app.locale.StringResources.secondaryRowTitle(): String = hashrateChart()
fun app.locale.StringResources.accentButtonLabel(): String = removeWorkers()
fun app.locale.StringResources.itemDescription(): String = workerResumedMining()
