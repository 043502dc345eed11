package app.route;

import androidx.annotation.NonNull;

import java.util.LinkedList;

import http.HttpMethod;

public final class PathSegments {

    public final LinkedList segments = new LinkedList<>();

    public final void addSegment(@NonNull String segment) {
        segments.add(HttpMethod.parse(segment));
    }

}
