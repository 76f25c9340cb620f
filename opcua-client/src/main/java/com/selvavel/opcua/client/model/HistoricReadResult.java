/*
 * Result of a historical read: data values plus a continuation point that starts out empty rather
 * than null.
 */
package com.selvavel.opcua.client.model;

import com.prosysopc.ua.stack.builtintypes.DataValue;

import java.util.Optional;

import lombok.Data;

@Data
public class HistoricReadResult {
    private Optional<byte[]> continuationPoint = Optional.empty();
    private DataValue[] dataValues;
}
