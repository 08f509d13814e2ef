package player;

/**
 * PlayerEventListener calls these only while PlayerHolder.listener is non-null.
 */
public interface PlayerCallback {

    // Được gọi khi thời gian thay đổi
    void onPositionChanged(long ms);

    // Được gọi khi duration đã được load xong
    void onDurationLoaded(long ms);

    // Được gọi khi trạng thái phát thay đổi (true = đang phát, false = pause)
    void onPlayingChanged(boolean playing);

    // Được gọi khi trạng thái của player thay đổi
    void onPlaybackState(int state);

}
