package com.selvavel.opcua.common.model.mapping;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Limits a device type to the listed node ids.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApplyConstraints {

    private List<String> matchesNodeIds;
}
