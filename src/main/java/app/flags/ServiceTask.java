/*
 * Makes one of three calls on the host's analytics client, chosen by the constructor that built
 * the task: set a consent bundle, end an ad unit exposure by string, or register a measurement
 * event listener. Each constructor stores a type code and a payload. execute later casts the
 * payload back and forwards it, together with timing values from the base task.
 */
package app.flags;

import android.os.Bundle;

import java.util.Objects;

import obfuscation.runtime.support.text.crypto.strings.StringDecoder;

/**
 * Task that sets consent, ends an ad unit exposure or registers an event listener
 * on the host's client, depending on the constructor used.
 */
public final class ServiceTask extends AnalyticsTask
{
	public final int taskType;
	public final AnalyticsHost service;
	public final Object payload;

	public ServiceTask(final AnalyticsHost service, final Bundle consent)
	{
		// All three constructors pass the same true flag to the base task.
		super(service, true);
		this.taskType = 0;
		this.service = service;
		this.payload = consent;
	}

	public ServiceTask(final AnalyticsHost service, final String params)
	{
		super(service, true);
		this.taskType = 1;
		this.service = service;
		this.payload = params;
	}


	public ServiceTask(final AnalyticsHost service, final ServiceCallback callback)
	{
		super(service, true);
		this.taskType = 2;
		this.service = service;
		this.payload = callback;
	}

	@Override
	public final void execute()
	{
		final String message = StringDecoder.StringDecryptor("ScKit-12fb759c5d1ed7a7e0b81b4a423d2929", "ScKit-f8810e1639ad4a9e");
		// Code 0 passes the bundle with timestamp and code 1 passes the string with elapsedTime.
		// Any other code registers the callback.
		switch (this.taskType)
		{
			case 0:
				final AnalyticsClient clientService = service.client;
				// The client is read when execute runs, not at construction. A null client throws
				// NullPointerException with the decoded message.
				Objects.requireNonNull(clientService, message);
				clientService.setConsent((Bundle) payload, timestamp);
				break;
			case 1:
				final AnalyticsClient clientService1 = service.client;
				Objects.requireNonNull(clientService1, message);
				clientService1.endAdUnitExposure((String) payload, elapsedTime);
				break;
			default:
				final AnalyticsClient clientService2 = service.client;
				Objects.requireNonNull(clientService2, message);
				clientService2.registerOnMeasurementEventListener((ServiceCallback) payload);
		}
	}
}
