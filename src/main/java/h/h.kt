package h

// android.content under its obfuscated names (an activity result contract's context).

typealias j_2 = android.content.Context
