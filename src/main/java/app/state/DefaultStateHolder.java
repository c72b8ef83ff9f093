/*
 * A StateHolder whose state is built once by V.b_2.u from a StateValue wrapping the constructor's
 * int.
 */
package app.state;

import androidx.compose.runtime.MutableState;

public final class DefaultStateHolder implements StateHolder {
    public final MutableState state;

    public DefaultStateHolder(int i) {
        this.state = V.b_2.u(new StateValue(i));
    }
}
