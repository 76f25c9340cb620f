package com.selvavel.opcua.common.validation;

import com.selvavel.opcua.client.NodeIds;
import com.prosysopc.ua.stack.builtintypes.ExpandedNodeId;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Proves, if a given String is a valid string representation of an OPCUA NodeId.
 */
public class NodeIdValidator implements ConstraintValidator<ValidNodeId, String>  {
    @Override
    public void initialize(ValidNodeId constraintAnnotation) {
        ConstraintValidator.super.initialize(constraintAnnotation);
    }

    /**
     *
     * @param nodeId an optional String representation of an OPCUA identifier.
     * @param constraintValidatorContext context in which constraint is evaluated, not used here.
     * @return true, if nodeId is empty, otherwise proves, if the given String is accepted either by
     * {@link com.selvavel.opcua.client.NodeIds#isValidNodeId(String)} or by {@link ExpandedNodeId#parseExpandedNodeId(String)};
     * else false.
     */
    @Override
    public boolean isValid(String nodeId, ConstraintValidatorContext constraintValidatorContext) {
        // Null and empty count as valid, so this constraint alone does not require a value.
        boolean validNodeIdStringFormat = true;
        if (StringUtils.isNotEmpty(nodeId)) {
            // The NodeIds check runs first. The expanded form is tried only if that check fails.
            if (!NodeIds.isValidNodeId(nodeId)) {
                try {
                    ExpandedNodeId.parseExpandedNodeId(nodeId);
                } catch (IllegalArgumentException | ClassCastException e) {
                    validNodeIdStringFormat = false;
                }
            }
        }
        return validNodeIdStringFormat;
    }
}
