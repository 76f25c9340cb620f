/*
 * Tests ReferenceInfo equality and hashing: the two extra label strings and the last boolean are
 * ignored, while the first boolean is compared, as the last assertion shows.
 */
package com.selvavel.opcua.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class ReferenceInfoTest {

    @Test
    void labelsAndHierarchyDoNotCountButDirectionDoes() {
        ReferenceInfo reference = new ReferenceInfo("i=35", "ns=2;s=A", "2:A", false, true);
        ReferenceInfo relabelled = new ReferenceInfo("i=35", "ns=2;s=A", "ref", "target", "2:A", false, false);

        assertEquals(reference, relabelled);
        assertEquals(reference.hashCode(), relabelled.hashCode());
        assertNotEquals(reference, new ReferenceInfo("i=35", "ns=2;s=A", "2:A", true, true));
    }
}
