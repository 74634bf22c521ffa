package app.ads2;

/** A plain step of an AdLoadBuilder chain: turns the previous step's value into the next one. */
public interface StepFunction {
    Object apply(Object input) throws Exception;
}
