/*
 * Models a load status as one of three Result2 kinds: the shared success and inProgress instances,
 * or a Failure that carries its cause.
 */
package app.support;

import android.annotation.SuppressLint;

public interface LoadResult2 {
    @SuppressLint("SyntheticAccessor")
    Result2.Success success = new Result2.Success();

    @SuppressLint("SyntheticAccessor")
    Result2.InProgress inProgress = new Result2.InProgress();

    abstract class Result2 {
        /**
         * The private constructor means only classes nested here can extend Result2.
         */
        private Result2() {
        }

        public static final class Success extends Result2 {
            @Override
            public String toString() {
                return "SUCCESS";
            }
        }

        public static final class InProgress extends Result2 {
            @Override
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Failure extends Result2 {
            public final Throwable cause;

            public Failure(Throwable cause) {
                this.cause = cause;
            }

            @Override
            public String toString() {
                // Produces text such as "FAILURE (timeout)" from the cause's message; cause must
                // be non-null when this runs.
                return StringBuilderFactory.create("FAILURE (").append(this.cause.getMessage()).append(")").toString();
            }
        }
    }
}
