package app.measurement;

import app.ads2.TaskState;

import protection.runtime.support.text.crypto.strings.StringDecoder;

/**
 * Session step posted by the activity lifecycle listener; its work is chosen by mode: 0 takes one path, and any other value takes the default
 * path.
 */
public final class SessionActivityTask implements Runnable {
   public final int mode;
   public final ServiceHost owner;
   public final long timestamp;

   public SessionActivityTask(ServiceHost owner, long timestamp, int mode) {
      this.mode = mode;
      // Both branches assign the same fields, so mode only matters in run.
      switch(mode) {
      case 1:
         this.owner = owner;
         this.timestamp = timestamp;
         break;
      default:
         this.owner = owner;
         this.timestamp = timestamp;
      }

   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0: {
         ServiceHost host = this.owner;
         long time = this.timestamp;
         host.g();
         host.ensureStarted();
         Logger2 debugLogger = host.a.x().n;
         Long loggedTime = time;
         debugLogger.logWithArg(StringDecoder.StringDecryptor("ScKit-a2716742d928fbe0b2456660e94e79ff0e302e150393df923bbe5bfe6db29cb5", "ScKit-0c0bf8607e71a337"), loggedTime);
         // When this holds, the pending action is cancelled and both start and last time restart
         // at this task's timestamp.
         if (host.a.g.v() || host.a.r().p.b()) {
            TaskState state = host.taskState;
            ((ServiceHost)state.delegate).g();
            ((PendingAction)state.source).cancel();
            state.startTime = time;
            state.lastTime = time;
         }

         // Removes the delayed task posted by the default mode, if one is stored. The stored
         // reference is left in place.
         androidx.appcompat.widget.d0_2 holder = host.taskHolder;
         ((ServiceHost)holder.d).g();
         Runnable pending = (Runnable)holder.c_4;
         if (pending != null) {
            ((ServiceHost)holder.d).handler.removeCallbacks(pending);
         }

         ((ServiceHost)holder.d).a.r().p.a(false);
         SessionTracker timer = host.tracker;
         timer.host.g();
         if (timer.host.a.e()) {
            timer.updateSession(timer.host.a.n.b(), false);
         }
         return;
      }
      default: {
         ServiceHost host = this.owner;
         long time = this.timestamp;
         host.g();
         host.ensureStarted();
         Logger2 debugLogger = host.a.x().n;
         Long loggedTime = time;
         debugLogger.logWithArg(StringDecoder.StringDecryptor("ScKit-5920321b1389a24bbceb133686977651bff7d6e5e785fd10408c5aab88a09fc8", "ScKit-0c0bf8607e71a337"), loggedTime);
         androidx.appcompat.widget.d0_2 holder = host.taskHolder;
         // The new task replaces whatever c_4 held; an earlier posted task is not removed from the
         // handler.
         // The hub's session-start kind runs the step; holder keeps that runnable to remove it.
         Runnable delayedTask = new app.ads2.DispatchRunnable(new SessionStartTask(holder, ((ServiceHost)holder.d).a.n.b(), time));
         holder.c_4 = delayedTask;
         ((ServiceHost)holder.d).handler.postDelayed(delayedTask, 2000L);
         if (host.a.g.v()) {
            ((PendingAction)host.taskState.source).cancel();
         }
         return;
      }
      }

   }
}
