/*
 * Empty final class that declares no fields or methods.
 */
package app.ui6;

public final class AttrHolder {}
