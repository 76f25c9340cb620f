package com.selvavel.opcua.client;

import com.prosysopc.ua.stack.builtintypes.ExpandedNodeId;
import com.prosysopc.ua.stack.builtintypes.NodeId;

public final class NodeIds {

    private NodeIds() {
    }

    /**
     * True when the string is a plain NodeId; the expanded forms with a namespace URI or server
     * index are not.
     */
    public static boolean isValidNodeId(String nodeId) {
        try {
            NodeId.parseNodeId(nodeId);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Throws IllegalArgumentException for a string that is no valid ExpandedNodeId.
     */
    public static ExpandedNodeId parseExpandedNodeId(String nodeId) {
        return ExpandedNodeId.parseExpandedNodeId(nodeId);
    }
}
