/*
 * Tests NodeIdValidator.isValid with a null context: null and empty strings pass, as do a plain
 * node id and expanded forms with a namespace URI or server index; text that is no node id fails,
 * and so does a namespace index that is not a number.
 */
package com.selvavel.opcua.common.validation;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NodeIdValidatorTest {

    private final NodeIdValidator validator = new NodeIdValidator();

    @Test
    void acceptsEmptyPlainAndExpandedNodeIds() {
        assertTrue(validator.isValid(null, null));
        assertTrue(validator.isValid("", null));
        assertTrue(validator.isValid("ns=2;s=A", null));
        assertTrue(validator.isValid("nsu=http://x/;i=5", null));
        assertTrue(validator.isValid("svr=1;ns=2;i=5", null));
        assertFalse(validator.isValid("foo", null));
        assertFalse(validator.isValid("ns=x;i=1", null));
    }
}
