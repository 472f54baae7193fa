package unnamed;

/** State of a fix; nothing is kept in it yet. */
public class FixRecord {
}
