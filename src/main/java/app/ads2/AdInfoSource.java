package app.ads2;

/** Gives the info of a loaded ad, as the remote side describes it. */
public interface AdInfoSource {
    AdInfo loadAdInfo() throws ServiceException;
}
