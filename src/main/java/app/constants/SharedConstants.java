/*
 * Holds one shared FeatureVersion, built from a string supplied by StringDecoder with version 1L,
 * and a one-element array that holds that same instance.
 */
package app.constants;

import app.errordialog.FeatureVersion;

import strings.runtime.core.codec.text.util.StringDecoder;

public final class SharedConstants  {
    public static final FeatureVersion defaultInstance = new FeatureVersion(StringDecoder.StringDecryptor("ScKit-eb5c30b6bf3e56edbd5b715cd0eb876fd5f49ac87c7c02f617c656e3dd71e775", "ScKit-789779ec396ff919"), 1L);
    public static final FeatureVersion[] defaultInstances = {defaultInstance};
}
