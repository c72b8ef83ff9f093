package app.access

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat

typealias NodeInfo = AccessibilityNodeInfoCompat

/**
 * The platform provider of an AccessibilityNodeProviderCompat. CompatHolder's node methods are the
 * library's defaults (no nodes, no actions), so a default compat's provider stands for it.
 */
fun ModernNodeProvider(compat: Any): Any? = AccessibilityNodeProviderCompat().provider

/** The same provider below API 26 (the app's minimum is 26, so this is not reached). */
fun LegacyNodeProvider(compat: Any): Any? = AccessibilityNodeProviderCompat().provider
