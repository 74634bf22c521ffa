package ads.tasks;

/** Turns a failed call's status into the exception its task fails with; handed to each call. */
public interface StatusErrorMapper {
}
