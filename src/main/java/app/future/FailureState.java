package app.future;

import app.operation.OperationState;

/**
 * An operation state that holds the error it failed with.
 */
public final class FailureState extends OperationState {
    /**
     * The exception that caused the failure
     */
    public final Throwable exception;

    /**
     * Builds a new instance of this class
     * @param exception The exception that caused the failure
     */
    public FailureState(final Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        // A null message prints as "FAILURE (null)". A null exception throws here.
        return "FAILURE (" + exception.getMessage() + ")";
    }
}
