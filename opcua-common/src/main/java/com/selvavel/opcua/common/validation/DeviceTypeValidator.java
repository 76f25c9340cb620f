/*
 * Checks a DeviceType request, cleans its text fields and fills in defaults. Up to seven
 * independent checks run and vavr's Validation.combine gathers all of their error messages. Only
 * when every check passes does update write the checked values back into the same DeviceType. The
 * checks also mutate their inputs: text fields are HTML-escaped, subscription defaults are set,
 * and missing per-entry subscription types become SubscriptionType.none().
 */
package com.selvavel.opcua.common.validation;

import c8y.ua.data.BrowsePathProperty;
import c8y.ua.data.BrowsePathSubscription;
import c8y.ua.data.SubscriptionParameters;
import c8y.ua.data.SubscriptionType;

import com.selvavel.opcua.client.NodeIds;
import com.selvavel.opcua.common.model.mapping.ApplyConstraints;
import com.selvavel.opcua.common.model.mapping.DeviceType;
import com.selvavel.opcua.common.model.mapping.DeviceTypeMappingEntry;
import com.selvavel.opcua.common.model.mapping.UaEventMapping;
import com.prosysopc.ua.stack.core.DeadbandType;

import io.vavr.collection.Seq;
import io.vavr.control.Try;
import io.vavr.control.Validation;

import java.time.Duration;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class DeviceTypeValidator {

  /**
   * Serves as the error message both for a null DeviceType and for an empty name.
   */
  public String emptyDeviceTypeName = "deviceType name cannot be empty";

  /**
   * 7 days in milliseconds is 604,800,000, which still fits in an int.
   */
  private static final int MAX_SAMPLING_RATE = (int) Duration.ofDays(7).toMillis();
  private static final int MAX_QUEUE_SIZE = 1_000_000;

  /**
   * Validation for {@link DeviceType}.
   *
   * @param deviceType the request to be checked.
   * @return {@link Validation}
   */

  public Validation<Seq<String>, DeviceType> validateParameter(DeviceType deviceType) {
    if (Objects.isNull(deviceType)) {
      return Validation.invalid(io.vavr.collection.List.of(emptyDeviceTypeName));
    }
    // Arguments are evaluated left to right, so the name is escaped before validateEmpty reads it.
    // Each failing check adds its message to the returned Seq.
    return Validation.combine(
      validateAndSanitizeRequest(deviceType),
      validateEmpty(deviceType.getName()),
      validateNodeIds(deviceType.getApplyConstraints()),
      validateSubscriptionType(deviceType.getSubscriptionType()),

      validateLists(Try.of(deviceType::getMappings).getOrNull()),
      validateLists(Try.of(deviceType::getUaEventMappings).getOrNull()),
      validateLists(Try.of(deviceType::getOverriddenSubscriptions).getOrNull())
    ).ap(this::update);
  }

  private Validation<String, String> validateEmpty(String string) {
    return StringUtils.isEmpty(string) ? Validation.invalid(emptyDeviceTypeName) : Validation.valid(string);
  }

  /**
   * Validation for {@link DeviceType}.
   *
   * @param deviceType the request to be checked.
   * @return {@link Validation}
   */

  private Validation<String, DeviceType> validateAndSanitizeRequest(final DeviceType deviceType) {
    if (Objects.isNull(deviceType)) {
      return Validation.invalid(emptyDeviceTypeName);
    }
    // This sanitizing step never fails; a null field stays null.
    deviceType.setName(escapeHtmlAndJavaScript(deviceType.getName()));
    deviceType.setDescription(escapeHtmlAndJavaScript(deviceType.getDescription()));
    deviceType.setReferencedRootNodeId(escapeHtmlAndJavaScript(deviceType.getReferencedRootNodeId()));
    deviceType.setReferencedServerId(escapeHtmlAndJavaScript(deviceType.getReferencedServerId()));
    deviceType.setReferencedServerName(escapeHtmlAndJavaScript(deviceType.getReferencedServerName()));
    return Validation.valid(deviceType);
  }

  private Validation<String, ApplyConstraints> validateNodeIds(ApplyConstraints applyConstraints) {
    if (!Objects.isNull(applyConstraints)) {
      Collection<String> nodeIds = applyConstraints.getMatchesNodeIds();

      // Every id is tried so that all bad ids are listed, one per line, e.g. "...nodeId: x\ny\n".
      // Only IllegalArgumentException counts as invalid; any other exception propagates.
      if (CollectionUtils.isNotEmpty(nodeIds)) {
        String invalidNodes = "";
        for (String id : nodeIds) {
          try {
            NodeIds.parseExpandedNodeId(id);
          } catch (IllegalArgumentException exception) {
            invalidNodes += id + "\n";
          }
        }
        if (StringUtils.isNotEmpty(invalidNodes)) {
          return Validation.invalid("Invalid string representation of a nodeId: " + invalidNodes);
        }
      }
    }
    return Validation.valid(applyConstraints);
  }

  private Validation<String, SubscriptionType> validateSubscriptionType(SubscriptionType subscriptionType) {
    // A missing type counts as "no subscription" rather than as an error.
    if (Objects.isNull(subscriptionType) || Objects.isNull(subscriptionType.getType())) {
      return Validation.valid(SubscriptionType.none());
    }

    // "CyclicRead" is matched case-sensitively here, while "Subscription" below ignores case.
    if ("CyclicRead".equals(subscriptionType.getType()) && (
      Objects.isNull(subscriptionType.getCyclicReadParameters()) || Objects.isNull(subscriptionType.getCyclicReadParameters().getRate())
    )) {
      return Validation.invalid("cyclicReadParameters in subscriptionType cannot be null");
    }

    // Within a subscription only the first failing rule is reported, and later defaults are set
    // only once all the rules before them pass.
    if (subscriptionType.getType().equalsIgnoreCase("Subscription")) {
      if (Objects.isNull(subscriptionType.getSubscriptionParameters())) {
        return Validation.invalid("subscriptionParameters cannot be null");
      }

      SubscriptionParameters subScriptionParameters = subscriptionType.getSubscriptionParameters();
      if (Objects.isNull(subScriptionParameters.getSamplingRate())) {
        return Validation.invalid("samplingRate in subscriptionType.subscriptionParameters cannot be null");
      }
      // Together with the next check, the accepted sampling rate is 1 to 604,800,000.
      if (subScriptionParameters.getSamplingRate() <= 0) {
        return Validation.invalid("samplingRate in subscriptionType.subscriptionParameters cannot be 0 or less");
      }

      if (subScriptionParameters.getSamplingRate() > MAX_SAMPLING_RATE) {
        return Validation.invalid("samplingRate in subscriptionType.subscriptionParameters cannot exceed " + MAX_SAMPLING_RATE);
      }

      // Queue size is optional; when given it must be between 1 and 1,000,000.
      if (Objects.nonNull(subScriptionParameters.getQueueSize())) {
        if (subScriptionParameters.getQueueSize() <= 0) {
          return Validation.invalid("queueSize in subscriptionType.subscriptionParameters cannot be 0 or less");
        }
        if (subScriptionParameters.getQueueSize() > MAX_QUEUE_SIZE) {
          return Validation.invalid("queueSize in subscriptionType.subscriptionParameters cannot exceed " + MAX_QUEUE_SIZE);
        }
      }

      // Any deadband type other than "None", ignoring case, needs a non-zero value, so "Absolute"
      // with 0.0 fails. A null type skips the check.
      if (
        Objects.nonNull(subScriptionParameters.getDeadbandType())
        && !subScriptionParameters.getDeadbandType().equalsIgnoreCase(DeadbandType.None.name())
        && (
          Objects.isNull(subScriptionParameters.getDeadbandValue()) || subScriptionParameters.getDeadbandValue().doubleValue() == 0.0
        )
      ) {
        return Validation.invalid("deadBandValue cannot be null or 0");
      }

      // Defaults are written into the caller's parameters object.
      if (StringUtils.isBlank(subScriptionParameters.getDataChangeTrigger())) {
        subScriptionParameters.setDataChangeTrigger("StatusValue");
      }

      if (Objects.isNull(subScriptionParameters.getDiscardOldest())) {
        subScriptionParameters.setDiscardOldest(true);
      }
    }
    return Validation.valid(subscriptionType);
  }

  /**
   * Checks one list of browse-path entries. A null list is valid. An entry fails when its path is
   * null or holds a null or empty element. Mapping entries must also have unique paths. Event
   * mappings need an eventTypeId, and subscriptions without a type get none().
   */
  private <T extends BrowsePathProperty> Validation<String, List<T>> validateLists(List<T> property) {
    if (Objects.nonNull(property)) {
      int errCount = 0;
      String typeError = "";
      Set<List<String>> allBrowsePaths = new HashSet<>();
      for (T sub : property) {

        // For example, ["Objects", ""] or a path containing null is counted as a bad entry.
        if (Objects.isNull(sub.getBrowsePath()) || sub.getBrowsePath().contains(null) || !sub.getBrowsePath().parallelStream()
          .allMatch(s -> StringUtils.isNoneEmpty(s))) {
          errCount++;
        } else {
          // List equality compares elements, so two mapping entries with path [A, B] count as
          // duplicates.
          if (sub instanceof DeviceTypeMappingEntry) {
            if (!allBrowsePaths.contains(sub.getBrowsePath())) {
              allBrowsePaths.add(sub.getBrowsePath());
            } else {
              typeError = "Duplicate browsePath " + sub.getBrowsePath() + " not allowed.";
              errCount++;
              // The loop stops at the first duplicate, so errCount is a lower bound, as the
              // message's "At least" reflects.
              break;
            }
          }
          // An eventTypeId problem sets typeError without raising errCount; typeError alone still
          // fails the list, and a later message replaces an earlier one.
          if (sub instanceof UaEventMapping) {
            if (Objects.isNull(((UaEventMapping) sub).getEventTypeId())) {
              typeError = "The eventTypeId cannot be null.";
            } else if (((UaEventMapping) sub).getEventTypeId().isEmpty()) {
              typeError = "The eventTypeId cannot be empty.";
            }
          } else if (sub instanceof BrowsePathSubscription) {
            if (Objects.isNull((((BrowsePathSubscription) sub).getSubscriptionType())) ||
              Objects.isNull(((BrowsePathSubscription) sub).getSubscriptionType().getType()) ||
              ((BrowsePathSubscription) sub).getSubscriptionType().getType().isEmpty()) {
              ((BrowsePathSubscription) sub).setSubscriptionType(SubscriptionType.none());
            }
          }
        }
      }
      // For one duplicate [A, B] this yields "At least 1 entry(ies) has(ve) a not valid
      // browsePath. Duplicate browsePath [A, B] not allowed."
      return (errCount <= 0 && typeError.isEmpty()) ? Validation.valid(property)
        : Validation.invalid("At least " + errCount + " entry(ies) has(ve) a not valid browsePath. " + typeError);
    }
    return Validation.valid(null);
  }

  /**
   * The parameter order must match the argument order of Validation.combine in validateParameter.
   */
  private DeviceType update(DeviceType deviceType, String name, ApplyConstraints applyConstraints, SubscriptionType subscriptionType,
    List<DeviceTypeMappingEntry> mappings, List<UaEventMapping> uaEventMappings, List<BrowsePathSubscription> overriddenSubscriptions) {
    deviceType.setName(name);
    deviceType.setMappings(mappings);
    deviceType.setSubscriptionType(subscriptionType);
    deviceType.setOverriddenSubscriptions(overriddenSubscriptions);
    deviceType.setUaEventMappings(uaEventMappings);
    deviceType.setApplyConstraints(applyConstraints);
    return deviceType;
  }

  /**
   * Only HtmlEscaper's HTML escaping is applied; null passes through.
   */
  private String escapeHtmlAndJavaScript(String input) {
    if (Objects.nonNull(input)) {
      input = HtmlEscaper.escapeHtml(input);
    }
    return input;
  }
}
