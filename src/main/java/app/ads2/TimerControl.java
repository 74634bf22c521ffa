package app.ads2;

/** Pauses and resumes a pending timer; a resume reschedules only what a pause left over. */
public interface TimerControl {
    void pauseTimer();

    void resumeTimer();
}
