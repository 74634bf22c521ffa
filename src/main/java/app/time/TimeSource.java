package app.time;

import app.tasks.Task;

/** Gives the identifier result, asynchronously. */
public interface TimeSource {

    Task<TimeResult> fetchResult();
}
