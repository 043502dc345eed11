package com.talbetix.caipiao.circle.model;

/**
 * The statistics of a match post, as the server sends it.
 */
public class MatchStatistics {
}
