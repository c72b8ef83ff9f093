/*
 * Failure result that always carries Data.EMPTY, so any two instances compare equal and share one
 * hash code.
 */
package app.future;

import androidx.work.Data;

/**
 * A worker result that reports a failed run.
 */
public final class WorkerFailure extends WorkerResults {
    /**
     * The output [Data] of the failed run
     */
    public final Data outputData;

    public WorkerFailure() {
        super();
        final Data empty = Data.EMPTY;

        outputData = empty;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            // Needs an exact class match, so a SuccessResult with equal data is still not equal.
            if (WorkerFailure.class == o.getClass()) {
                final WorkerFailure that = (WorkerFailure) o;
                return outputData.equals(that.outputData);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        final int classHash = WorkerFailure.class.getName().hashCode();
        final int dataHash = outputData.hashCode();
        // Same formula as SuccessResult, but the different class name means the two result types
        // with equal data usually hash differently.
        return classHash * 31 + dataHash;
    }

    @Override
    public String toString() {
        final Data data = outputData;
        return "Failure {mOutputData=" + data + '}';
    }
}
