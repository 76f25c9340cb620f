/*
 * Stand-in for the OPC UA SDK's stack type of the same name, which Maven Central does not serve.
 * Only what this library uses is here.
 */
package com.prosysopc.ua.stack.builtintypes;

/**
 * An unsigned 32-bit value, such as an attribute id; toString gives its decimal form.
 */
public final class UnsignedInteger {

    private final long value;

    public UnsignedInteger(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
