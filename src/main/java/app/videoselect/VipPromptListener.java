package app.videoselect;

/**
 * Marks a screen that hosts the VIP prompt of the video picker.
 */
public interface VipPromptListener {
}
