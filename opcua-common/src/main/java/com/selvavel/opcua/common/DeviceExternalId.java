/*
 * Converts between a device's three identifying parts (device type id, server managed-object id
 * and node id) and a single "tId:<type>;sId=<server>;<node>" string. One constructor takes the
 * parts and the other parses such a string; toStringID formats them back. Both constructors also
 * store a Java-escaped copy of the node id.
 */
package com.selvavel.opcua.common;

import static java.lang.String.format;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.StringEscapeUtils;

@Getter
@Setter
public class DeviceExternalId {

  public static final String DEVICE_EXTERNAL_ID = "tId:%s;sId=%s;%s";

  /**
   * The Id of the OPCUA Server 'managedObject'.
   */
  private String serverMOId;

  /**
   * The internalId of the device type definition.
   */
  private String deviceTypeId;

  private String nodeId;

  private String nodeIdEscapedJava;

  public DeviceExternalId(final String deviceTypeId, final String serverMOId, final String nodeId) {
    this.serverMOId = serverMOId;
    this.deviceTypeId = deviceTypeId;
    nodeIdEscapedJava = StringEscapeUtils.escapeJava(nodeId);
    this.nodeId = nodeId;
  }

  public DeviceExternalId(final String externalId) {
    try {
      final String[] parts = externalId.split(";");
      this.deviceTypeId = parts[0].split(":")[1]; // tId
      this.serverMOId = parts[1].split("=")[1]; // sId
      // Takes everything after the second ';', so a node id that itself contains ';' is kept
      // whole: for "tId:abc;sId=42;ns=2;s=X" the offset is 7+6+2=15, giving "ns=2;s=X".
      this.nodeId = externalId.substring(parts[0].length() + parts[1].length() + 2); // nodeId
      nodeIdEscapedJava = StringEscapeUtils.escapeJava(nodeId);
    } catch (final Exception e) {
      throw new IllegalArgumentException("Invalid external id: " + externalId);
    }

    // "tId:a;sId=b;" parses without an exception but leaves an empty node id, so it is rejected
    // here.
    if (StringUtils.isAnyEmpty(serverMOId, deviceTypeId, nodeId)) {
      throw new IllegalArgumentException("Invalid external id: " + externalId);
    }
  }

  public String toStringID() {
    return format(DEVICE_EXTERNAL_ID, this.deviceTypeId, this.serverMOId, this.nodeId);
  }
}
