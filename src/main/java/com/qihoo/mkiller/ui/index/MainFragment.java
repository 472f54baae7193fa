package com.qihoo.mkiller.ui.index;

import unnamed.BaseFragment;

/** The main screen that the scan results return to. */
public class MainFragment extends BaseFragment {

    private int entryMode;

    public void setEntryMode(int entryMode) {
        this.entryMode = entryMode;
    }
}
