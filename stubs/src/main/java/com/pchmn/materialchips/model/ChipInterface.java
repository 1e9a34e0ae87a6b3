package com.pchmn.materialchips.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Stand-in for the material-chips library's chip model (not served by any registry): what
 * {@link com.pchmn.materialchips.ChipsInput} needs to know about a chip.
 */
public interface ChipInterface {

    Object getId();

    Uri getAvatarUri();

    Drawable getAvatarDrawable();

    String getLabel();

    String getInfo();
}
