package functions;

public interface AudioRouteManager {
}
