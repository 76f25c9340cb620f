/*
 * Stand-in for the OPC UA SDK's stack type of the same name, which Maven Central does not serve.
 * Only what this library uses is here.
 */
package com.prosysopc.ua.stack.builtintypes;

public class StatusCode {
}
