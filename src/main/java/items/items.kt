package items

/** DropdownLambda kind 5's dialog text ([kind] 2): the message's text. */
class ItemLambda(private val model: messages.MessageModel, @Suppress("unused") private val kind: Int) :
    Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
        else N.Q2_2.b(model.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
