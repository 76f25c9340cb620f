/*
 * Tests DeviceTypeValidator.validateParameter, which returns a vavr Validation: when valid, the
 * device type with name and description escaped for HTML and subscription defaults filled in; when
 * invalid, every message found rather than only the first. The helpers build a device type with
 * just a name, a Subscription type from four raw parameters, and a browse-path property from path
 * segments; subscriptionError reduces a result to its first message, or null when valid.
 */
package com.selvavel.opcua.common.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import c8y.ua.data.BrowsePathProperty;
import c8y.ua.data.BrowsePathSubscription;
import c8y.ua.data.CyclicReadParameters;
import c8y.ua.data.SubscriptionParameters;
import c8y.ua.data.SubscriptionType;

import com.selvavel.opcua.common.model.mapping.ApplyConstraints;
import com.selvavel.opcua.common.model.mapping.DeviceType;
import com.selvavel.opcua.common.model.mapping.DeviceTypeMappingEntry;
import com.selvavel.opcua.common.model.mapping.UaEventMapping;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class DeviceTypeValidatorTest {

    private final DeviceTypeValidator validator = new DeviceTypeValidator();

    @Test
    void validDeviceTypeIsEscapedAndGetsSubscriptionDefaults() {
        // Markup in the name and a non-ASCII character in the description exercise both escaping
        // rules.
        DeviceType deviceType = deviceType("<b>");
        deviceType.setDescription("中");
        deviceType.setApplyConstraints(new ApplyConstraints(List.of("ns=2;s=A", "nsu=http://x/;s=B")));
        deviceType.setSubscriptionType(subscription(1000L, null, null, null));
        deviceType.setOverriddenSubscriptions(List.of(withPath(new BrowsePathSubscription(), "2:A")));

        // get() throws on an invalid result, so this line also asserts validity.
        DeviceType valid = validator.validateParameter(deviceType).get();

        // The angle brackets become entities, and the character becomes its decimal code point,
        // 20013.
        assertEquals("&lt;b&gt;", valid.getName());
        assertEquals("&#20013;", valid.getDescription());
        // Only the sampling rate was given; dataChangeTrigger is filled with StatusValue and
        // discardOldest with true.
        assertEquals("StatusValue", valid.getSubscriptionType().getSubscriptionParameters().getDataChangeTrigger());
        assertTrue(valid.getSubscriptionType().getSubscriptionParameters().getDiscardOldest());
        // An override without its own subscription type is given the None type, as is a device
        // type with no subscription type at all on the next line.
        assertEquals(SubscriptionType.none().getType(), valid.getOverriddenSubscriptions().get(0).getSubscriptionType().getType());
        assertEquals(SubscriptionType.none().getType(), validator.validateParameter(deviceType("dt")).get().getSubscriptionType().getType());
    }

    @Test
    void invalidDeviceTypeGathersEveryMessage() {
        DeviceType deviceType = deviceType("");
        deviceType.setApplyConstraints(new ApplyConstraints(List.of("ns=2;s=A", "foo")));
        deviceType.setSubscriptionType(subscription(0L, null, null, null));
        // Two mappings on the same path give one complaint, naming the repeated path.
        deviceType.setMappings(List.of(withPath(new DeviceTypeMappingEntry(), "2:A"), withPath(new DeviceTypeMappingEntry(), "2:A")));
        // This event mapping has a good path but no eventTypeId.
        deviceType.setUaEventMappings(List.of(withPath(new UaEventMapping(), "2:E")));

        // Messages come in check order: name, apply constraints, subscription, mappings, event
        // mappings. The count is of entries with a bad path: the second 2:A is the one duplicate,
        // while the event mapping's path is fine, so its count is 0 and only the missing
        // eventTypeId is reported.
        assertEquals(List.of(
                "deviceType name cannot be empty",
                "Invalid string representation of a nodeId: foo\n",
                "samplingRate in subscriptionType.subscriptionParameters cannot be 0 or less",
                "At least 1 entry(ies) has(ve) a not valid browsePath. Duplicate browsePath [2:A] not allowed.",
                "At least 0 entry(ies) has(ve) a not valid browsePath. The eventTypeId cannot be null."),
                validator.validateParameter(deviceType).getError().asJava());
        // A null device type gives only the missing-name message instead of an exception.
        assertEquals(List.of("deviceType name cannot be empty"), validator.validateParameter(null).getError().asJava());
    }

    @Test
    void subscriptionTypeRules() {
        String prefix = " in subscriptionType.subscriptionParameters cannot ";
        // samplingRate must be set and lie between 1 and 604800000; queueSize may be null but
        // otherwise must lie between 1 and 1000000.
        assertEquals("samplingRate" + prefix + "be null", subscriptionError(subscription(null, null, null, null)));
        assertEquals("samplingRate" + prefix + "exceed 604800000", subscriptionError(subscription(604_800_001L, null, null, null)));
        assertEquals("queueSize" + prefix + "be 0 or less", subscriptionError(subscription(1L, 0L, null, null)));
        assertEquals("queueSize" + prefix + "exceed 1000000", subscriptionError(subscription(1L, 1_000_001L, null, null)));
        // An Absolute deadband needs a nonzero value.
        assertEquals("deadBandValue cannot be null or 0", subscriptionError(subscription(1L, 1L, "Absolute", 0.0)));
        // A deadband type of none needs no value, and the upper bounds themselves are accepted.
        assertEquals(null, subscriptionError(subscription(1L, 1_000_000L, "none", null)));
        assertEquals(null, subscriptionError(subscription(604_800_000L, null, "Percent", 2.5)));
        // The type is matched regardless of case: lower-case subscription still needs its
        // parameters.
        assertEquals("subscriptionParameters cannot be null", subscriptionError(new SubscriptionType("subscription", null, null)));
        // A CyclicRead object lacking its rate gets the same message as no object.
        assertEquals("cyclicReadParameters in subscriptionType cannot be null",
                subscriptionError(new SubscriptionType("CyclicRead", null, new CyclicReadParameters())));
        assertEquals(null, subscriptionError(new SubscriptionType("CyclicRead", null, new CyclicReadParameters(500L))));
    }

    @Test
    void browsePathAndEventTypeRules() {
        DeviceType deviceType = deviceType("dt");
        UaEventMapping emptyEventType = withPath(new UaEventMapping(), "2:E");
        emptyEventType.setEventTypeId("");
        // The second event mapping's null segment makes its path invalid.
        deviceType.setUaEventMappings(List.of(emptyEventType, withPath(new UaEventMapping(), "2:E", null)));
        deviceType.setMappings(List.of(withPath(new DeviceTypeMappingEntry(), "2:A", "")));

        // The mapping's empty segment gives a count of 1 with nothing after it; among the event
        // mappings the null-segment one is counted, and the other's empty eventTypeId is reported.
        assertEquals(List.of(
                "At least 1 entry(ies) has(ve) a not valid browsePath. ",
                "At least 1 entry(ies) has(ve) a not valid browsePath. The eventTypeId cannot be empty."),
                validator.validateParameter(deviceType).getError().asJava());
    }

    private String subscriptionError(SubscriptionType subscriptionType) {
        DeviceType deviceType = deviceType("dt");
        deviceType.setSubscriptionType(subscriptionType);
        // fold yields the first message on failure, or null on success.
        return validator.validateParameter(deviceType).fold(errors -> errors.head(), valid -> null);
    }

    private static DeviceType deviceType(String name) {
        DeviceType deviceType = new DeviceType();
        deviceType.setName(name);
        return deviceType;
    }

    private static SubscriptionType subscription(Long samplingRate, Long queueSize, String deadbandType, Double deadbandValue) {
        SubscriptionParameters parameters = new SubscriptionParameters();
        parameters.setSamplingRate(samplingRate);
        parameters.setQueueSize(queueSize);
        parameters.setDeadbandType(deadbandType);
        parameters.setDeadbandValue(deadbandValue);
        return new SubscriptionType("Subscription", parameters, null);
    }

    /**
     * Arrays.asList keeps null segments, which List.of would reject with an exception.
     */
    private static <T extends BrowsePathProperty> T withPath(T property, String... browsePath) {
        property.setBrowsePath(Arrays.asList(browsePath));
        return property;
    }
}
