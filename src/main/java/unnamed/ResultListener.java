package unnamed;

/** Listener of a pending web page, held by PendingRequest until the page takes it. */
public interface ResultListener {
}
