package orientation

/** The orientation a screen locks the activity to (ordinal 0 portrait, 1 landscape). */
enum class ScreenOrientation { PORTRAIT, LANDSCAPE }
