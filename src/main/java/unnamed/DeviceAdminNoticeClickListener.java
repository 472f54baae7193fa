package unnamed;

import com.qihoo.mkiller.ui.index.MainResultFragment;

/** The device admin is still active: as after the reboot reminder, the dialog closes and cleaning starts again. */
public class DeviceAdminNoticeClickListener extends RebootRemindClickListener {

    public DeviceAdminNoticeClickListener(MainResultFragment fragment, NoticeDialog dialog) {
        super(fragment, dialog);
    }
}
