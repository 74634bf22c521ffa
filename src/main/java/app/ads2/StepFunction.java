package app.ads2;

/** Step function, as AdLoadBuilder uses it. */
public interface StepFunction {

}
