/*
 * Single close callback for something that can be dismissed.
 */
package app.ads.web;

public interface Dismissable {
    public void close();
}
