package listener;

/** Asked to close the page that shows a web view. */
public interface CloseListener {

    void onClose();
}
