package app.ads2;

/** Load request info, as RewardedAdController uses it. */
public class LoadRequestInfo {

}
