/*
 * Hands one UploadRequest to the measurement service held by a ServiceConnectionOwner, then
 * schedules an upload. If the owner has no service yet, it logs an error and drops the request.
 */
package app.measurement;

import java.util.Objects;

import scramble.kit.text.strings.runtime.decoder.StringDecoder;

public final class ScreenEventTask implements Runnable {
    public final UserAttribute fallbackEvent;
    public final UploadRequest event;
    /**
     * When true, run passes null instead of fallbackEvent to uploadEvents.
     */
    public final boolean skipCheck;
    public final ServiceConnectionOwner uploadManager;

    public ScreenEventTask(ServiceConnectionOwner uploadManager, UploadRequest uploadRequest, boolean skip, UserAttribute userAttribute) {
        this.uploadManager = uploadManager;
        this.event = uploadRequest;
        this.skipCheck = skip;
        this.fallbackEvent = userAttribute;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ServiceConnectionOwner manager = this.uploadManager;
        // The service is read once into a local, so the null check and the upload use the same
        // reference even if the field changes meanwhile.
        IMeasurementService analyticsService = manager.service;
        if (analyticsService == null) {
            manager.a.x().f.a(StringDecoder.StringDecryptor("ScKit-4c832f8085cc0a9ce8a62862f71fc84f16c28e8c01f0dc2dffaca83601816df8ae4345e69d2b644cb036db15bc26a701", "ScKit-a80160e976aacd51"));
            return;
        }
        // A null request throws NullPointerException here, before anything is uploaded.
        Objects.requireNonNull(this.event, StringDecoder.StringDecryptor("ScKit-ff243c778666811e40ab982fc5ff92ee", "ScKit-a80160e976aacd51"));
        UserAttribute userAttribute = null;
        if (!this.skipCheck) {
            userAttribute = this.fallbackEvent;
        }
        this.uploadManager.uploadEvents(analyticsService, userAttribute, this.event);
        // Scheduling happens only after an upload was attempted, never on the path where the
        // service is missing.
        this.uploadManager.scheduleUpload();
    }
}
