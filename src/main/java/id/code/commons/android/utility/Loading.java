/*
 * Runs a Callable on a background executor and delivers its result or exception on the main thread
 * through callbacks set with the chained setters. start builds an AsyncTask whose background step
 * wraps the outcome in a Result. Its onPostExecute stores the error and then calls onCompleted,
 * which skips every callback if the task was cancelled or the view is gone.
 */
package id.code.commons.android.utility;

import android.os.AsyncTask;

import id.code.commons.android.volley.VolleyJsonRequest;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class Loading {

    private final VolleyJsonRequest.DestroyableView destroyableView;
    private final Callable run;
    private AsyncTask<Void, Void, Result> asyncTask;
    private LambdaHelper.ThrowingConsumer<Object> onSuccess;
    private LambdaHelper.Consumer<Throwable> onError;
    private Runnable onCompleted;

    /**
     * Written only in onPostExecute, so isError and getError reflect the finished run and read
     * null before that.
     */
    private Throwable error;

    public Loading(VolleyJsonRequest.DestroyableView destroyableView, Callable<Object> run) {
        this.destroyableView = destroyableView;
        this.run = run;
    }

    private Object run() throws Exception {
        return run.call();
    }

    public boolean isError() {
        return this.error != null;
    }

    public Throwable getError() {
        return this.error;
    }

    public Loading setOnSuccess(LambdaHelper.ThrowingConsumer<Object> onSuccess) {
        this.onSuccess = onSuccess;
        return this;
    }

    public Loading setOnError(LambdaHelper.Consumer<Throwable> onError) {
        this.onError = onError;
        return this;
    }

    public Loading setOnCompleted(Runnable onCompleted) {
        this.onCompleted = onCompleted;
        return this;
    }

    /**
     * At most one of onError or onSuccess runs, then onCompleted; an error with no onError set
     * still reaches onCompleted. If onSuccess throws, that exception goes to onError, or without
     * one is rethrown wrapped in RuntimeException on the main thread.
     */
    private void onCompleted(Object obj) {
        if (this.asyncTask == null || this.asyncTask.isCancelled()) return;
        if (this.destroyableView == null || this.destroyableView.isDestroyed()) return;
        if (this.isError() && this.onError != null) {
            this.onError.accept(this.error);
        } else if (!this.isError() && this.onSuccess != null) {
            try {
                this.onSuccess.accept(obj);
            } catch (Exception ex) {
                if (this.onError != null) {
                    this.onError.accept(ex);
                } else {
                    throw new RuntimeException(ex);
                }
            }
        }
        if (this.onCompleted != null) {
            this.onCompleted.run();
        }
    }

    public void cancel() {
        if (asyncTask != null) asyncTask.cancel(true);
    }

    public Loading start() {
        return this.start(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The task is created once and kept, and an AsyncTask can be executed only once, so start is
     * to be called a single time per Loading.
     */
    public Loading start(Executor executor) {
        if (this.asyncTask == null) {
            this.asyncTask = new AsyncTask<Void, Void, Result>() {
                @Override
                protected Result doInBackground(Void... ignore) {
                    String prevName = Thread.currentThread().getName();
                    // The worker thread carries the view's class name while the callable runs, and
                    // the finally block restores the pool thread's own name.
                    Thread.currentThread().setName(destroyableView.getClass().getName());
                    try {
                        return new Result(Loading.this.run(), null);
                    } catch (Exception ex) {
                        return new Result(null, ex);
                    } finally {
                        Thread.currentThread().setName(prevName);
                    }
                }

                @Override
                protected void onPostExecute(Result result) {
                    Loading.this.error = result.error;
                    Loading.this.onCompleted(result.value);
                }
            };
        }
        this.asyncTask.executeOnExecutor(executor);
        return this;
    }

    private static final class Result {
        private Object value;
        private Throwable error;

        private Result(Object value, Throwable ex) {
            this.error = ex;
            this.value = value;
        }
    }

}
