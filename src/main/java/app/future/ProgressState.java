package app.future;

import app.operation.OperationState;

/**
 * An operation state that is in progress (0) or successful (any other value).
 */
public final class ProgressState extends OperationState {
    public final int state;

    public ProgressState(final int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Only 0 means in progress. Any other value, including negatives, prints as SUCCESS.
        switch(state) {
            case 0: return "IN_PROGRESS";
            default: return "SUCCESS";
        }
    }
}
