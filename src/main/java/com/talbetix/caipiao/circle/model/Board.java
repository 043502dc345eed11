package com.talbetix.caipiao.circle.model;

/**
 * A circle board (forum section) as the server sends it.
 */
public class Board {
}
