package ads;

/** The service behind the dynamic bridge; gives the data it holds. */
public interface BridgeService {
    Object getData() throws Exception;
}
