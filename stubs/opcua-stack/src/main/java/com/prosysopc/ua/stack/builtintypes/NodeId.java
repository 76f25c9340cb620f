/*
 * Stand-in for the OPC UA SDK's stack type of the same name, which Maven Central does not serve.
 * Only what this library uses is here.
 */
package com.prosysopc.ua.stack.builtintypes;

import org.eclipse.milo.opcua.stack.core.UaRuntimeException;

/**
 * Parsing is handed on to Eclipse Milo; its failure becomes an IllegalArgumentException.
 */
public final class NodeId {

    private final org.eclipse.milo.opcua.stack.core.types.builtin.NodeId nodeId;

    private NodeId(org.eclipse.milo.opcua.stack.core.types.builtin.NodeId nodeId) {
        this.nodeId = nodeId;
    }

    public static NodeId parseNodeId(String s) {
        try {
            return new NodeId(org.eclipse.milo.opcua.stack.core.types.builtin.NodeId.parse(s));
        } catch (UaRuntimeException e) {
            throw new IllegalArgumentException("Invalid NodeId: " + s, e);
        }
    }
}
