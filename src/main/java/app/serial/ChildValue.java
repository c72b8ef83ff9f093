/*
 * Subclass that passes its format and invoker unchanged to DiscriminatorHolder.
 */
package app.serial;

import interpolation.Interpolator;

public final class ChildValue extends DiscriminatorHolder {

    public ChildValue(ValueFormat format, Interpolator invoker) {
        super(format, invoker);
    }


}
