package components

// material's Text and Icon under invented names, with the composer and masks last.

object Text {
    @JvmField val show = N.Q2_2::b
}

object IconView {
    @JvmField val show = N.O0_2::b
}

/** DropdownLambda kind 5's dialog title: its [content]'s text. */
class TitleData(@JvmField val content: androidx.compose.ui.text.AnnotatedString)

/** DropdownLambda kind 5's confirm action. */
typealias ClickAction = () -> Any?
