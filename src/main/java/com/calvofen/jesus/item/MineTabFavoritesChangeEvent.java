package com.calvofen.jesus.item;

/** A like changed: the my-art lists reload. */
public class MineTabFavoritesChangeEvent {
}
