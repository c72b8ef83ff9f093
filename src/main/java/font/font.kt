package font

// androidx.compose.ui.unit.fontscaling.FontScaleConverter under an invented name.
typealias FontConverter = androidx.compose.ui.unit.fontscaling.FontScaleConverter
