package unnamed;

public class SignatureUtils {

    /** @return what the file holds, as its MD5: it changes when the file does */
    public static String getFileSignature(String path) {
        return SystemUtils.getFileMd5(path);
    }
}
