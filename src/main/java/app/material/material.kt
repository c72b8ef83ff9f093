package app.material

// material3 HorizontalDivider under an invented name.
object Dividers {
    @JvmField val divider = S.p0_2::d
}
