/*
 * Applies one playback state transition to a VideoController under its lock and fires the matching
 * listener callbacks. It compares the captured old and new states to decide which events happened,
 * updates the controller's paused field, then notifies in a fixed order: first start, starting,
 * resumed, ended, flag change.
 */
package app.ads2;

import android.os.RemoteException;

import app.task.SafeLogger;
import strings.StringDecoder;

public final class StateChangeTask implements Runnable {
    public final VideoController service;
    public final int oldState;
    public final int newState;
    public final boolean oldFlag;
    public final boolean newFlag;

    public StateChangeTask(VideoController service, int oldState, int newState, boolean oldFlag, boolean newFlag) {
        this.service = service;
        this.oldState = oldState;
        this.newState = newState;
        this.oldFlag = oldFlag;
        this.newFlag = newFlag;
    }

    @Override
    public final void run() {
        // Fields are copied to locals before taking the lock; all decisions and the paused update
        // happen inside it.
        VideoController serviceInstance = this.service;
        int capturedOldState = this.oldState;
        int capturedNewState = this.newState;
        boolean capturedOldFlag = this.oldFlag;
        boolean capturedNewFlag = this.newFlag;
        synchronized(serviceInstance.lock) {
            boolean isPlaying = serviceInstance.paused;
            int finalState = capturedNewState;
            boolean buffering = false;
            // Set only when state 1 is reached for the first time
            boolean firstStart = false;

            // Example: paused false, old state 0, new state 1 sets both firstStart and starting,
            // so onFirstStart then onStarting fire.
            if(!isPlaying && finalState == 1) {
                finalState = 1;
                firstStart = true;
            }

            boolean starting = false;
            if(capturedOldState != finalState && finalState == 1) {
                finalState = 1;
                starting = true;
            }

            boolean resumed = capturedOldState != finalState && finalState == 2;
            boolean ended = capturedOldState != finalState && finalState == 3;

            // paused only ever moves to true here: it stays true once set, becomes true on first
            // reaching state 1, and otherwise stays false because buffering is never set.
            serviceInstance.paused = isPlaying || firstStart ? true : buffering;

            try {
                if(firstStart) {
                    ServiceListener listener = serviceInstance.listener;
                    if(listener != null) {
                        listener.onFirstStart();
                    }
                }

                if(starting) {
                    ServiceListener listener = serviceInstance.listener;
                    if(listener != null) {
                        listener.onStarting();
                    }
                }

                if(resumed) {
                    ServiceListener listener = serviceInstance.listener;
                    if(listener != null) {
                        listener.onResumed();
                    }
                }

                if(ended) {
                    ServiceListener listener = serviceInstance.listener;
                    if(listener != null) {
                        listener.onEnded();
                    }

                    // The owner learns of the end even without a listener, but not if onEnded
                    // throws a RemoteException, which also skips the flag-change callback.
                    serviceInstance.owner.onPlaybackEnded();
                }

                if(capturedOldFlag != capturedNewFlag) {
                    ServiceListener listener = serviceInstance.listener;
                    if(listener != null) {
                        listener.onFlagChanged(capturedNewFlag);
                    }
                }
            } catch(RemoteException exception) {
                // A RemoteException from any listener stops the remaining callbacks for this
                // transition and is only logged.
                SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-004065c56da52031d0134a50242621fe04f34ed9e4fa5ecc2b29ac8462e4a772ca66599f5ed84fcd8006e563619fe45c", "ScKit-0ee83f843a790802"), exception);
            }

        }
    }
}
