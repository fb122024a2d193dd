package com.obsano.fayuntong.mine;

import android.os.Bundle;

/**
 * The invitation screen opened from the Mine tab, the packages screen and the SVIP prompts: the
 * invite totals, the membership progress and the inviter, or the field to enter an inviter's code.
 * It is the invite record screen without a message to mark read.
 */
public class InviteActivity extends InviteRecordActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("instanceId", "");
        super.onCreate(savedInstanceState);
    }
}
