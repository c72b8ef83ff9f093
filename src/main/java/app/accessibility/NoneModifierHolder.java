package app.accessibility;

import nodes.EmptyElement;

public abstract class NoneModifierHolder
{
    /**
     * One shared empty element, so callers can reuse it instead of allocating.
     */
    public static final EmptyElement none = new EmptyElement();
}
