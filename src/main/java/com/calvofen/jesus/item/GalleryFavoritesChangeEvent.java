package com.calvofen.jesus.item;

/** A like changed on a my-art tile: the gallery list reloads. */
public class GalleryFavoritesChangeEvent {
}
