/*
 * Reads an action string from the event map and pauses or resumes the timer of the ad response
 * passed in as the event source; any other action, including a missing one, does nothing.
 */
package app.ads2;

import java.util.Map;

import strings.StringDecoder;

public final class ActionHandler implements AdListener
{
    @Override
    public final void dispatchAction(Object obj, Map map)
    {
        AdResponse adResponse = (AdResponse) obj;
        String action = (String) map.get(StringDecoder.StringDecryptor("ScKit-4f7a3341fe7097fdb15c1c5beae42a87", "ScKit-d5b659cfc2c464a2"));
        // The constant is the receiver of equals, so a null action matches neither branch instead
        // of throwing.
        if (StringDecoder.StringDecryptor("ScKit-a2a701a363baec3a0f27f4c77f67fb9f", "ScKit-d5b659cfc2c464a2").equals(action))
        {
            adResponse.pauseTimer();
        } else if (StringDecoder.StringDecryptor("ScKit-2b8233728c9c2a09b84ffaf791ef287c", "ScKit-d5b659cfc2c464a2").equals(action))
        {
            adResponse.resumeTimer();
        }
    }
}
