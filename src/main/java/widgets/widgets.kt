package widgets

// material's Icon and Text under invented names, with the composer and masks last.

object AppIcon {
    @JvmField val icon = N.O0_2::b
}

object Text {
    @JvmField val text = N.Q2_2::b
}
