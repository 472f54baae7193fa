package unnamed;

import com.qihoo.security.services.ScanResult;

/** A file to ask the cloud about; the answer lands in result.riskClass. */
public class CloudScanItem {

    public ScanResult result;

    public CloudScanItem(ScanResult result) {
        this.result = result;
    }
}
