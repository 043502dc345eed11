package com.talbetix.caipiao.circle.model;

/**
 * One flower gift record of the user's flowers page, as the server sends it.
 */
public class FlowerGift {
}
