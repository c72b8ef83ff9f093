/*
 * Carries a FieldAccessor over PageViewModel.INSTANCE; each new RangeSource builds a new accessor.
 */
package app.schedule;

import fields.FieldAccessor;

public final class RangeSource {

    public final FieldAccessor accessor = new FieldAccessor(PageViewModel.INSTANCE);
}
