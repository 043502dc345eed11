package functions;

public interface ComponentHolder {
    void run() throws Exception;
}
