/*
 * Single shared EmptySemanticsModifier instance, created once at class load.
 */
package app.accessibility;

import androidx.compose.ui.semantics.EmptySemanticsModifier;

public abstract class NoneModifierHolder
{
    public static final EmptySemanticsModifier none = new EmptySemanticsModifier();
}
