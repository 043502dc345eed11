package app.route;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import routing.LayoutChangeListener;

public final class PathTemplates implements LayoutChangeListener {

    @NonNull
    public final LinkedList<PathTemplate> templates = new LinkedList<>();

    public final void addTemplate(@NonNull String template) {
        final PathTemplate pathTemplate = new PathTemplate();
        pathTemplate.segments = parsePath(template);
        templates.add(pathTemplate);
    }

    @NonNull
    public static String toPath(@NonNull List<PathSegment> segments) {
        StringBuilder sb = new StringBuilder("");
        if (segments.isEmpty()) {
            sb.append("/");
        }
        for (PathSegment s : segments) {
            sb.append("/");
            sb.append(s.name);
        }
        return sb.toString();
    }

    @NonNull
    public static List<PathSegment> parsePath(@NonNull String path) {
        List<PathSegment> segments = new LinkedList<>();
        if (!TextUtils.isEmpty(path)) {
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            while (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            for (String s : path.split("/")) {
                segments.add(new PathSegment(s, s.contains("{")));
            }
        }
        return Collections.unmodifiableList(segments);
    }

    public static final class PathSegment {
        public final String name;
        public final boolean isParam;

        public PathSegment(String name, boolean isParam) {
            this.name = name;
            this.isParam = isParam;
        }

        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof PathSegment)) {
                return false;
            }
            return name.equals(((PathSegment) o).name);
        }

        @Override
        public final String toString() {
            return name;
        }
    }

    public static final class PathTemplate {
        /**
         * List of path segments. For instance,
         * <pre>
         * For a path /chat/rooms/{room_id}, this will be
         * [{ name="chat", isParam=false}, {name="rooms", isParam=false }, {name="{room_id}", isParam=true }].
         * </pre>
         */
        public List<PathSegment> segments;

        public PathTemplate() {
        }
    }
}
