package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class SessionRuntime {
    public SdkComponents sdkComponents;
    public KeyHolder keyHolder;
    public ActionDispatcher actionDispatcher;
    public ValuesHolder valuesHolder;
    public TaskDispatcher2 taskDispatcher2;

    public SessionRuntime(SdkComponents sdkComponents, KeyHolder keyHolder,
            ActionDispatcher actionDispatcher, ValuesHolder valuesHolder) {
        this.sdkComponents = sdkComponents;
        this.keyHolder = keyHolder;
        this.actionDispatcher = actionDispatcher;
        this.valuesHolder = valuesHolder;
    }

    public SessionRuntime(SdkComponents sdkComponents, TaskDispatcher2 taskDispatcher2,
            KeyHolder keyHolder, ValuesHolder valuesHolder) {
        this.sdkComponents = sdkComponents;
        this.taskDispatcher2 = taskDispatcher2;
        this.keyHolder = keyHolder;
        this.valuesHolder = valuesHolder;
    }
}
