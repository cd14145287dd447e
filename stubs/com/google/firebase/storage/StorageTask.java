// Stand-in for Firebase Storage (not served here): StorageTask, a one-shot task whose listeners are called on the main thread.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Unlike Firebase Storage's StorageTask, this is not a Task, so it has no continuations, progress
 * listeners, pause or resume.
 */
public abstract class StorageTask<ResultT> {
    private final List<OnSuccessListener<? super ResultT>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    StorageTask() {
    }

    /** Called on the main thread with the result; at once (posted) if the task already succeeded. */
    public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        synchronized (this) {
            if (!complete) {
                successListeners.add(listener);
                return this;
            }
        }
        if (exception == null) {
            onMain(() -> listener.onSuccess(result));
        }
        return this;
    }

    /** Called on the main thread with the failure; at once (posted) if the task already failed. */
    public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
        synchronized (this) {
            if (!complete) {
                failureListeners.add(listener);
                return this;
            }
        }
        if (exception != null) {
            onMain(() -> listener.onFailure(exception));
        }
        return this;
    }

    public synchronized boolean isInProgress() {
        return !complete;
    }

    /** Fails a running task with a CancellationException; false if it had already ended. */
    public boolean cancel() {
        // Firebase Storage fails a canceled task with a StorageException whose code marks
        // cancellation, not with a CancellationException.
        return finish(null, new CancellationException("Task canceled"));
    }

    /** Ends the task once and tells the listeners on the main thread; false if it had already ended. */
    boolean finish(ResultT value, Exception error) {
        List<OnSuccessListener<? super ResultT>> successes;
        List<OnFailureListener> failures;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            successes = new ArrayList<>(successListeners);
            failures = new ArrayList<>(failureListeners);
            successListeners.clear();
            failureListeners.clear();
        }
        onMain(() -> {
            if (error == null) {
                for (OnSuccessListener<? super ResultT> listener : successes) {
                    listener.onSuccess(value);
                }
            } else {
                for (OnFailureListener listener : failures) {
                    listener.onFailure(error);
                }
            }
        });
        return true;
    }

    private static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
