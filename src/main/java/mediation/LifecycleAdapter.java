package mediation;

/** A mediation adapter that follows its host's lifecycle: paused, resumed and destroyed with it. */
public interface LifecycleAdapter {
    void onDestroy();

    void onPause();

    void onResume();
}
