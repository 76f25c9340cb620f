/*
 * Serializable description of one reference from a browsed node: reference type id, target id,
 * labels, target browse name, and the direction and hierarchy flags. Equality uses the two ids,
 * the browse name and the inverse flag but ignores labels and the hierarchical flag. So two
 * references that differ only in display text or hierarchy compare equal.
 */
package com.selvavel.opcua.client.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class ReferenceInfo implements Serializable {

    private String referenceId;
    private String targetId;
    @EqualsAndHashCode.Exclude
    private String referenceLabel;
    @EqualsAndHashCode.Exclude
    private String targetLabel;
    private String targetBrowseName;
    private boolean inverse;
    @EqualsAndHashCode.Exclude
    private boolean hierarchical;

    /**
     * Labels and browse name are left null here.
     */
    public ReferenceInfo(String referenceId, String targetId, boolean inverse, boolean hierarchical) {
        this.referenceId = referenceId;
        this.targetId = targetId;
        this.inverse = inverse;
        this.hierarchical = hierarchical;
    }

    public ReferenceInfo(String referenceId, String targetId, String targetBrowseName, boolean inverse, boolean hierarchical) {
        this.referenceId = referenceId;
        this.targetId = targetId;
        this.targetBrowseName = targetBrowseName;
        this.inverse = inverse;
        this.hierarchical = hierarchical;
    }
}
