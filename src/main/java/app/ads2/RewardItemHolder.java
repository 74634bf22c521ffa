package app.ads2;

import android.os.IInterface;

/** Remote interface of the reward item a rewarded adapter grants (its type and amount). No adapter here supplies one, so the wrapper hands out none. */
public interface RewardItemHolder extends IInterface {
}
