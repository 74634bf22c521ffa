package app.ads2;

/** The details part of a request's info, as a report or a latency record carries it. */
public interface RequestDetails {
}
