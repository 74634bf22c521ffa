package app.ads2;

import java.util.List;

/**
 * One JSON object of the remote settings, kept as read: two strings, four flags and two string
 * lists (RemoteSettings reads them under hidden keys, with empty or false defaults).
 */
public final class ProbeConfig {
    public final String firstString;
    public final String secondString;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final List<String> firstList;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final List<String> secondList;

    public ProbeConfig(String firstString, String secondString, boolean firstFlag, boolean secondFlag,
            List<String> firstList, boolean thirdFlag, boolean fourthFlag, List<String> secondList) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstList = firstList;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.secondList = secondList;
    }
}
