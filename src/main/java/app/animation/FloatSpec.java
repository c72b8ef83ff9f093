package app.animation;

import app.compat2.LayoutSpec;

public final class FloatSpec {

    public final Float spec;

    public final LayoutSpec layoutSpec;

    public FloatSpec(final Float size, final LayoutSpec layoutSpec) {
        this.spec = size;
        this.layoutSpec = layoutSpec;
    }
}
