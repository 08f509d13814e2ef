/*
 * Enumerates three view roles: parent, obstruction and underlying view.
 */
package app.view;

public enum ViewAnchor {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW,
}
