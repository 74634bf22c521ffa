package app.ads2;

/** Creates task for AdSessionManager. */
public class TaskFactory {

}
