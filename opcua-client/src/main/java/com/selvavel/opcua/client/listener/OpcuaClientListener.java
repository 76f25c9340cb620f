/*
 * Callback contract for client-level notifications from a server: a shutdown notice with seconds
 * remaining and a reason, a move between server states, and a new server status with its service
 * result.
 */
package com.selvavel.opcua.client.listener;

import com.selvavel.opcua.client.OpcuaClient;
import com.prosysopc.ua.stack.builtintypes.LocalizedText;
import com.prosysopc.ua.stack.builtintypes.StatusCode;
import com.prosysopc.ua.stack.core.ServerState;
import com.prosysopc.ua.stack.core.ServerStatusDataType;

public interface OpcuaClientListener {

    void onShutdown(OpcuaClient client, long secondsTillShutdown, LocalizedText shutdownReason);
    void onStateChange(OpcuaClient client, ServerState oldState, ServerState newState);
    void onStatusChange(OpcuaClient client, ServerStatusDataType serverStatus, StatusCode serviceResult);
}
