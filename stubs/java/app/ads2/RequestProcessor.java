package app.ads2;

import java.util.ArrayDeque;

import android.content.Context;
import java.util.concurrent.Executor;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class RequestProcessor {
    public Context context;
    public Executor executor;
    public WebViewAdapter webViewAdapter;
    public SdkComponents sdkComponents;
    public TaskScheduler taskScheduler;
    public ArrayDeque arrayDeque;
    public SdkInitializer sdkInitializer;

    public RequestProcessor(Context context, Executor executor, WebViewAdapter webViewAdapter, SdkComponents sdkComponents, TaskScheduler taskScheduler, ArrayDeque arrayDeque, SdkInitializer sdkInitializer) {
        this.context = context;
        this.executor = executor;
        this.webViewAdapter = webViewAdapter;
        this.sdkComponents = sdkComponents;
        this.taskScheduler = taskScheduler;
        this.arrayDeque = arrayDeque;
        this.sdkInitializer = sdkInitializer;
    }
}
