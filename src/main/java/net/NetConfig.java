package net;

/** The executor that the lottery requests share. */
public final class NetConfig {
}
