package app.route;

public final class RouterConfig {

    /**
     * It keeps the path templates.
     *
     * @see PathTemplates
     * @see PathTemplates.PathTemplate
     */
    public PathTemplates pathTemplates;

    /**
     * It stores the parsed path segments.
     */
    public PathSegments segments;

    public QueryRules queries;

    public RuleList rules;

    public RuleList redirects;
}
