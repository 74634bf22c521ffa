package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * The binder interface of the measurement service: ServiceProxy sends each call over the binder,
 * MeasurementServiceStub receives it in the service.
 */
public interface IMeasurementService extends IInterface {
    void resetData(UploadRequest request);

    void setUserProperty(UserAttribute attribute, UploadRequest request);

    void logEventForApp(EventRecord2 event, UploadRequest request);

    String getAppInstanceId(UploadRequest request);

    void logEvent(long timestamp, String name, String origin, String appId);

    byte[] getDataBytes(EventRecord2 event, String appId);

    void setConditionalUserProperty(ConditionalProperty property, UploadRequest request);

    void resetAnalyticsData(UploadRequest request);

    void setDefaultEventParameters(Bundle bundle, UploadRequest request);

    List<UserAttribute> getUserProperties(String appId, String name, boolean includeAll, UploadRequest request);

    List<UserAttribute> getFilteredUserProperties(String appId, String origin, String name, boolean includeAll);

    List<ConditionalProperty> getConditionalUserProperties(String appId, String name, UploadRequest request);

    List<ConditionalProperty> getFilteredConditionalUserProperties(String appId, String origin, String name);

    void setUploadState(UploadRequest request);

    void initialize(UploadRequest request);
}
