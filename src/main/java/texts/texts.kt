package texts

// Compose material Text under an invented name.
object LabelText {
    @JvmField val show = N.Q2_2::b
}
