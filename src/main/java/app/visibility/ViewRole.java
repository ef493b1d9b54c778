/*
 * Enumerates three roles a view can take: parent, obstruction or underlying.
 */
package app.visibility;

public enum ViewRole {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
