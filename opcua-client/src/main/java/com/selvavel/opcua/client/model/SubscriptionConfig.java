/*
 * Holds the settings for one OPC UA subscription: the monitored items to create, plus sampling,
 * publishing, keep-alive, lifetime and buffer values as nullable wrappers. Lombok generates the
 * constructors, builder, accessors and toString.
 */
package com.selvavel.opcua.client.model;

import com.prosysopc.ua.stack.core.MonitoringMode;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

@AllArgsConstructor
@Data
@Getter
@NoArgsConstructor
@Setter
@Builder
@ToString
public class SubscriptionConfig {
	private Collection<MonitoredItemConfig> subscriptions;
	private MonitoringMode mode;
	private Long samplingIntervalMils;
	private Long publishingIntervalMils;
	private Long keepAliveCount;
	private Long lifetimeCount;
	private Integer notificationBufferSize;
	private Boolean recreateFailedItems;
	
	/**
	 * Creates an ArrayList only when the collection is still null, for example after no-arg or
	 * builder construction without items. Otherwise it appends to the collection as given.
	 */
	public void add(MonitoredItemConfig subscription) {
		if (subscriptions == null) {
			subscriptions = new ArrayList<>();
		}
		subscriptions.add(subscription);
	}	

	/**
	 * A null flag counts as false, so recreation stays off unless it is set explicitly.
	 */
	public boolean doRecreateFailedItems() {
		return Objects.nonNull(recreateFailedItems)?recreateFailedItems:Boolean.FALSE;
	}
}
