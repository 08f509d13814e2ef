/*
 * Receives an orientation request as a single integer value.
 */
package app.ads.web;

public interface OrientationSetter {
    public void setOrientation(int i);
}
