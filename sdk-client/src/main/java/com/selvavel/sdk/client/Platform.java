/*
 * Names the client's APIs, one getter each: inventory, identity, measurement, device control,
 * event, alarm and audit records. PlatformImplTest reaches all seven through these getters, from
 * root reads to alarm paging and external id lookups.
 */
package com.selvavel.sdk.client;

import com.selvavel.sdk.client.alarm.AlarmApiResource;
import com.selvavel.sdk.client.audit.AuditRecordsApiResource;
import com.selvavel.sdk.client.devicecontrol.DeviceControlResource;
import com.selvavel.sdk.client.event.EventApiResource;
import com.selvavel.sdk.client.identity.IdentityResource;
import com.selvavel.sdk.client.inventory.InventoryResource;
import com.selvavel.sdk.client.measurement.MeasurementApiResource;

/**
 * The platform's REST APIs, one resource each.
 */
public interface Platform {

	InventoryResource getInventory();

	IdentityResource getIdentity();

	MeasurementApiResource getMeasurement();

	DeviceControlResource getDeviceControl();

	EventApiResource getEvent();

	AlarmApiResource getAlarm();

	AuditRecordsApiResource getAuditRecords();
}
