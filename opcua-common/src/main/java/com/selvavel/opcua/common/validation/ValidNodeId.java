/*
 * Bean Validation constraint for String fields, getters and parameters, checked at runtime by
 * NodeIdValidator; null and empty strings pass, as do plain and expanded node ids.
 */
package com.selvavel.opcua.common.validation;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/**
 * The annotated String must be empty or a valid NodeId or ExpandedNodeId.
 */
@Documented
@Constraint(validatedBy = NodeIdValidator.class)
@Target({FIELD, METHOD, PARAMETER})
@Retention(RUNTIME)
public @interface ValidNodeId {

    String message() default "Invalid string representation of a nodeId";

    // groups and payload are members every Jakarta constraint annotation must declare; the empty
    // defaults put the check in the default group.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
