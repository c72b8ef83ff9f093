package app.future;

import androidx.work.Data;

/**
 * The result of a worker run.
 */
public abstract class WorkerResults {
    /**
     * Creates a successful result with empty output data.
     *
     * @return A result indicating that execution was successful
     */
    public static SuccessResult success() {
        // Returns a new instance on each call, but all of them are equal to one another.
        return new SuccessResult(Data.EMPTY);
    }
}
