package com.selvavel.opcua.client;

/**
 * The client a listener callback comes from.
 */
public class OpcuaClient {
}
