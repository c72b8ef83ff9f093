/*
 * Abstract type with no members of its own; everything it has comes from ScreenComposablesKt.
 */
package app.collect;

import app.ui.screens.ScreenComposablesKt;

public abstract class SequenceBase extends ScreenComposablesKt {}
