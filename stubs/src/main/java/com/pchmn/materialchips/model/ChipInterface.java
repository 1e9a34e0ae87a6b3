package com.pchmn.materialchips.model;

/**
 * Stand-in for the material-chips library's chip model (not served by any registry): what
 * {@link com.pchmn.materialchips.ChipsInput} needs to know about a chip.
 */
public interface ChipInterface {

    Object getId();

    String getLabel();

    String getInfo();
}
