package com.android.hrms.api;

import android.net.Uri;

import com.pchmn.materialchips.model.ChipInterface;

/**
 * One user shown as a chip in the meeting member picker (AddMemberFragment): the id is the user
 * id, the label the user's full name.
 */
public class ContactChip implements ChipInterface {

    private String id;
    private Uri avatarUri;
    private String label;
    private String info;

    public ContactChip(String id, Uri avatarUri, String label, String info) {
        this.id = id;
        this.avatarUri = avatarUri;
        this.label = label;
        this.info = info;
    }

    @Override
    public Object getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getInfo() {
        return info;
    }
}
