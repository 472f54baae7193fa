package unnamed;

/** The file of a found virus. */
public class VirusRecord {

    public String path;

    public VirusRecord(String path) {
        this.path = path;
    }
}
