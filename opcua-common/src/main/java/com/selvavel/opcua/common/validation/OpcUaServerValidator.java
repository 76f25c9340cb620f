/*
 * Checks an OpcUaServer request and HTML-escapes its id, gateway id and name. Validation.combine
 * gathers the results, and update writes them back into the same object. The escaping steps always
 * succeed, so only the alarm-status mapping check can fail the request.
 */
package com.selvavel.opcua.common.validation;

import c8y.ua.ClientConfig;

import com.selvavel.model.event.SelvavelAlarmStatuses;
import com.selvavel.opcua.client.model.OpcUaServer;

import io.vavr.collection.Seq;
import io.vavr.control.Validation;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.EnumUtils;

public class OpcUaServerValidator {

  private static final String INVALID_ALARM_STATUS_MESSAGE = "Invalid alarm status has been provided!";

  /**
   * Validation for {@link OpcUaServer}.
   * @param opcUaServer the request to be checked.
   * @return {@link Validation}
   */
  public Validation<Seq<String>, OpcUaServer> validateParameter(OpcUaServer opcUaServer) {
    // A null opcUaServer fails here with NullPointerException before any check runs, because its
    // getters are called directly.
    return Validation.combine(
        Validation.valid(opcUaServer),
        escapeHtmlAndJavascript(opcUaServer.getId()),
        escapeHtmlAndJavascript(opcUaServer.getGatewayId()),
        escapeHtmlAndJavascript(opcUaServer.getName()),
        validateAlarmMappings(opcUaServer.getConfig())
    ).ap(this::update);
  }


  /**
   * Validating provided alarm mappings.
   * @param serverClientConfig server configuration
   * @return {@link Validation}
   */
  private Validation<String, ClientConfig> validateAlarmMappings(ClientConfig serverClientConfig) {
    // A missing config or missing mapping table counts as valid.
    if(!Objects.isNull(serverClientConfig) && !Objects.isNull(serverClientConfig.getAlarmStatusMappings())) {
      // Every mapping value must name a SelvavelAlarmStatuses constant, ignoring case. Keys are
      // not checked.
      Set<Map.Entry<String, String>> invalidStatusMappings = serverClientConfig.getAlarmStatusMappings().entrySet().stream().filter(
          entry -> !EnumUtils.isValidEnumIgnoreCase(SelvavelAlarmStatuses.class, entry.getValue())
      ).collect(Collectors.toSet());

      // However many entries are bad, only one message is returned, and it names none of them.
      if(!invalidStatusMappings.isEmpty()) {
        return Validation.invalid(INVALID_ALARM_STATUS_MESSAGE);
      }
    }
    return Validation.valid(serverClientConfig);
  }


  /**
   * Always valid; escaping changes e.g. "<" into "&lt;" and non-ASCII characters into numeric
   * entities.
   */
  private Validation<String, String> escapeHtmlAndJavascript(String input) {
    String result = input;
    if (input != null) {
      result = HtmlEscaper.escapeHtml(input);
    }
    return Validation.valid(result);
  }


  /**
   * The parameter order matches the combine order in validateParameter after the server itself.
   */
  private OpcUaServer update(OpcUaServer opcUaServer, String id, String gatewayId, String name, ClientConfig serverConfig) {
    opcUaServer.setId(id);
    opcUaServer.setGatewayId(gatewayId);
    opcUaServer.setName(name);
    opcUaServer.setConfig(serverConfig);
    return opcUaServer;
  }



}
