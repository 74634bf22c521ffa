package app.ads2;

/** Input an extractor reads. */
public interface StreamInput extends ExtractorInput {
}
