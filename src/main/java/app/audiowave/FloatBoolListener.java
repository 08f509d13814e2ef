/*
 * Single-method listener that receives a float value together with a boolean flag.
 */
package app.audiowave;

public interface FloatBoolListener {
    void onValueChanged(float value, boolean fromUser);
}
