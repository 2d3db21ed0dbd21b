package callback;

/**
 * What the "mine" tab's host may be told about that page; MineFragment keeps one in its public
 * mineCallback field for the host to set.
 */
public interface MineCallback {
}
