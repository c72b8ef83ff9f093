package b

// androidx.activity under its obfuscated names.

typealias F_2 = androidx.activity.SystemBarStyle
