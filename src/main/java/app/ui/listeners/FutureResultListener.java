/*
 * Handles a future's outcome. For kind 0 it records an upload status on an UploadState; for any
 * other kind it hands the result or failure to a FutureCallbackTarget.
 */
package app.ui.listeners;

import capture.UploadState;
import future.FutureCallback;
import future.FutureCallbackTarget;

import java.util.concurrent.ExecutionException;

/**
 * Future listener shared by several callers; {@code kind} selects what a result or failure updates.
 */
public final class FutureResultListener implements FutureCallback {

    public final int kind;
    public final Object target;

    public FutureResultListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((UploadState) target).state.status = 0;
                return;
            default:
                ((FutureCallbackTarget) target).set(result);
                return;
        }
    }

    @Override
    public final void onFailure(ExecutionException executionException) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((UploadState) target).state.status = 3;
                return;
            default:
                ((FutureCallbackTarget) target).setException(executionException.getCause());
                return;
        }
    }
}
