/*
 * Shared tween specs for menu animations, built once at class load. fastSpec uses the default
 * easing over 120, mediumSpec uses a custom curve over 120, and slowSpec uses the same curve over
 * 150.
 */
package app.accessibility;

import animation.EasingCurve;
import animation.Easings;
import animation.TweenSpec;

public abstract class MenuAnimationSpecs
{
    public static final TweenSpec fastSpec;
    public static final TweenSpec mediumSpec;
    public static final TweenSpec slowSpec;

    static
    {
        EasingCurve curve = new EasingCurve(0.4F, 0.6F, 1.0F);
        fastSpec = new TweenSpec(120, Easings.DEFAULT, 2);
        slowSpec = new TweenSpec(150, curve, 2);
        mediumSpec = new TweenSpec(120, curve, 2);
    }
}
