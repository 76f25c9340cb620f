/*
 * Stand-in for the OPC UA SDK's stack type of the same name, which Maven Central does not serve.
 * Only what this library uses is here.
 */
package com.prosysopc.ua.stack.builtintypes;

import org.eclipse.milo.opcua.stack.core.UaRuntimeException;

/**
 * Parsing is handed on to Eclipse Milo; its failure becomes an IllegalArgumentException.
 */
public final class ExpandedNodeId {

    private final org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId nodeId;

    private ExpandedNodeId(org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId nodeId) {
        this.nodeId = nodeId;
    }

    public static ExpandedNodeId parseExpandedNodeId(String s) {
        try {
            return new ExpandedNodeId(org.eclipse.milo.opcua.stack.core.types.builtin.ExpandedNodeId.parse(s));
        } catch (UaRuntimeException e) {
            throw new IllegalArgumentException("Invalid ExpandedNodeId: " + s, e);
        }
    }
}
