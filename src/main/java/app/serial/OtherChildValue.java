/*
 * Second subclass that passes its format and invoker unchanged to DiscriminatorHolder.
 */
package app.serial;

import interpolation.Interpolator;

public final class OtherChildValue extends DiscriminatorHolder {

    public OtherChildValue(ValueFormat format, Interpolator invoker) {
        super(format, invoker);
    }


}
